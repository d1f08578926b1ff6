package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mandate of a client as GetClientMandateList lists it (keys as in ObjMandate). isFullShown is
 * the row's expanded state on screen, not part of the reply.
 */
public class ObjMandateList {

    @Expose
    @SerializedName("Account_Number")
    private String accountNumber;
    @Expose
    @SerializedName("Amount")
    private Double amount;
    @Expose
    @SerializedName("BANK")
    private String bANK;
    @Expose
    @SerializedName("Client_Code")
    private String clientCode;
    @Expose
    @SerializedName("Created_date")
    private String createdDate;
    @Expose
    @SerializedName("FileURL")
    private String fileURL;
    @Expose
    @SerializedName("IFSC_code")
    private String iFSCCode;
    @Expose
    @SerializedName("IsFileUploaded")
    private Integer isFileUploaded;
    @Expose
    @SerializedName("MandateFlag")
    private String mandateFlag;
    @Expose
    @SerializedName("MandateId")
    private String mandateId;
    @Expose
    @SerializedName("MandateTimer")
    private String mandateTimer;
    @Expose
    @SerializedName("Mandate_Type")
    private String mandateType;
    @Expose
    @SerializedName("Mandate_Type_Name")
    private String mandateTypeName;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("UploadedFileName")
    private String uploadedFileName;
    private boolean isFullShown;

    public String getAccountNumber() {
        return accountNumber;
    }

    public Double getAmount() {
        return amount;
    }

    public String getBANK() {
        return bANK;
    }

    public String getClientCode() {
        return clientCode;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getFileURL() {
        return fileURL;
    }

    public String getIFSCCode() {
        return iFSCCode;
    }

    public Integer getIsFileUploaded() {
        return isFileUploaded;
    }

    public String getMandateFlag() {
        return mandateFlag;
    }

    public String getMandateId() {
        return mandateId;
    }

    public String getMandateTimer() {
        return mandateTimer;
    }

    public String getMandateType() {
        return mandateType;
    }

    public String getMandateTypeName() {
        return mandateTypeName;
    }

    public String getStatus() {
        return status;
    }

    public String getUploadedFileName() {
        return uploadedFileName;
    }

    public boolean getIsFullShown() {
        return isFullShown;
    }

    public void setIsFullShown(boolean isFullShown) {
        this.isFullShown = isFullShown;
    }
}
