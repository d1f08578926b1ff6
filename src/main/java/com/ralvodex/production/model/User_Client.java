/*
 * Carries one client record that Gson maps from JSON and that Android can pass in a Parcel. It
 * holds a client code and ums id, image names for up to three applicants and a cheque, aadhar and
 * pan fields for three applicants, five int status values, sync and birth fields, and several
 * status strings. Objects come from the no-arg constructor with setters (which Gson also uses),
 * from the 30-argument constructor, or from CREATOR reading a Parcel. writeToParcel and the
 * protected Parcel constructor must stay in lockstep: 19 strings, then 5 ints, then 6 strings. The
 * getters and setters only read and assign fields, with no checks.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class User_Client implements Parcelable
{
    /**
     * Android finds this public static CREATOR by reflection to rebuild User_Client objects and
     * arrays from a Parcel, through the protected Parcel constructor.
     */
    public static final Creator<User_Client> CREATOR = new Creator<User_Client>() {
        @Override
        public User_Client createFromParcel(Parcel source) {
            return new User_Client(source);
        }

        @Override
        public User_Client[] newArray(int size) {
            return new User_Client[size];
        }
    };
    @Expose
    @SerializedName("CLIENT_CODE")
    private String cLIENTCODE;
    @Expose
    @SerializedName("ums_id")
    private String umsId;
    /**
     * The JSON keys for the three application image fields are spelled appliaction, and Gson
     * matches keys letter for letter, so changing the key string would stop these fields from
     * filling.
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
    @Expose
    @SerializedName("Client_Name")
    private String clientName;
    @Expose
    @SerializedName("created_by")
    private String createdBy;
    /**
     * Unlike the fields around them, these five have no @Expose/@SerializedName annotations, but they are still
     * written to and read from the parcel.
     */
    private String countryOfBirth;
    private String isSync;
    private String syncCode;
    private String synceMessage;
    private String cityOfBirth;

    /**
     * These six fields start as empty strings, and only the no-arg constructor keeps that start
     * value. When Gson builds the object through that constructor, any key missing from the JSON
     * leaves "" in place. The Parcel constructor and the 30-argument constructor overwrite the
     * fields with whatever they are given, including null.
     */
    @Expose
    @SerializedName("aadhar_applicant1")
    private String aadhar_applicant1 = "";
    @Expose
    @SerializedName("aadhar_applicant2")
    private String aadhar_applicant2= "";
    @Expose
    @SerializedName("aadhar_applicant3")
    private String aadhar_applicant3= "";
    @Expose
    @SerializedName("application1_pan_image_name")
    private String application1_pan_image_name= "";
    @Expose
    @SerializedName("application2_pan_image_name")
    private String application2_pan_image_name= "";
    @Expose
    @SerializedName("application3_pan_image_name")
    private String application3_pan_image_name= "";

    /**
     * These are primitive ints, so they can never be null and a missing JSON key leaves them at 0.
     * They travel through the parcel with writeInt and readInt, unlike the string fields around
     * them.
     */
    @Expose
    @SerializedName("app_one_pan_status")
    private int app_one_pan_status;
    @Expose
    @SerializedName("app_two_pan_status")
    private int app_two_pan_status;
    @Expose
    @SerializedName("app_three_pan_status")
    private int app_three_pan_status;
    @Expose
    @SerializedName("guardian_pan_status")
    private int guardian_pan_status;
    @Expose
    @SerializedName("mobile_status")
    private int mobile_status;

    /**
     * These six status strings have capitalised field names. Their setters assign them without
     * this., which works only because each parameter name differs from its field in case.
     */
    @Expose
    @SerializedName("Profilestatus")
    private String Profilestatus;
    @Expose
    @SerializedName("KYCstatus")
    private String KYCstatus;
    @Expose
    @SerializedName("TaxStatus")
    private String TaxStatus;
    @Expose
    @SerializedName("InvestmentStatus")
    private String InvestmentStatus;
    @Expose
    @SerializedName("HoldingStatus")
    private String HoldingStatus;
    @Expose
    @SerializedName("EditProfileMessage")
    private String EditProfileMessage;

    /**
     * Used by Gson and by callers that build the object field by field. It leaves the string
     * fields null, except the six aadhar and pan fields, which keep their empty-string defaults.
     */
    public User_Client()
    {
    }





    public String getAadhar_applicant1() {
        return aadhar_applicant1;
    }

    public String getAadhar_applicant2() {
        return aadhar_applicant2;
    }

    public String getAadhar_applicant3() {
        return aadhar_applicant3;
    }

    public int getApp_one_pan_status() {
        return app_one_pan_status;
    }

    public int getApp_three_pan_status() {
        return app_three_pan_status;
    }

    public int getApp_two_pan_status() {
        return app_two_pan_status;
    }

    public String getAppliaction1ImageName() {
        return appliaction1ImageName;
    }

    public String getAppliaction2ImageName() {
        return appliaction2ImageName;
    }

    public String getAppliaction3ImageName() {
        return appliaction3ImageName;
    }

    public String getApplication1_pan_image_name() {
        return application1_pan_image_name;
    }

    public String getApplication2_pan_image_name() {
        return application2_pan_image_name;
    }

    public String getApplication3_pan_image_name() {
        return application3_pan_image_name;
    }

    public String getCLIENTCODE() {
        return cLIENTCODE;
    }

    public String getChequeImageName() {
        return chequeImageName;
    }

    public String getCityOfBirth() {
        return cityOfBirth;
    }

    public String getClientName() {
        return clientName;
    }

    public String getCountryOfBirth() {
        return countryOfBirth;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public String getEditProfileMessage() {
        return EditProfileMessage;
    }

    public int getGuardian_pan_status() {
        return guardian_pan_status;
    }

    public String getHoldingStatus() {
        return HoldingStatus;
    }

    public String getInvestmentStatus() {
        return InvestmentStatus;
    }

    public String getIsSync() {
        return isSync;
    }

    public String getKYCstatus() {
        return KYCstatus;
    }

    public int getMobile_status() {
        return mobile_status;
    }

    public String getProfilestatus() {
        return Profilestatus;
    }

    public String getSyncCode() {
        return syncCode;
    }

    public String getSynceMessage() {
        return synceMessage;
    }

    public String getTaxStatus() {
        return TaxStatus;
    }

    public String getUmsId() {
        return umsId;
    }

    public void setAadhar_applicant1(String aadhar_applicant1) {
        this.aadhar_applicant1 = aadhar_applicant1;
    }

    public void setAadhar_applicant2(String aadhar_applicant2) {
        this.aadhar_applicant2 = aadhar_applicant2;
    }

    public void setAadhar_applicant3(String aadhar_applicant3) {
        this.aadhar_applicant3 = aadhar_applicant3;
    }

    public void setApp_one_pan_status(int app_one_pan_status) {
        this.app_one_pan_status = app_one_pan_status;
    }

    public void setApp_three_pan_status(int app_three_pan_status) {
        this.app_three_pan_status = app_three_pan_status;
    }

    public void setApp_two_pan_status(int app_two_pan_status) {
        this.app_two_pan_status = app_two_pan_status;
    }

    public void setAppliaction1ImageName(String appliaction1ImageName) {
        this.appliaction1ImageName = appliaction1ImageName;
    }

    public void setAppliaction2ImageName(String appliaction2ImageName) {
        this.appliaction2ImageName = appliaction2ImageName;
    }

    public void setAppliaction3ImageName(String appliaction3ImageName) {
        this.appliaction3ImageName = appliaction3ImageName;
    }

    public void setApplication1_pan_image_name(String application1_pan_image_name) {
        this.application1_pan_image_name = application1_pan_image_name;
    }

    public void setApplication2_pan_image_name(String application2_pan_image_name) {
        this.application2_pan_image_name = application2_pan_image_name;
    }

    public void setApplication3_pan_image_name(String application3_pan_image_name) {
        this.application3_pan_image_name = application3_pan_image_name;
    }

    public void setCLIENTCODE(String cLIENTCODE) {
        this.cLIENTCODE = cLIENTCODE;
    }

    public void setChequeImageName(String chequeImageName) {
        this.chequeImageName = chequeImageName;
    }

    public void setCityOfBirth(String cityOfBirth) {
        this.cityOfBirth = cityOfBirth;
    }

    public void setClientName(String clientName) {
        this.clientName = clientName;
    }

    public void setCountryOfBirth(String countryOfBirth) {
        this.countryOfBirth = countryOfBirth;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * The parameter differs from the field only in the case of its first letter, so the bare name
     * on the left is the field. Renaming the parameter to EditProfileMessage would make this line
     * assign the parameter to itself.
     */
    public void setEditProfileMessage(String editProfileMessage) {
        EditProfileMessage = editProfileMessage;
    }

    public void setGuardian_pan_status(int guardian_pan_status) {
        this.guardian_pan_status = guardian_pan_status;
    }

    public void setHoldingStatus(String holdingStatus) {
        HoldingStatus = holdingStatus;
    }

    public void setInvestmentStatus(String investmentStatus) {
        InvestmentStatus = investmentStatus;
    }

    public void setIsSync(String isSync) {
        this.isSync = isSync;
    }

    /**
     * Here the parameter has the field's exact name, so this. is needed to reach the field.
     */
    public void setKYCstatus(String KYCstatus) {
        this.KYCstatus = KYCstatus;
    }

    public void setMobile_status(int mobile_status) {
        this.mobile_status = mobile_status;
    }

    public void setProfilestatus(String profilestatus) {
        Profilestatus = profilestatus;
    }

    public void setSyncCode(String syncCode) {
        this.syncCode = syncCode;
    }

    public void setSynceMessage(String synceMessage) {
        this.synceMessage = synceMessage;
    }

    public void setTaxStatus(String taxStatus) {
        TaxStatus = taxStatus;
    }

    public void setUmsId(String umsId) {
        this.umsId = umsId;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 30 values, and the Parcel constructor must read them with the same order and types.
     * The sequence is 8 code, id, image and name strings; 5 birth and sync strings; 6 aadhar and
     * pan strings; 5 ints; then 6 status strings.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cLIENTCODE);
        dest.writeString(this.umsId);
        dest.writeString(this.appliaction1ImageName);
        dest.writeString(this.appliaction2ImageName);
        dest.writeString(this.appliaction3ImageName);
        dest.writeString(this.chequeImageName);
        dest.writeString(this.clientName);
        dest.writeString(this.createdBy);
        dest.writeString(this.countryOfBirth);
        dest.writeString(this.isSync);
        dest.writeString(this.syncCode);
        dest.writeString(this.synceMessage);
        dest.writeString(this.cityOfBirth);
        dest.writeString(this.aadhar_applicant1);
        dest.writeString(this.aadhar_applicant2);
        dest.writeString(this.aadhar_applicant3);
        dest.writeString(this.application1_pan_image_name);
        dest.writeString(this.application2_pan_image_name);
        dest.writeString(this.application3_pan_image_name);
        // In the parcel the five ints follow all 19 strings, which is not where they sit in the
        // 30-argument constructor's parameter list.
        dest.writeInt(this.app_one_pan_status);
        dest.writeInt(this.app_two_pan_status);
        dest.writeInt(this.app_three_pan_status);
        dest.writeInt(this.guardian_pan_status);
        dest.writeInt(this.mobile_status);
        dest.writeString(this.Profilestatus);
        dest.writeString(this.KYCstatus);
        dest.writeString(this.TaxStatus);
        dest.writeString(this.InvestmentStatus);
        dest.writeString(this.HoldingStatus);
        dest.writeString(this.EditProfileMessage);
    }

    /**
     * The parameter order is its own and does not match the parcel order. The five int statuses
     * come right after createdBy, at positions 9 to 13, and before countryOfBirth, so positional
     * calls must follow this list. The last parameter, EditProfileStatus, fills the
     * EditProfileMessage field.
     */
    public User_Client(String cLIENTCODE, String umsId, String appliaction1ImageName, String appliaction2ImageName, String appliaction3ImageName, String chequeImageName, String clientName, String createdBy, int app_one_pan_status, int app_two_pan_status, int app_three_pan_status, int guardian_pan_status, int mobile_status, String countryOfBirth, String isSync, String syncCode, String synceMessage, String cityOfBirth, String aadhar_applicant1, String aadhar_applicant2, String aadhar_applicant3, String application1_pan_image_name, String application2_pan_image_name, String application3_pan_image_name, String profilestatus, String KYCstatus, String taxStatus, String investmentStatus, String holdingStatus, String EditProfileStatus) {
        this.cLIENTCODE = cLIENTCODE;
        this.umsId = umsId;
        this.appliaction1ImageName = appliaction1ImageName;
        this.appliaction2ImageName = appliaction2ImageName;
        this.appliaction3ImageName = appliaction3ImageName;
        this.chequeImageName = chequeImageName;
        this.clientName = clientName;
        this.createdBy = createdBy;
        this.app_one_pan_status = app_one_pan_status;
        this.app_two_pan_status = app_two_pan_status;
        this.app_three_pan_status = app_three_pan_status;
        this.guardian_pan_status = guardian_pan_status;
        this.mobile_status = mobile_status;
        this.countryOfBirth = countryOfBirth;
        this.isSync = isSync;
        this.syncCode = syncCode;
        this.synceMessage = synceMessage;
        this.cityOfBirth = cityOfBirth;
        this.aadhar_applicant1 = aadhar_applicant1;
        this.aadhar_applicant2 = aadhar_applicant2;
        this.aadhar_applicant3 = aadhar_applicant3;
        this.application1_pan_image_name = application1_pan_image_name;
        this.application2_pan_image_name = application2_pan_image_name;
        this.application3_pan_image_name = application3_pan_image_name;
        Profilestatus = profilestatus;
        this.KYCstatus = KYCstatus;
        TaxStatus = taxStatus;
        InvestmentStatus = investmentStatus;
        HoldingStatus = holdingStatus;
        EditProfileMessage = EditProfileStatus;

    }

    /**
     * Protected, so outside this package and its subclasses the object is rebuilt only through
     * CREATOR. It reads in exactly writeToParcel's sequence. Reading out of order, for example
     * taking an int where a string was written, would shift every later value.
     */
    protected User_Client(Parcel in) {
        this.cLIENTCODE = in.readString();
        this.umsId = in.readString();
        this.appliaction1ImageName = in.readString();
        this.appliaction2ImageName = in.readString();
        this.appliaction3ImageName = in.readString();
        this.chequeImageName = in.readString();
        this.clientName = in.readString();
        this.createdBy = in.readString();
        this.countryOfBirth = in.readString();
        this.isSync = in.readString();
        this.syncCode = in.readString();
        this.synceMessage = in.readString();
        this.cityOfBirth = in.readString();
        // readString returns null where null was written, so these fields can be null after
        // unparceling even though they start as empty strings.
        this.aadhar_applicant1 = in.readString();
        this.aadhar_applicant2 = in.readString();
        this.aadhar_applicant3 = in.readString();
        this.application1_pan_image_name = in.readString();
        this.application2_pan_image_name = in.readString();
        this.application3_pan_image_name = in.readString();
        // The ints are read only after all 19 strings, matching their position in writeToParcel.
        this.app_one_pan_status = in.readInt();
        this.app_two_pan_status = in.readInt();
        this.app_three_pan_status = in.readInt();
        this.guardian_pan_status = in.readInt();
        this.mobile_status = in.readInt();
        this.Profilestatus = in.readString();
        this.KYCstatus = in.readString();
        this.TaxStatus = in.readString();
        this.InvestmentStatus = in.readString();
        this.HoldingStatus = in.readString();
        this.EditProfileMessage = in.readString();
    }
}
