/*
 * Gson reads the run from a StartWorkflow or GetNextForm reply and writes it back inside
 * GetNextFormRequest, so every key read here is also posted again. Only WorkflowInstanceId
 * identifies the run. The Created fields record who began it, and the amount fields are strings
 * passed through as received.
 */
package com.ralvodex.production.model.ShriramFDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One client's run of a workflow, started by StartWorkflow and sent back with each form
 * (WorkflowInstanceId says which run). The loan-style amounts are not used by the FD steps.
 */
public class WorkflowInstanceModel {

    /**
     * Primitive int, so a missing key becomes 0, and an instance built by hand without
     * setWorkflowInstanceId also sends 0.
     */
    @Expose
    @SerializedName("WorkflowInstanceId")
    private int workflowInstanceId;
    /**
     * CreatedRole and CreatedBy are strings from the server, and nothing here relates them to the
     * session fields of GetNextFormRequest.
     */
    @Expose
    @SerializedName("CreatedRole")
    private String createdRole;
    @Expose
    @SerializedName("CreatedBy")
    private String createdBy;
    /**
     * Emi, Gst, InterestRate, LoanAmount, Netdisbursal, ProcessingFee and StampDuty stay as text
     * and are null when absent. This class never parses or sums them.
     */
    @Expose
    @SerializedName("Emi")
    private String emi;
    @Expose
    @SerializedName("Gst")
    private String gst;
    @Expose
    @SerializedName("InterestRate")
    private String interestRate;
    @Expose
    @SerializedName("LoanAmount")
    private String loanAmount;
    @Expose
    @SerializedName("Netdisbursal")
    private String netdisbursal;
    @Expose
    @SerializedName("ProcessingFee")
    private String processingFee;
    @Expose
    @SerializedName("StampDuty")
    private String stampDuty;
    /**
     * Tenure is text too, so it must be parsed before being compared with an Integer Perdmonth of
     * a rate row.
     */
    @Expose
    @SerializedName("Tenure")
    private String tenure;
    /**
     * The key ROIRates here differs in case from rOIRates on GetNextFormRequest, so Gson treats
     * them as distinct keys.
     */
    @Expose
    @SerializedName("ROIRates")
    private String rOIRates;

    public int getWorkflowInstanceId() {
        return workflowInstanceId;
    }

    public void setWorkflowInstanceId(int workflowInstanceId) {
        this.workflowInstanceId = workflowInstanceId;
    }

    public String getCreatedRole() {
        return createdRole;
    }

    public void setCreatedRole(String createdRole) {
        this.createdRole = createdRole;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getEmi() {
        return emi;
    }

    public void setEmi(String emi) {
        this.emi = emi;
    }

    public String getGst() {
        return gst;
    }

    public void setGst(String gst) {
        this.gst = gst;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getNetdisbursal() {
        return netdisbursal;
    }

    public void setNetdisbursal(String netdisbursal) {
        this.netdisbursal = netdisbursal;
    }

    public String getProcessingFee() {
        return processingFee;
    }

    public void setProcessingFee(String processingFee) {
        this.processingFee = processingFee;
    }

    public String getStampDuty() {
        return stampDuty;
    }

    public void setStampDuty(String stampDuty) {
        this.stampDuty = stampDuty;
    }

    public String getTenure() {
        return tenure;
    }

    public void setTenure(String tenure) {
        this.tenure = tenure;
    }

    public String getROIRates() {
        return rOIRates;
    }

    public void setROIRates(String rOIRates) {
        this.rOIRates = rOIRates;
    }
}
