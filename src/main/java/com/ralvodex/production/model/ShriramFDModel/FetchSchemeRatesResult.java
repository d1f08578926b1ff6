/*
 * Gson fills both lists from one rate-table entry, and each list holds rows keyed by a period in
 * months.
 */
package com.ralvodex.production.model.ShriramFDModel;

import java.util.List;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rates per period: SchemeFetchSDR for the cumulative payout, SchemeFetchFDR for the periodic
 * payouts.
 */
public class FetchSchemeRatesResult {

    /**
     * Null, not empty, when the reply has no SchemeFetchSDR key, so check it before iterating. The
     * same holds for the FDR list.
     */
    @Expose
    @SerializedName("SchemeFetchSDR")
    private List<SchemeFetchSDR> schemeFetchSDR;
    @Expose
    @SerializedName("SchemeFetchFDR")
    private List<SchemeFetchFDR> schemeFetchFDR;

    public List<SchemeFetchSDR> getSchemeFetchSDR() {
        return schemeFetchSDR;
    }

    public void setSchemeFetchSDR(List<SchemeFetchSDR> schemeFetchSDR) {
        this.schemeFetchSDR = schemeFetchSDR;
    }

    public List<SchemeFetchFDR> getSchemeFetchFDR() {
        return schemeFetchFDR;
    }

    public void setSchemeFetchFDR(List<SchemeFetchFDR> schemeFetchFDR) {
        this.schemeFetchFDR = schemeFetchFDR;
    }
}
