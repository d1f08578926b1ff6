/*
 * Read-only record filled from JSON by Gson, which sets the private fields by reflection, so the
 * class has no setters and no constructor code. Screens read each running plan only through the
 * getters.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One running SIP, SWP or STP of a holding. Status is ACTIVE or PAUSED;
 * MaximumPauseInstallments bounds the pause choices; ToSchemeName is the STP's target scheme.
 */
public class ActiveSIPList {

    @Expose
    @SerializedName("RegNo")
    private String regNo;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
    /**
     * A boxed Double, so it stays null when the reply has no Amount; check it before unboxing.
     */
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("Frequency")
    private String frequency;
    /**
     * Kept as the reply's text; nothing here parses it as a date.
     */
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("MandateId")
    private String mandateId;
    @Expose
    @SerializedName("ToSchemeName")
    private String toSchemeName;
    /**
     * A primitive int, so a reply without this key reads as 0.
     */
    @Expose
    @SerializedName("MaximumPauseInstallments")
    private int maximumPauseInstallments;

    public String getRegNo() {
        return regNo;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getFolioNo() {
        return folioNo;
    }

    public Double getAmount() {
        return amount;
    }

    public String getFrequency() {
        return frequency;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStatus() {
        return status;
    }

    public String getMandateId() {
        return mandateId;
    }

    public String getToSchemeName() {
        return toSchemeName;
    }

    public int getMaximumPauseInstallments() {
        return maximumPauseInstallments;
    }
}
