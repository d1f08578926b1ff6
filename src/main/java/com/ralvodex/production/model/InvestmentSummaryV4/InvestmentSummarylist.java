/*
 * Read-only Gson model of one holding row in the investment summary. Every reply field is set by
 * Gson through reflection, since the class has getters only. The one writable value, shown,
 * belongs to the screen. Money, unit and return figures arrive as boxed Doubles that stay null
 * when the reply leaves them out. Gains, payout, profit and every flag are kept as the raw text
 * the reply sends. The three transaction lists share ActiveSIPList as their element type and start
 * out non-null.
 */
package com.ralvodex.production.model.InvestmentSummaryV4;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.ActiveSIPList;
import java.util.ArrayList;

/**
 * One mutual-fund holding (folio and scheme) of getInvestmentSummaryV5. The gain amounts are text,
 * the unit, NAV and value figures numbers. shown is the card's expanded state on screen.
 */
public class InvestmentSummarylist {

    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    @Expose
    @SerializedName("SchemeCategoryType")
    private String schemeCategoryType;
    @Expose
    @SerializedName("FolioNo")
    private String folioNo;
    @Expose
    @SerializedName("RTASchemeCode")
    private String rTASchemeCode;
    @Expose
    @SerializedName("ISIN")
    private String iSIN;
    @Expose
    @SerializedName("AMCCode")
    private String aMCCode;
    /**
     * Boxed Double rather than double, so a missing "Units" key leaves null instead of 0. Unboxing
     * it for arithmetic then throws NullPointerException.
     */
    @Expose
    @SerializedName("Units")
    private Double units;
    @Expose
    @SerializedName("NAV")
    private Double nAV;
    @Expose
    @SerializedName("NAV_Date")
    private String nAV_Date;
    /**
     * Kept as a String although it is an amount, unlike TotalInvestment, so any arithmetic on it
     * needs a parse first.
     */
    @Expose
    @SerializedName("AveragePurchaseAmount")
    private String averagePurchaseAmount;
    @Expose
    @SerializedName("TotalInvestment")
    private Double totalInvestment;
    @Expose
    @SerializedName("CurrentTotalValue")
    private Double currentTotalValue;
    /**
     * RealisedGain, UnrealisedGain, DividendPayout and TotalProfit are all text: they can be shown
     * as sent, but must be parsed before they are added or compared.
     */
    @Expose
    @SerializedName("RealisedGain")
    private String realisedGain;
    @Expose
    @SerializedName("UnrealisedGain")
    private String unrealisedGain;
    @Expose
    @SerializedName("DividendPayout")
    private String dividendPayout;
    @Expose
    @SerializedName("TotalProfit")
    private String totalProfit;
    @Expose
    @SerializedName("FreeUnits")
    private Double freeUnits;
    @Expose
    @SerializedName("FreeUnitsValue")
    private Double freeUnitsValue;
    /**
     * AbsoluteReturn and XIRR are numbers, unlike the text gains, and like the other Doubles they
     * are null when the reply leaves them out.
     */
    @Expose
    @SerializedName("AbsoluteReturn")
    private Double absoluteReturn;
    @Expose
    @SerializedName("XIRR")
    private Double xIRR;
    /**
     * The flags from here down to Instant_redeem_flag stay raw strings. Nothing here turns them
     * into booleans, so each caller compares the text itself.
     */
    @Expose
    @SerializedName("ProductNoteFlag")
    private String productNoteFlag;
    @Expose
    @SerializedName("LinkToGoalFlag")
    private String linkToGoalFlag;
    @Expose
    @SerializedName("LinkToGoalMessage")
    private String linkToGoalMessage;
    @Expose
    @SerializedName("GoalID")
    private String goalID;
    @Expose
    @SerializedName("RedemptionAllowed")
    private String redemptionAllowed;
    @Expose
    @SerializedName("PurchaseAllowed")
    private String purchaseAllowed;
    @Expose
    @SerializedName("SIPFLAG")
    private String sIPFLAG;
    @Expose
    @SerializedName("STPFLAG")
    private String sTPFLAG;
    @Expose
    @SerializedName("SWPFlag")
    private String sWPFlag;
    @Expose
    @SerializedName("Instant_redeem_flag")
    private String instant_redeem_flag;
    @Expose
    @SerializedName("TransactionNAMessage")
    private String transactionNAMessage;
    /**
     * MinSTPAmount is numeric and MinSTPAmountMsg is separate text, so either can be absent
     * without the other.
     */
    @Expose
    @SerializedName("MinSTPAmount")
    private Double minSTPAmount;
    @Expose
    @SerializedName("MinSTPAmountMsg")
    private String minSTPAmountMsg;
    /**
     * The SIP, SWP and STP lists all use the ActiveSIPList element type. Gson fills a new instance
     * made by the implicit no-argument constructor and sets only the keys that appear, so the
     * empty list stays when a key is absent.
     */
    @Expose
    @SerializedName("ActiveSIPList")
    private ArrayList<ActiveSIPList> activeSIPList = new ArrayList<>();
    @Expose
    @SerializedName("ActiveSWPList")
    private ArrayList<ActiveSIPList> activeSWPList = new ArrayList<>();
    @Expose
    @SerializedName("ActiveSTPList")
    private ArrayList<ActiveSIPList> activeSTPList = new ArrayList<>();
    private boolean shown;

    public String getSchemeName() {
        return schemeName;
    }

    public String getSchemeCategoryType() {
        return schemeCategoryType;
    }

    public String getFolioNo() {
        return folioNo;
    }

    /**
     * Getter names keep the field spelling (getRTASchemeCode, getiSIN, getaMCCode, getxIRR,
     * getsIPFLAG), and callers must use them as written.
     */
    public String getRTASchemeCode() {
        return rTASchemeCode;
    }

    public String getiSIN() {
        return iSIN;
    }

    public String getaMCCode() {
        return aMCCode;
    }

    public Double getUnits() {
        return units;
    }

    public Double getNAV() {
        return nAV;
    }

    public String getNAV_Date() {
        return nAV_Date;
    }

    public String getAveragePurchaseAmount() {
        return averagePurchaseAmount;
    }

    public Double getTotalInvestment() {
        return totalInvestment;
    }

    public Double getCurrentTotalValue() {
        return currentTotalValue;
    }

    public String getRealisedGain() {
        return realisedGain;
    }

    public String getUnrealisedGain() {
        return unrealisedGain;
    }

    public String getDividendPayout() {
        return dividendPayout;
    }

    public String getTotalProfit() {
        return totalProfit;
    }

    public Double getFreeUnits() {
        return freeUnits;
    }

    public Double getFreeUnitsValue() {
        return freeUnitsValue;
    }

    public Double getAbsoluteReturn() {
        return absoluteReturn;
    }

    public Double getxIRR() {
        return xIRR;
    }

    public String getProductNoteFlag() {
        return productNoteFlag;
    }

    public String getLinkToGoalFlag() {
        return linkToGoalFlag;
    }

    public String getLinkToGoalMessage() {
        return linkToGoalMessage;
    }

    public String getGoalID() {
        return goalID;
    }

    public String getRedemptionAllowed() {
        return redemptionAllowed;
    }

    public String getPurchaseAllowed() {
        return purchaseAllowed;
    }

    public String getsIPFLAG() {
        return sIPFLAG;
    }

    public String getsTPFLAG() {
        return sTPFLAG;
    }

    public String getsWPFlag() {
        return sWPFlag;
    }

    public String getInstant_redeem_flag() {
        return instant_redeem_flag;
    }

    public String getTransactionNAMessage() {
        return transactionNAMessage;
    }

    public Double getMinSTPAmount() {
        return minSTPAmount;
    }

    public String getMinSTPAmountMsg() {
        return minSTPAmountMsg;
    }

    /**
     * Returns the field itself, not a copy, so a caller that adds to or clears the list changes
     * this holding's data.
     */
    public ArrayList<ActiveSIPList> getActiveSIPList() {
        return activeSIPList;
    }

    public ArrayList<ActiveSIPList> getActiveSWPList() {
        return activeSWPList;
    }

    public ArrayList<ActiveSIPList> getActiveSTPList() {
        return activeSTPList;
    }

    public boolean isShown() {
        return shown;
    }

    /**
     * The only setter in the class; toggling it changes screen state and no reply value.
     */
    public void setShown(boolean shown) {
        this.shown = shown;
    }
}
