/*
 * Gson fills this model from one client object in the reply; it holds no logic, only fields with
 * getters and setters. Its first twenty-three fields use the same JSON keys and types as
 * ClientCreationBean, so one reply object maps onto either class. The status and message fields
 * after mobile_status exist only here. It implements no interface and has no parcel code.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One client's full record in the GetClientDetailV2_S reply: master data, FATCA rows, image names,
 * verification statuses and the profile messages shown to the client. The pan and mobile statuses
 * are 0 (not verified) or 1 (verified); PartiallyFilled is true while the account opening is
 * unfinished.
 */
public class ClientDetails {

    /**
     * This uses the same ClientMasterMFD type that ClientCreationBean holds, so the object can be
     * passed across without conversion.
     */
    @Expose
    @SerializedName("ClientMasterMFD")
    private ClientMasterMFD clientMasterMFD;
    /**
     * This is null when the key is missing and empty when the reply sends [].
     */
    @Expose
    @SerializedName("ClientFatcaReportUpload")
    private List<ClientFatcaReportUpload> clientFatcaReportUpload;
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("sub_broker_code")
    private String subBrokerCode;
    @Expose
    @SerializedName("CountryOfBirth")
    private String countryOfBirth;
    @Expose
    @SerializedName("CityOfBirth")
    private String cityOfBirth;
    /**
     * Image names are plain strings. The "appliaction" spelling of these keys must match the reply
     * exactly for Gson to fill them.
     */
    @Expose
    @SerializedName("appliaction1_image_name")
    private String appliaction1ImageName;
    @Expose
    @SerializedName("appliaction2_image_name")
    private String appliaction2ImageName;
    @Expose
    @SerializedName("appliaction3_image_name")
    private String appliaction3ImageName;
    @Expose
    @SerializedName("cheque_image_name")
    private String chequeImageName;
    /**
     * The pan image keys spell "application", unlike the three keys above. Gson matches each key
     * on its own.
     */
    @Expose
    @SerializedName("application1_pan_image_name")
    private String application1_pan_image_name;
    @Expose
    @SerializedName("application2_pan_image_name")
    private String application2_pan_image_name;
    @Expose
    @SerializedName("application3_pan_image_name")
    private String application3_pan_image_name;
    /**
     * The created and modified dates stay strings and are never parsed here, so their format is
     * whatever the reply sends.
     */
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    @Expose
    @SerializedName("modified_by")
    private String modifiedBy;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate;
    /**
     * The accessors are getIP and setIP, so the field's lower-case i never appears outside the
     * class.
     */
    @Expose
    @SerializedName("IP")
    private String iP;
    /**
     * A missing key leaves each of these ints at 0, the same value as a sent 0, so an absent
     * status reads as not verified.
     */
    @Expose
    @SerializedName("guardian_pan_status")
    private int guardian_pan_status;
    @Expose
    @SerializedName("One_pan_status")
    private int one_pan_status;
    @Expose
    @SerializedName("Two_pan_status")
    private int two_pan_status;
    @Expose
    @SerializedName("Three_pan_status")
    private int three_pan_status;
    @Expose
    @SerializedName("mobile_status")
    private int mobile_status;
    /**
     * This is a primitive boolean, so Gson leaves it false when the key is absent, and a reply
     * without the key looks like a finished account opening.
     */
    @Expose
    @SerializedName("PartiallyFilled")
    private boolean partiallyFilled;
    /**
     * This field and the ones after it are stored exactly as sent and are null when absent;
     * nothing here parses them into numbers or booleans.
     */
    @Expose
    @SerializedName("ProfileStatus")
    private String profileStatus;
    @Expose
    @SerializedName("KYCstatus")
    private String kYCstatus;
    @Expose
    @SerializedName("UnifiedMessage")
    private String unifiedMessage;
    @Expose
    @SerializedName("ProfileMessage")
    private String profileMessage;
    /**
     * Although named a flag, it is typed String, so it holds whatever text the reply sends rather
     * than true or false.
     */
    @Expose
    @SerializedName("ARNexpiredFlag")
    private String aRNexpiredFlag;
    @Expose
    @SerializedName("EditProfileMessage")
    private String editProfileMessage;
    @Expose
    @SerializedName("NomineeAuthStatus")
    private String nomineeAuthStatus;
    @Expose
    @SerializedName("NomineeAuthMessage")
    private String nomineeAuthMessage;

    /**
     * Gson creates instances through this constructor; every field starts as null, 0 or false.
     */
    public ClientDetails() {
    }

    public ClientMasterMFD getClientMasterMFD() {
        return clientMasterMFD;
    }

    public void setClientMasterMFD(ClientMasterMFD clientMasterMFD) {
        this.clientMasterMFD = clientMasterMFD;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this object.
     */
    public List<ClientFatcaReportUpload> getClientFatcaReportUpload() {
        return clientFatcaReportUpload;
    }

    public void setClientFatcaReportUpload(List<ClientFatcaReportUpload> clientFatcaReportUpload) {
        this.clientFatcaReportUpload = clientFatcaReportUpload;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public String getCityOfBirth() {
        return cityOfBirth;
    }

    public void setCityOfBirth(String cityOfBirth) {
        this.cityOfBirth = cityOfBirth;
    }

    public String getAppliaction1ImageName() {
        return appliaction1ImageName;
    }

    public void setAppliaction1ImageName(String appliaction1ImageName) {
        this.appliaction1ImageName = appliaction1ImageName;
    }

    public String getAppliaction2ImageName() {
        return appliaction2ImageName;
    }

    public void setAppliaction2ImageName(String appliaction2ImageName) {
        this.appliaction2ImageName = appliaction2ImageName;
    }

    public String getAppliaction3ImageName() {
        return appliaction3ImageName;
    }

    public void setAppliaction3ImageName(String appliaction3ImageName) {
        this.appliaction3ImageName = appliaction3ImageName;
    }

    public String getChequeImageName() {
        return chequeImageName;
    }

    public void setChequeImageName(String chequeImageName) {
        this.chequeImageName = chequeImageName;
    }

    public String getApplication1_pan_image_name() {
        return application1_pan_image_name;
    }

    public void setApplication1_pan_image_name(String application1_pan_image_name) {
        this.application1_pan_image_name = application1_pan_image_name;
    }

    public String getApplication2_pan_image_name() {
        return application2_pan_image_name;
    }

    public void setApplication2_pan_image_name(String application2_pan_image_name) {
        this.application2_pan_image_name = application2_pan_image_name;
    }

    public String getApplication3_pan_image_name() {
        return application3_pan_image_name;
    }

    public void setApplication3_pan_image_name(String application3_pan_image_name) {
        this.application3_pan_image_name = application3_pan_image_name;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getModifiedBy() {
        return modifiedBy;
    }

    public void setModifiedBy(String modifiedBy) {
        this.modifiedBy = modifiedBy;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getIP() {
        return iP;
    }

    public void setIP(String iP) {
        this.iP = iP;
    }

    public int getGuardian_pan_status() {
        return guardian_pan_status;
    }

    public void setGuardian_pan_status(int guardian_pan_status) {
        this.guardian_pan_status = guardian_pan_status;
    }

    public int getOne_pan_status() {
        return one_pan_status;
    }

    public void setOne_pan_status(int one_pan_status) {
        this.one_pan_status = one_pan_status;
    }

    public int getTwo_pan_status() {
        return two_pan_status;
    }

    public void setTwo_pan_status(int two_pan_status) {
        this.two_pan_status = two_pan_status;
    }

    public int getThree_pan_status() {
        return three_pan_status;
    }

    public void setThree_pan_status(int three_pan_status) {
        this.three_pan_status = three_pan_status;
    }

    public int getMobile_status() {
        return mobile_status;
    }

    public void setMobile_status(int mobile_status) {
        this.mobile_status = mobile_status;
    }

    /**
     * The boolean getter uses the is prefix, so callers reach the field through isPartiallyFilled
     * rather than a get method.
     */
    public boolean isPartiallyFilled() {
        return partiallyFilled;
    }

    public void setPartiallyFilled(boolean partiallyFilled) {
        this.partiallyFilled = partiallyFilled;
    }

    public String getProfileStatus() {
        return profileStatus;
    }

    public void setProfileStatus(String profileStatus) {
        this.profileStatus = profileStatus;
    }

    /**
     * The getter keeps the upper-case KYC while the field starts with k; the JSON key "KYCstatus"
     * is what Gson matches.
     */
    public String getKYCstatus() {
        return kYCstatus;
    }

    public void setKYCstatus(String kYCstatus) {
        this.kYCstatus = kYCstatus;
    }

    public String getUnifiedMessage() {
        return unifiedMessage;
    }

    public void setUnifiedMessage(String unifiedMessage) {
        this.unifiedMessage = unifiedMessage;
    }

    public String getProfileMessage() {
        return profileMessage;
    }

    public void setProfileMessage(String profileMessage) {
        this.profileMessage = profileMessage;
    }

    /**
     * This follows the same pattern: the field is aRNexpiredFlag, the getter is getARNexpiredFlag
     * and the JSON key is "ARNexpiredFlag".
     */
    public String getARNexpiredFlag() {
        return aRNexpiredFlag;
    }

    public void setARNexpiredFlag(String aRNexpiredFlag) {
        this.aRNexpiredFlag = aRNexpiredFlag;
    }

    public String getEditProfileMessage() {
        return editProfileMessage;
    }

    public void setEditProfileMessage(String editProfileMessage) {
        this.editProfileMessage = editProfileMessage;
    }

    /**
     * The status and its message arrive as two separate keys, so the reply can hold one without
     * the other and either may be null.
     */
    public String getNomineeAuthStatus() {
        return nomineeAuthStatus;
    }

    public void setNomineeAuthStatus(String nomineeAuthStatus) {
        this.nomineeAuthStatus = nomineeAuthStatus;
    }

    public String getNomineeAuthMessage() {
        return nomineeAuthMessage;
    }

    public void setNomineeAuthMessage(String nomineeAuthMessage) {
        this.nomineeAuthMessage = nomineeAuthMessage;
    }
}
