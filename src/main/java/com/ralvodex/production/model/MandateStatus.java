/*
 * Holds one mandate status record as Gson maps it from JSON: each private field is bound to the
 * exact JSON key in its @SerializedName, and @Expose keeps it when Gson is set to drop unexposed
 * fields. Every value, Amount included, is kept as a String, so callers parse numbers themselves.
 * Instances are plain mutable holders, and nothing is checked or derived.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MandateStatus {

@Expose
@SerializedName("AccountType")
private String AccountType;
/**
 * Amount stays a String, so a value such as "1500.50" is stored as text and nothing checks that it
 * is numeric.
 */
@Expose
@SerializedName("Amount")
private String Amount;
@Expose
@SerializedName("MandateType")
private String MandateType;
@Expose
@SerializedName("CLIENT_ACCNO1")
private String cLIENTACCNO1;
@Expose
@SerializedName("CLIENT_CODE")
private String cLIENTCODE;
@Expose
@SerializedName("CLIENT_NEFT_IFSCCODE1")
private String cLIENTNEFTIFSCCODE1;
@Expose
@SerializedName("created_by")
private String createdBy;
@Expose
@SerializedName("created_date")
private String createdDate;
@Expose
@SerializedName("IP")
private String iP;
@Expose
@SerializedName("modified_by")
private String modifiedBy;
@Expose
@SerializedName("modified_date")
private String modifiedDate;
@Expose
@SerializedName("sub_broker_code")
private String subBrokerCode;
@Expose
@SerializedName("ums_id")
private String umsId;

public String getAccountType() {
return AccountType;
}

public String getAmount() {
return Amount;
}

public String getCLIENTACCNO1() {
return cLIENTACCNO1;
}

public String getCLIENTCODE() {
return cLIENTCODE;
}

public String getCLIENTNEFTIFSCCODE1() {
return cLIENTNEFTIFSCCODE1;
}

public String getCreatedBy() {
return createdBy;
}

public String getCreatedDate() {
return createdDate;
}

public String getIP() {
return iP;
}

public String getMandateType() {
return MandateType;
}

public String getModifiedBy() {
return modifiedBy;
}

public String getModifiedDate() {
return modifiedDate;
}

public String getSubBrokerCode() {
return subBrokerCode;
}

public String getUmsId() {
return umsId;
}

/**
 * Setters store what they are given, including null or empty text, without any check.
 */
public void setAccountType(String accountType) {
AccountType = accountType;
}

public void setAmount(String amount) {
Amount = amount;
}

public void setCLIENTACCNO1(String cLIENTACCNO1) {
this.cLIENTACCNO1 = cLIENTACCNO1;
}

public void setCLIENTCODE(String cLIENTCODE) {
this.cLIENTCODE = cLIENTCODE;
}

public void setCLIENTNEFTIFSCCODE1(String cLIENTNEFTIFSCCODE1) {
this.cLIENTNEFTIFSCCODE1 = cLIENTNEFTIFSCCODE1;
}

public void setCreatedBy(String createdBy) {
this.createdBy = createdBy;
}

public void setCreatedDate(String createdDate) {
this.createdDate = createdDate;
}

public void setIP(String iP) {
this.iP = iP;
}

public void setMandateType(String mandateType) {
MandateType = mandateType;
}

public void setModifiedBy(String modifiedBy) {
this.modifiedBy = modifiedBy;
}

public void setModifiedDate(String modifiedDate) {
this.modifiedDate = modifiedDate;
}

public void setSubBrokerCode(String subBrokerCode) {
this.subBrokerCode = subBrokerCode;
}

public void setUmsId(String umsId) {
this.umsId = umsId;
}

}
