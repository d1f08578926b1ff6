/*
 * Holds one mandate record as Gson maps it from JSON: bank and account details, client and member
 * codes, mandate identifiers and type, status, and details of an uploaded file. Each private field
 * is tied to an exact, case-sensitive JSON key whose style varies (Account_Number, ADDRESS,
 * Created_date), so renames must keep the @SerializedName strings as they are. The class is a
 * plain mutable holder with no checks or derived values.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ObjMandate {

@Expose
@SerializedName("Account_Number")
private String accountNumber;
@Expose
@SerializedName("ADDRESS")
private String address;
/**
 * Amount and IsFileUploaded use boxed types, so each is null when the key is missing or the JSON
 * value is null, and unboxing one without a check throws a NullPointerException.
 */
@Expose
@SerializedName("Amount")
private Double amount;
@Expose
@SerializedName("BANK")
private String bank;
@Expose
@SerializedName("Client_Code")
private String clientCode;
@Expose
@SerializedName("Created_By")
private String createdBy;
/**
 * Created_date and other date- or time-like values such as MandateTimer stay as raw text; nothing
 * here parses them.
 */
@Expose
@SerializedName("Created_date")
private String createdDate;
@Expose
@SerializedName("FileURL")
private String fileURL;
@Expose
@SerializedName("IFSC_code")
private String iFSCCode;
/**
 * IsFileUploaded arrives as a number rather than a boolean, so callers test its integer value.
 */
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
@SerializedName("Member_Code")
private String memberCode;
@Expose
@SerializedName("Status")
private String status;
@Expose
@SerializedName("UploadedFileName")
private String uploadedFileName;

public String getAccountNumber() {
return accountNumber;
}

public String getAddress() {
return address;
}

public Double getAmount() {
return amount;
}

public String getBank() {
return bank;
}

public String getClientCode() {
return clientCode;
}

public String getCreatedBy() {
return createdBy;
}

public String getCreatedDate() {
return createdDate;
}

public String getFileURL() {
return fileURL;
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

public String getMemberCode() {
return memberCode;
}

public String getStatus() {
return status;
}

public String getUploadedFileName() {
return uploadedFileName;
}

/**
 * The accessors for iFSCCode keep the lowercase i after get and set, matching the field name as
 * written.
 */
public String getiFSCCode() {
return iFSCCode;
}

public void setAccountNumber(String accountNumber) {
this.accountNumber = accountNumber;
}

public void setAddress(String address) {
this.address = address;
}

/**
 * Setters store values as given, including null, with no range or format check.
 */
public void setAmount(Double amount) {
this.amount = amount;
}

public void setBank(String bank) {
this.bank = bank;
}

public void setClientCode(String clientCode) {
this.clientCode = clientCode;
}

public void setCreatedBy(String createdBy) {
this.createdBy = createdBy;
}

public void setCreatedDate(String createdDate) {
this.createdDate = createdDate;
}

public void setFileURL(String fileURL) {
this.fileURL = fileURL;
}

public void setIsFileUploaded(Integer isFileUploaded) {
this.isFileUploaded = isFileUploaded;
}

public void setMandateFlag(String mandateFlag) {
this.mandateFlag = mandateFlag;
}

public void setMandateId(String mandateId) {
this.mandateId = mandateId;
}

public void setMandateTimer(String mandateTimer) {
this.mandateTimer = mandateTimer;
}

public void setMandateType(String mandateType) {
this.mandateType = mandateType;
}

public void setMandateTypeName(String mandateTypeName) {
this.mandateTypeName = mandateTypeName;
}

public void setMemberCode(String memberCode) {
this.memberCode = memberCode;
}

public void setStatus(String status) {
this.status = status;
}

public void setUploadedFileName(String uploadedFileName) {
this.uploadedFileName = uploadedFileName;
}

public void setiFSCCode(String iFSCCode) {
this.iFSCCode = iFSCCode;
}

}
