package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

/**
 * Mandate record that keeps every value as text, including Amount and the dates. Nothing here
 * parses or checks them, so callers must convert and validate them themselves.
 */
public class MandateStatus {

@a_2
@c_2("AccountType")
private String AccountType;
@a_2
@c_2("Amount")
private String Amount;
@a_2
@c_2("MandateType")
private String MandateType;
@a_2
@c_2("CLIENT_ACCNO1")
private String cLIENTACCNO1;
@a_2
@c_2("CLIENT_CODE")
private String cLIENTCODE;
@a_2
@c_2("CLIENT_NEFT_IFSCCODE1")
private String cLIENTNEFTIFSCCODE1;
@a_2
@c_2("created_by")
private String createdBy;
@a_2
@c_2("created_date")
private String createdDate;
@a_2
@c_2("IP")
private String iP;
@a_2
@c_2("modified_by")
private String modifiedBy;
@a_2
@c_2("modified_date")
private String modifiedDate;
@a_2
@c_2("sub_broker_code")
private String subBrokerCode;
@a_2
@c_2("ums_id")
private String umsId;

/**
 * Each getter returns the stored reference unchanged. A field that was never set stays null.
 */
public String getAccountType() {
return AccountType;
}

public String getAmount() {
return Amount;
}

/**
 * Accessor names follow the field spelling (getCLIENTACCNO1 for cLIENTACCNO1) rather than
 * bean-style camel case.
 */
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
