/*
 * Wraps the Options array so a field's choices sit under a FormFieldOptionsModel key. getOptions
 * returns null if Options is absent.
 */
package com.ralvodex.production.model.ShriramFDModel;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The choices of a workflow form field (payout, tenure, TDS ...).
 */
public class FormFieldOptionsModel {

    @Expose
    @SerializedName("Options")
    private List<Option> options;

    public List<Option> getOptions() {
        return options;
    }

    public void setOptions(List<Option> options) {
        this.options = options;
    }
}
