/*
 * Gson model holding two strings read from the JSON keys "Title" and "Value". Gson builds it
 * through the empty constructor and sets the fields by reflection.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of a scheme fact sheet: a caption and its value, listed by FactSheetListAdapter.
 */
public class FactSheetModel {

    /**
     * Either field stays null when the reply lacks its key, so code that displays a row must allow
     * for null.
     */
    @Expose
    @SerializedName("Title")
    private String title;
    @Expose
    @SerializedName("Value")
    private String value;

    public FactSheetModel() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
