/*
 * Gson reads the rate reply into a list of tables. Each entry then gives its SDR and FDR rows.
 */
package com.ralvodex.production.model.ShriramFDModel;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply of GetRoiDetailsV2: the rate table of the client's FD scheme.
 */
public class ROIResponse {

    /**
     * Null when the key is missing, and it may be empty, so guard before taking an entry.
     */
    @Expose
    @SerializedName("FetchSchemeRatesResult")
    private List<FetchSchemeRatesResult> fetchSchemeRatesResult;

    public List<FetchSchemeRatesResult> getFetchSchemeRatesResult() {
        return fetchSchemeRatesResult;
    }

    public void setFetchSchemeRatesResult(List<FetchSchemeRatesResult> fetchSchemeRatesResult) {
        this.fetchSchemeRatesResult = fetchSchemeRatesResult;
    }
}
