/*
 * Gson fills both fields from one GetNAVHistory row; the class has no setters.
 */
package com.ralvodex.production.model.navHistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One NAV of a scheme on one date (GetNAVHistory).
 */
public class NavHistoryRecyclerView {

    @Expose
    @SerializedName("NAVDate")
    private String nAVDate;
    /**
     * Boxed Double, so an absent NAV reads null; check for null before unboxing to double.
     */
    @Expose
    @SerializedName("NAV")
    private Double nAV;

    public String getNAVDate() {
        return nAVDate;
    }

    public Double getNAV() {
        return nAV;
    }
}
