/*
 * Two strings from the server's Options array, read by Gson and left as received.
 */
package com.ralvodex.production.model.ShriramFDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One choice of a workflow form field: Text is shown, Value is stored.
 */
public class Option {

    @Expose
    @SerializedName("Text")
    private String text;
    /**
     * The string stored when this choice is picked. It may differ from Text, so matching a stored
     * value against Text would miss.
     */
    @Expose
    @SerializedName("Value")
    private String value;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
