/*
 * Built by the caller and written to JSON by Gson to move a run one step on. workflowId and
 * workflowInstanceModel tie the request to the run started by StartWorkflow, form carries the
 * entered FieldValues, and the Session fields identify the sender. Gson by default leaves out null
 * fields when writing, so any setter not called simply drops its key from the body.
 */
package com.ralvodex.production.model.ShriramFDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of GetNextForm: the filled form of the current step with the run it belongs to and the
 * session of the user sending it.
 */
public class GetNextFormRequest {

    /**
     * Primitive int, so an unset id is sent as 0 rather than left out. StartWorkFlowResponse has a
     * field with the same key and type to copy it from.
     */
    @Expose
    @SerializedName("WorkflowId")
    private int workflowId;
    /**
     * The run's model as received, which lets the server tell which WorkflowInstanceId the form
     * belongs to. A fresh empty model would carry id 0.
     */
    @Expose
    @SerializedName("WorkflowInstanceModel")
    private WorkflowInstanceModel workflowInstanceModel;
    /**
     * The form posted back. Its FormFieldModel entries keep their ids, so only FieldValue needs
     * changing before sending.
     */
    @Expose
    @SerializedName("Form")
    private Form form;
    @Expose
    @SerializedName("CustomMessage")
    private String customMessage;
    /**
     * InterestPayout, InvestedAmount, Offers and RateofInterest are plain strings, sent as set
     * with no formatting or checks here.
     */
    @Expose
    @SerializedName("InterestPayout")
    private String interestPayout;
    @Expose
    @SerializedName("InvestedAmount")
    private String investedAmount;
    @Expose
    @SerializedName("Offers")
    private String offers;
    @Expose
    @SerializedName("RateofInterest")
    private String rateofInterest;
    /**
     * RedirectURL, ValidateTransactionRequest and CustomMessage are also sent as given. Any that
     * are not set stay null and are left out.
     */
    @Expose
    @SerializedName("RedirectURL")
    private String redirectURL;
    /**
     * The key is rOIRates with a lower-case r, unlike ROIRates in WorkflowInstanceModel. Gson
     * matches keys by exact case, so the two are separate keys on the wire.
     */
    @Expose
    @SerializedName("rOIRates")
    private String rOIRates;
    @Expose
    @SerializedName("ValidateTransactionRequest")
    private String validateTransactionRequest;
    /**
     * SessionTokenId, SessionRoleId, SessionUserId and SessionPartnerLogPath are all strings and
     * are sent exactly as given.
     */
    @Expose
    @SerializedName("SessionTokenId")
    private String sessionTokenId;
    @Expose
    @SerializedName("SessionRoleId")
    private String sessionRoleId;
    @Expose
    @SerializedName("SessionUserId")
    private String sessionUserId;
    @Expose
    @SerializedName("SessionPartnerLogPath")
    private String sessionPartnerLogPath;
    /**
     * Uid and UserName go alongside the session fields, and nothing here checks that they agree
     * with them.
     */
    @Expose
    @SerializedName("Uid")
    private String uid;
    @Expose
    @SerializedName("UserName")
    private String userName;

    public int getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(int workflowId) {
        this.workflowId = workflowId;
    }

    public WorkflowInstanceModel getWorkflowInstanceModel() {
        return workflowInstanceModel;
    }

    public void setWorkflowInstanceModel(WorkflowInstanceModel workflowInstanceModel) {
        this.workflowInstanceModel = workflowInstanceModel;
    }

    public Form getForm() {
        return form;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public String getCustomMessage() {
        return customMessage;
    }

    public void setCustomMessage(String customMessage) {
        this.customMessage = customMessage;
    }

    public String getInterestPayout() {
        return interestPayout;
    }

    public void setInterestPayout(String interestPayout) {
        this.interestPayout = interestPayout;
    }

    public String getInvestedAmount() {
        return investedAmount;
    }

    public void setInvestedAmount(String investedAmount) {
        this.investedAmount = investedAmount;
    }

    public String getOffers() {
        return offers;
    }

    public void setOffers(String offers) {
        this.offers = offers;
    }

    public String getRateofInterest() {
        return rateofInterest;
    }

    public void setRateofInterest(String rateofInterest) {
        this.rateofInterest = rateofInterest;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getrOIRates() {
        return rOIRates;
    }

    public void setrOIRates(String rOIRates) {
        this.rOIRates = rOIRates;
    }

    public String getValidateTransactionRequest() {
        return validateTransactionRequest;
    }

    public void setValidateTransactionRequest(String validateTransactionRequest) {
        this.validateTransactionRequest = validateTransactionRequest;
    }

    public String getSessionTokenId() {
        return sessionTokenId;
    }

    public void setSessionTokenId(String sessionTokenId) {
        this.sessionTokenId = sessionTokenId;
    }

    public String getSessionRoleId() {
        return sessionRoleId;
    }

    public void setSessionRoleId(String sessionRoleId) {
        this.sessionRoleId = sessionRoleId;
    }

    public String getSessionUserId() {
        return sessionUserId;
    }

    public void setSessionUserId(String sessionUserId) {
        this.sessionUserId = sessionUserId;
    }

    public String getSessionPartnerLogPath() {
        return sessionPartnerLogPath;
    }

    public void setSessionPartnerLogPath(String sessionPartnerLogPath) {
        this.sessionPartnerLogPath = sessionPartnerLogPath;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
