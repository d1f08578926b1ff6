/*
 * Request body for creating an advisor or referrer: the wizard sets fields one step at a time
 * through the setters, and the finished object is turned into JSON under the @SerializedName keys.
 * Fields with odd capitals such as iFSCNo or mFStartYear do not change the JSON; only the
 * annotation keys do. Numeric and boolean fields are always written, with their defaults if never
 * set, while a String never set stays null, which Gson's default settings leave out of the JSON
 * entirely. The class checks nothing itself, so every value is sent exactly as it was set.
 */
package com.ralvodex.production.model.createReferrer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The new advisor or referrer that Create_Referrer_Activity gathers step by step and posts to
 * SubBrokerCreation as JSON. Code, Type and TypeId come from the intent that opened the wizard.
 * OtherMFBusinessAUM must stay finite: Gson refuses NaN.
 */
public class CreateReferrerSendModel {

    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("EmailId")
    private String emailId;
    @Expose
    @SerializedName("MobileNo")
    private String mobileNo;
    /**
     * One field serves both a person's birth date and a firm's incorporation date; it goes out as
     * whatever text was set, with no format enforced here.
     */
    @Expose
    @SerializedName("DateOfBirthIncorporationDate")
    private String dateOfBirthIncorporationDate;
    @Expose
    @SerializedName("EducationalQualification")
    private String educationalQualification;
    @Expose
    @SerializedName("Gender")
    private String gender;
    @Expose
    @SerializedName("AddressDetails")
    private String addressDetails;
    /**
     * Address2 is separate from AddressDetails; if it is never set, the key is left out rather
     * than sent as an empty string, under Gson's defaults.
     */
    @Expose
    @SerializedName("Address2")
    private String address2;
    /**
     * Pin is a String, so the code keeps any leading zero and is sent quoted.
     */
    @Expose
    @SerializedName("Pin")
    private String pin;
    /**
     * StateId and CityId are ints: if unset they go out as 0, so the server gets the number 0
     * rather than an absent key.
     */
    @Expose
    @SerializedName("StateId")
    private int stateId;
    @Expose
    @SerializedName("CityId")
    private int cityId;
    /**
     * Contact numbers are text like MobileNo, so spaces or a plus sign are passed through
     * unchanged.
     */
    @Expose
    @SerializedName("ContactNoResidence")
    private String contactNoResidence;
    @Expose
    @SerializedName("ContactNoOffice")
    private String contactNoOffice;
    /**
     * The bank fields are four independent strings; nothing here ties IFSCNo to BankName or
     * BankAddress.
     */
    @Expose
    @SerializedName("AccountNo")
    private String accountNo;
    @Expose
    @SerializedName("IFSCNo")
    private String iFSCNo;
    @Expose
    @SerializedName("BankName")
    private String bankName;
    @Expose
    @SerializedName("BankAddress")
    private String bankAddress;
    @Expose
    @SerializedName("StatusSubBroker")
    private String statusSubBroker;
    @Expose
    @SerializedName("ModeOFPayment")
    private String modeOFPayment;
    @Expose
    @SerializedName("ARNNo")
    private String aRNNo;
    @Expose
    @SerializedName("EUINNo")
    private String eUINNo;
    /**
     * Passing and expiry dates of the AMFI certificate are plain text, and no order between the
     * two is enforced.
     */
    @Expose
    @SerializedName("PassingAMFICertificate")
    private String passingAMFICertificate;
    @Expose
    @SerializedName("ExpiryAMFICertificate")
    private String expiryAMFICertificate;
    /**
     * BranchId is a String and is sent quoted, for example "12", while CategoryId below is an int
     * sent bare, for example 12.
     */
    @Expose
    @SerializedName("BranchId")
    private String branchId;
    @Expose
    @SerializedName("CategoryId")
    private int categoryId;
    /**
     * Primitive boolean: if it is never set it is sent as false, so every request states an answer
     * for MF business.
     */
    @Expose
    @SerializedName("IsMFBusiness")
    private boolean isMFBusiness;
    /**
     * MFStartYear is text, so a four-digit year is sent quoted, not as a JSON number.
     */
    @Expose
    @SerializedName("MFStartYear")
    private String mFStartYear;
    /**
     * Starts at 0.0 and is always written; Gson's default settings refuse Infinity just as they
     * refuse NaN.
     */
    @Expose
    @SerializedName("OtherMFBusinessAUM")
    private double otherMFBusinessAUM;
    @Expose
    @SerializedName("OtherBusiness")
    private String otherBusiness;
    @Expose
    @SerializedName("Code")
    private String code;
    @Expose
    @SerializedName("Type")
    private String type;
    /**
     * If unset, TypeId is sent as 0, while Code and Type, being strings, are left out.
     */
    @Expose
    @SerializedName("TypeId")
    private int typeId;

    /**
     * The no-argument constructor lets the wizard create an empty model first and fill it as the
     * steps advance; every field starts at its Java default.
     */
    public CreateReferrerSendModel() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public String getDateOfBirthIncorporationDate() {
        return dateOfBirthIncorporationDate;
    }

    public void setDateOfBirthIncorporationDate(String dateOfBirthIncorporationDate) {
        this.dateOfBirthIncorporationDate = dateOfBirthIncorporationDate;
    }

    public String getEducationalQualification() {
        return educationalQualification;
    }

    public void setEducationalQualification(String educationalQualification) {
        this.educationalQualification = educationalQualification;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAddressDetails() {
        return addressDetails;
    }

    public void setAddressDetails(String addressDetails) {
        this.addressDetails = addressDetails;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }

    public int getStateId() {
        return stateId;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getContactNoResidence() {
        return contactNoResidence;
    }

    public void setContactNoResidence(String contactNoResidence) {
        this.contactNoResidence = contactNoResidence;
    }

    public String getContactNoOffice() {
        return contactNoOffice;
    }

    public void setContactNoOffice(String contactNoOffice) {
        this.contactNoOffice = contactNoOffice;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getIFSCNo() {
        return iFSCNo;
    }

    public void setIFSCNo(String iFSCNo) {
        this.iFSCNo = iFSCNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankAddress() {
        return bankAddress;
    }

    public void setBankAddress(String bankAddress) {
        this.bankAddress = bankAddress;
    }

    public String getStatusSubBroker() {
        return statusSubBroker;
    }

    public void setStatusSubBroker(String statusSubBroker) {
        this.statusSubBroker = statusSubBroker;
    }

    public String getModeOFPayment() {
        return modeOFPayment;
    }

    public void setModeOFPayment(String modeOFPayment) {
        this.modeOFPayment = modeOFPayment;
    }

    public String getARNNo() {
        return aRNNo;
    }

    public void setARNNo(String aRNNo) {
        this.aRNNo = aRNNo;
    }

    public String getEUINNo() {
        return eUINNo;
    }

    public void setEUINNo(String eUINNo) {
        this.eUINNo = eUINNo;
    }

    public String getPassingAMFICertificate() {
        return passingAMFICertificate;
    }

    public void setPassingAMFICertificate(String passingAMFICertificate) {
        this.passingAMFICertificate = passingAMFICertificate;
    }

    public String getExpiryAMFICertificate() {
        return expiryAMFICertificate;
    }

    public void setExpiryAMFICertificate(String expiryAMFICertificate) {
        this.expiryAMFICertificate = expiryAMFICertificate;
    }

    public String getBranchId() {
        return branchId;
    }

    public void setBranchId(String branchId) {
        this.branchId = branchId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Named getIsMFBusiness rather than isMFBusiness; Gson reads the field, not this getter, so
     * the name has no effect on the JSON key.
     */
    public boolean getIsMFBusiness() {
        return isMFBusiness;
    }

    public void setIsMFBusiness(boolean isMFBusiness) {
        this.isMFBusiness = isMFBusiness;
    }

    public String getMFStartYear() {
        return mFStartYear;
    }

    public void setMFStartYear(String mFStartYear) {
        this.mFStartYear = mFStartYear;
    }

    public double getOtherMFBusinessAUM() {
        return otherMFBusinessAUM;
    }

    /**
     * Stores the value unchecked, so a NaN set here is accepted now and fails only when the object
     * is turned into JSON.
     */
    public void setOtherMFBusinessAUM(double otherMFBusinessAUM) {
        this.otherMFBusinessAUM = otherMFBusinessAUM;
    }

    public String getOtherBusiness() {
        return otherBusiness;
    }

    public void setOtherBusiness(String otherBusiness) {
        this.otherBusiness = otherBusiness;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }
}
