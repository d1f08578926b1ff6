/*
 * Gson fills one of these for each entry of DeclarationFlags. Compare choices by flagId, since
 * flagName is only the label.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One email/mobile declaration choice of the GetDeclarationList reply: its id ("SE" = self, ...)
 * and the label the spinners show.
 */
public class DeclarationFlag {

    @Expose
    @SerializedName("FlagId")
    private String flagId;
    @Expose
    @SerializedName("FlagName")
    private String flagName;

    public String getFlagId() {
        return flagId;
    }

    public void setFlagId(String flagId) {
        this.flagId = flagId;
    }

    public String getFlagName() {
        return flagName;
    }

    public void setFlagName(String flagName) {
        this.flagName = flagName;
    }
}
