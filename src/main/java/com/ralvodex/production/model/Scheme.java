/*
 * Gson model of one scheme chosen for purchase, carrying the scheme's identity, its mandate rule
 * and the order beans the purchase flow fills in. The lump-sum request, the XSIP first order and
 * the XSIP registration each hold their own SchemeCd. The SIP options sit in a list of wrappers
 * around SipSchemeDetails. Field initialisers run both for new and for Gson's no-argument
 * construction, so every nested bean and the SIP list are ready at once. Only a setter or an
 * explicit JSON null can take one away.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A scheme picked for purchase (SchemeListManager's selected list, CommonKeyUtility.SchmaList).
 * IsIMandateAllowed "0" means the scheme takes no net-banking (I) mandate. The order beans, the
 * client status and the SIP list start non-null, so a new scheme can be filled in without null
 * checks.
 */
public class Scheme {

    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    @Expose
    @SerializedName("SchemeName")
    private String schemeName;
    @Expose
    @SerializedName("AMCCode")
    private String aMCCode;
    /**
     * A string, not a boolean, so callers compare the text. A missing key leaves null, which is
     * not equal to "0".
     */
    @Expose
    @SerializedName("IsIMandateAllowed")
    private String isIMandateAllowed;
    /**
     * A primitive int, so a reply without CategoryType gives 0 rather than null. That 0 cannot be
     * told apart from a real category coded 0.
     */
    @Expose
    @SerializedName("CategoryType")
    private int categoryType;
    @Expose
    @SerializedName("TransactionFolioNo")
    private String transactionFolioNo;
    /**
     * Created eagerly, so getSchemeRequestGlobalBean().setSchemeCd(...) works on a new scheme
     * without a null check.
     */
    @Expose
    @SerializedName("SchemeRequestGlobalBean")
    private SchemeRequestGlobalBean schemeRequestGlobalBean = new SchemeRequestGlobalBean();
    /**
     * The first-order and registration beans are separate objects. Setting SchemeCd on one leaves
     * the other unchanged, so a purchase that needs both must set both.
     */
    @Expose
    @SerializedName("XsipOneTimeOrderTransaction")
    private XsipOneTimeOrderTransaction xsipOneTimeOrderTransaction = new XsipOneTimeOrderTransaction();
    @Expose
    @SerializedName("XsipTransaction")
    private XsipTransaction xsipTransaction = new XsipTransaction();
    /**
     * The default ClientStatus has a null MandateStatus, so "APPROVED".equals(...) is false until
     * the client's real status is set.
     */
    @Expose
    @SerializedName("ClientStatus")
    private ClientStatus clientStatus = new ClientStatus();
    /**
     * Starts as an empty ArrayList. setSipSchemeDetailsLists stores the caller's own list, so
     * later changes to that list show up here.
     */
    @Expose
    @SerializedName("SipSchemeDetailsLists")
    private List<SipSchemeDetailsList> sipSchemeDetailsLists = new ArrayList<>();

    /**
     * Scheme has no equals or hashCode, so lookups such as contains or remove in a list of schemes
     * match only the same instance.
     */
    public Scheme() {
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getSchemeName() {
        return schemeName;
    }

    public void setSchemeName(String schemeName) {
        this.schemeName = schemeName;
    }

    public String getAMCCode() {
        return aMCCode;
    }

    public void setAMCCode(String aMCCode) {
        this.aMCCode = aMCCode;
    }

    public String getIsIMandateAllowed() {
        return isIMandateAllowed;
    }

    public void setIsIMandateAllowed(String isIMandateAllowed) {
        this.isIMandateAllowed = isIMandateAllowed;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public String getTransactionFolioNo() {
        return transactionFolioNo;
    }

    public void setTransactionFolioNo(String transactionFolioNo) {
        this.transactionFolioNo = transactionFolioNo;
    }

    public SchemeRequestGlobalBean getSchemeRequestGlobalBean() {
        return schemeRequestGlobalBean;
    }

    /**
     * Accepts null. That removes the non-null start the initialiser gives, and later chained calls
     * on the getter would throw.
     */
    public void setSchemeRequestGlobalBean(SchemeRequestGlobalBean schemeRequestGlobalBean) {
        this.schemeRequestGlobalBean = schemeRequestGlobalBean;
    }

    public XsipOneTimeOrderTransaction getXsipOneTimeOrderTransaction() {
        return xsipOneTimeOrderTransaction;
    }

    public void setXsipOneTimeOrderTransaction(XsipOneTimeOrderTransaction xsipOneTimeOrderTransaction) {
        this.xsipOneTimeOrderTransaction = xsipOneTimeOrderTransaction;
    }

    public XsipTransaction getXsipTransaction() {
        return xsipTransaction;
    }

    public void setXsipTransaction(XsipTransaction xsipTransaction) {
        this.xsipTransaction = xsipTransaction;
    }

    public ClientStatus getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(ClientStatus clientStatus) {
        this.clientStatus = clientStatus;
    }

    public List<SipSchemeDetailsList> getSipSchemeDetailsLists() {
        return sipSchemeDetailsLists;
    }

    public void setSipSchemeDetailsLists(List<SipSchemeDetailsList> sipSchemeDetailsLists) {
        this.sipSchemeDetailsLists = sipSchemeDetailsLists;
    }

    /**
     * Order request kept for a lump-sum purchase of this scheme; SchemeCd is the scheme it buys.
     */
    public static class SchemeRequestGlobalBean {

        /**
         * Null until set. Nothing copies it from the outer scheme's SchemeCode.
         */
        @Expose
        @SerializedName("SchemeCd")
        private String schemeCd;

        public String getSchemeCd() {
            return schemeCd;
        }

        public void setSchemeCd(String schemeCd) {
            this.schemeCd = schemeCd;
        }
    }

    /**
     * First (one-time) order placed with an XSIP; SchemeCd is the scheme it buys.
     */
    public static class XsipOneTimeOrderTransaction {

        @Expose
        @SerializedName("SchemeCd")
        private String schemeCd;

        public String getSchemeCd() {
            return schemeCd;
        }

        public void setSchemeCd(String schemeCd) {
            this.schemeCd = schemeCd;
        }
    }

    /**
     * XSIP registration for this scheme; SchemeCd is the SIP scheme code.
     */
    public static class XsipTransaction {

        @Expose
        @SerializedName("SchemeCd")
        private String schemeCd;

        /**
         * Separate from the other two SchemeCd fields; nothing keeps the three in step.
         */
        public String getSchemeCd() {
            return schemeCd;
        }

        public void setSchemeCd(String schemeCd) {
            this.schemeCd = schemeCd;
        }
    }

    /**
     * One SIP option of the scheme.
     */
    public static class SipSchemeDetailsList {

        /**
         * One wrapper level: reaching a SIP code takes
         * getSipSchemeDetailsLists().get(i).getSipSchemeDetails().getSchemeCode(). Unlike the
         * outer list, this field has no initialiser, so it is null when an element has no
         * SipSchemeDetails.
         */
        @Expose
        @SerializedName("SipSchemeDetails")
        private SipSchemeDetails sipSchemeDetails;

        public SipSchemeDetails getSipSchemeDetails() {
            return sipSchemeDetails;
        }

        public void setSipSchemeDetails(SipSchemeDetails sipSchemeDetails) {
            this.sipSchemeDetails = sipSchemeDetails;
        }
    }

    /**
     * SIP details of one option; SchemeCode is the code used for the SIP leg.
     */
    public static class SipSchemeDetails {

        /**
         * May differ from the outer Scheme's SchemeCode; the SIP leg reads this one.
         */
        @Expose
        @SerializedName("SchemeCode")
        private String schemeCode;

        public String getSchemeCode() {
            return schemeCode;
        }

        public void setSchemeCode(String schemeCode) {
            this.schemeCode = schemeCode;
        }
    }
}
