/*
 * One row of the fixed-income part of the investment summary, filled by Gson from the reply and
 * read through getters only. With no setters, nothing changes a holding after parsing, and every
 * value stays the reply's text until a reader parses it.
 */
package com.ralvodex.production.model.investment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One fixed-income holding (FD, NCD, bond) of getInvestmentSummaryV5. Amounts, rate and dates are
 * text as the reply gives them; dates are yyyy-MM-ddTHH:mm:ss.
 */
public class ProductInvestmentList {

    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("AMCCode")
    private String aMCCode;
    @Expose
    @SerializedName("ReceiptNumber")
    private String receiptNumber;
    @Expose
    @SerializedName("PaymentFrequency")
    private String paymentFrequency;
    /**
     * Money fields are strings: a caller that needs arithmetic must parse them, and an absent key
     * gives null rather than zero, so check for null before parsing.
     */
    @Expose
    @SerializedName("InvestedValue")
    private String investedValue;
    @Expose
    @SerializedName("MaturityAmount")
    private String maturityAmount;
    @Expose
    @SerializedName("RealisedGain")
    private String realisedGain;
    @Expose
    @SerializedName("AccumulatedGain")
    private String accumulatedGain;
    @Expose
    @SerializedName("TotalGain")
    private String totalGain;
    /**
     * InterestRate is text too, so it must be parsed before any comparison or sorting between
     * holdings.
     */
    @Expose
    @SerializedName("InterestRate")
    private String interestRate;
    @Expose
    @SerializedName("DateOFInvestment")
    private String dateOFInvestment;
    @Expose
    @SerializedName("MaturityDate")
    private String maturityDate;
    @Expose
    @SerializedName("Ratings")
    private String ratings;
    /**
     * rOIDate, like the other dates, is a string and must be parsed with the stated format before
     * any date arithmetic.
     */
    @Expose
    @SerializedName("ROIDate")
    private String rOIDate;

    public String getSchemeName() {
        return schemeName;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public String getAMCCode() {
        return aMCCode;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public String getPaymentFrequency() {
        return paymentFrequency;
    }

    public String getInvestedValue() {
        return investedValue;
    }

    public String getMaturityAmount() {
        return maturityAmount;
    }

    public String getRealisedGain() {
        return realisedGain;
    }

    public String getAccumulatedGain() {
        return accumulatedGain;
    }

    public String getTotalGain() {
        return totalGain;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getDateOFInvestment() {
        return dateOFInvestment;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public String getRatings() {
        return ratings;
    }

    public String getROIDate() {
        return rOIDate;
    }
}
