/*
 * Holds one client's master data as 47 Gson-mapped strings plus a list of Nominee objects, and
 * carries it between Android components as a Parcelable. Gson fills each field from the JSON key
 * in its SerializedName annotation. The Parcel constructor and writeToParcel copy the strings in
 * one fixed order and then the nominee list, so the two methods must always change together. The
 * list is read and written through Nominee's own Parcelable support. The accessors do no
 * validation, and the list is shared by reference, not copied.
 */
package com.ralvodex.production.model.GetClientDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvodex.production.model.Nominee;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Client master record: the applicants, address, bank and holding details of one client. Every
 * value is text, including the date of birth, the state code and the bank-validation flags.
 * CLIENTSTATE holds the state code, not its name.
 */
public class ClientMasterMFD implements Parcelable {

    /**
     * The platform finds this field by the exact name CREATOR when it unparcels a ClientMasterMFD,
     * for example from an Intent extra, so it must stay public, static and final.
     */
    public static final Creator<ClientMasterMFD> CREATOR = new Creator<ClientMasterMFD>() {
        @Override
        public ClientMasterMFD createFromParcel(Parcel in) {
            // Rebuilds through the protected constructor, which reads 47 strings and then the
            // nominee list, in that order.
            return new ClientMasterMFD(in);
        }

        @Override
        public ClientMasterMFD[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for example five
            // nulls for newArray(5).
            return new ClientMasterMFD[size];
        }
    };

    @Expose
    @SerializedName("CLIENT_CODE")
    private String cLIENTCODE;
    @Expose
    @SerializedName("ums_id")
    private String umsId;
    @Expose
    @SerializedName("ParentId")
    private String parentId;
    /**
     * The three applicant slots repeat for names, PANs and Pekrn values. No code here keeps the
     * slots consistent, so a second name can exist with no second PAN.
     */
    @Expose
    @SerializedName("CLIENTAPPNAME1")
    private String cLIENTAPPNAME1;
    @Expose
    @SerializedName("CLIENTAPPNAME2")
    private String cLIENTAPPNAME2;
    @Expose
    @SerializedName("CLIENTAPPNAME3")
    private String cLIENTAPPNAME3;
    /**
     * The first PAN key is CLIENTPAN with no 1 suffix, unlike CLIENTAPPNAME1, while the later
     * slots use the suffixes 2 and 3.
     */
    @Expose
    @SerializedName("CLIENTPAN")
    private String cLIENTPAN;
    @Expose
    @SerializedName("CLIENTPAN2")
    private String cLIENTPAN2;
    @Expose
    @SerializedName("CLIENTPAN3")
    private String cLIENTPAN3;
    /**
     * These keys are spelled ClientPekrn, ClientPekrn2 and ClientPekrn3 in mixed case, unlike the
     * upper-case PAN keys, so the exact spelling must be kept.
     */
    @Expose
    @SerializedName("ClientPekrn")
    private String clientPekrn;
    @Expose
    @SerializedName("ClientPekrn2")
    private String clientPekrn2;
    @Expose
    @SerializedName("ClientPekrn3")
    private String clientPekrn3;
    @Expose
    @SerializedName("CLIENTDOB")
    private String cLIENTDOB;
    @Expose
    @SerializedName("CLIENTGENDER")
    private String cLIENTGENDER;
    /**
     * Holding and tax status are kept as free text. Nothing restricts them to a set of codes, so
     * an unexpected value from the server passes through untouched.
     */
    @Expose
    @SerializedName("CLIENTHOLDING")
    private String cLIENTHOLDING;
    @Expose
    @SerializedName("CLIENTTAXSTATUS")
    private String cLIENTTAXSTATUS;
    /**
     * The guardian's name and PAN have their own keys, and nothing here ties them to the tax
     * status or to the date of birth.
     */
    @Expose
    @SerializedName("CLIENTFATHERHUSBANDGUARDIAN")
    private String cLIENTFATHERHUSBANDGUARDIAN;
    @Expose
    @SerializedName("CLIENTGUARDIANPAN")
    private String cLIENTGUARDIANPAN;
    /**
     * This flag and IsValBank1 to IsValBank5 stay strings and are never turned into booleans.
     * Checking one takes string comparison, and any of them is null when its key is missing from
     * the JSON.
     */
    @Expose
    @SerializedName("IsPanVal")
    private String isPanVal;
    @Expose
    @SerializedName("CLIENTEMAIL")
    private String cLIENTEMAIL;
    /**
     * The key is CMMOBILE, not CLIENTMOBILE, so the annotation must keep that spelling.
     */
    @Expose
    @SerializedName("CMMOBILE")
    private String cMMOBILE;
    /**
     * The address is three separate lines plus city, state, country and pin code, each stored
     * independently with no joining or formatting.
     */
    @Expose
    @SerializedName("CLIENTADD1")
    private String cLIENTADD1;
    @Expose
    @SerializedName("CLIENTADD2")
    private String cLIENTADD2;
    @Expose
    @SerializedName("CLIENTADD3")
    private String cLIENTADD3;
    @Expose
    @SerializedName("CLIENTCITY")
    private String cLIENTCITY;
    @Expose
    @SerializedName("CLIENTSTATE")
    private String cLIENTSTATE;
    @Expose
    @SerializedName("CLIENTCOUNTRY")
    private String cLIENTCOUNTRY;
    @Expose
    @SerializedName("CLIENTPINCODE")
    private String cLIENTPINCODE;
    /**
     * Only one account number and IFSC pair is mapped, with the suffix 1. The five IsValBank flags
     * that follow are separate keys, and nothing in this class links a flag to an account.
     */
    @Expose
    @SerializedName("CLIENT_ACCNO1")
    private String cLIENTACCNO1;
    @Expose
    @SerializedName("CLIENT_NEFT_IFSCCODE1")
    private String cLIENTNEFTIFSCCODE1;
    @Expose
    @SerializedName("IsValBank1")
    private String isValBank1;
    @Expose
    @SerializedName("IsValBank2")
    private String isValBank2;
    @Expose
    @SerializedName("IsValBank3")
    private String isValBank3;
    @Expose
    @SerializedName("IsValBank4")
    private String isValBank4;
    @Expose
    @SerializedName("IsValBank5")
    private String isValBank5;
    @Expose
    @SerializedName("Filler1")
    private String filler1;
    @Expose
    @SerializedName("Filler2")
    private String filler2;
    /**
     * The second and third holders each get email and mobile keys with a declaration string beside
     * each. The first holder's email and mobile are CLIENTEMAIL and CMMOBILE.
     */
    @Expose
    @SerializedName("SecondHolderEmail")
    private String secondHolderEmail;
    @Expose
    @SerializedName("SecondHolderEmailDeclaration")
    private String secondHolderEmailDeclaration;
    @Expose
    @SerializedName("SecondHolderMobile")
    private String secondHolderMobile;
    @Expose
    @SerializedName("SecondHolderMobileDeclaration")
    private String secondHolderMobileDeclaration;
    @Expose
    @SerializedName("ThirdHolderEmail")
    private String thirdHolderEmail;
    @Expose
    @SerializedName("ThirdHolderEmailDeclaration")
    private String thirdHolderEmailDeclaration;
    @Expose
    @SerializedName("ThirdHolderMobile")
    private String thirdHolderMobile;
    @Expose
    @SerializedName("ThirdHolderMobileDeclaration")
    private String thirdHolderMobileDeclaration;
    /**
     * Both nomination values are plain strings, and no code here checks them against the contents
     * of the nominee list.
     */
    @Expose
    @SerializedName("NominationOptFlag")
    private String nominationOptFlag;
    @Expose
    @SerializedName("NominationAuthMode")
    private String nominationAuthMode;
    /**
     * Gson builds this list from a JSON array of Nominee objects. If the key is missing or null,
     * the field stays null rather than becoming an empty list, so iterating it needs a null check.
     */
    @Expose
    @SerializedName("Nominee")
    private List<Nominee> nominee;

    /**
     * Leaves every field null until Gson or the setters fill it, including the nominee list.
     */
    public ClientMasterMFD() {
    }

    /**
     * Reads strictly by position: the first 47 reads must follow the writeString order in
     * writeToParcel. For example, if a string were written before IsPanVal there but not read
     * here, isPanVal would get that string and cLIENTEMAIL would get the flag, and every later
     * field would shift by one.
     */
    protected ClientMasterMFD(Parcel in) {
        this.cLIENTCODE = in.readString();
        this.umsId = in.readString();
        this.parentId = in.readString();
        this.cLIENTAPPNAME1 = in.readString();
        this.cLIENTAPPNAME2 = in.readString();
        this.cLIENTAPPNAME3 = in.readString();
        this.cLIENTPAN = in.readString();
        this.cLIENTPAN2 = in.readString();
        this.cLIENTPAN3 = in.readString();
        this.clientPekrn = in.readString();
        this.clientPekrn2 = in.readString();
        this.clientPekrn3 = in.readString();
        this.cLIENTDOB = in.readString();
        this.cLIENTGENDER = in.readString();
        this.cLIENTHOLDING = in.readString();
        this.cLIENTTAXSTATUS = in.readString();
        this.cLIENTFATHERHUSBANDGUARDIAN = in.readString();
        this.cLIENTGUARDIANPAN = in.readString();
        this.isPanVal = in.readString();
        this.cLIENTEMAIL = in.readString();
        this.cMMOBILE = in.readString();
        this.cLIENTADD1 = in.readString();
        this.cLIENTADD2 = in.readString();
        this.cLIENTADD3 = in.readString();
        this.cLIENTCITY = in.readString();
        this.cLIENTSTATE = in.readString();
        this.cLIENTCOUNTRY = in.readString();
        this.cLIENTPINCODE = in.readString();
        this.cLIENTACCNO1 = in.readString();
        this.cLIENTNEFTIFSCCODE1 = in.readString();
        this.isValBank1 = in.readString();
        this.isValBank2 = in.readString();
        this.isValBank3 = in.readString();
        this.isValBank4 = in.readString();
        this.isValBank5 = in.readString();
        this.filler1 = in.readString();
        this.filler2 = in.readString();
        this.secondHolderEmail = in.readString();
        this.secondHolderEmailDeclaration = in.readString();
        this.secondHolderMobile = in.readString();
        this.secondHolderMobileDeclaration = in.readString();
        this.thirdHolderEmail = in.readString();
        this.thirdHolderEmailDeclaration = in.readString();
        this.thirdHolderMobile = in.readString();
        this.thirdHolderMobileDeclaration = in.readString();
        this.nominationOptFlag = in.readString();
        this.nominationAuthMode = in.readString();
        // Read last because writeTypedList runs last. A null list is written as length -1 and
        // comes back as null, and each element is rebuilt with Nominee.CREATOR.
        this.nominee = in.createTypedArrayList(Nominee.CREATOR);
    }

    /**
     * The getters return the stored reference and the setters assign it directly, with no
     * trimming, defaulting or null handling.
     */
    public String getCLIENTCODE() {
        return cLIENTCODE;
    }

    public void setCLIENTCODE(String cLIENTCODE) {
        this.cLIENTCODE = cLIENTCODE;
    }

    public String getUmsId() {
        return umsId;
    }

    public void setUmsId(String umsId) {
        this.umsId = umsId;
    }

    /**
     * Client code of the family head; equal to CLIENTCODE for the head itself.
     */
    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCLIENTAPPNAME1() {
        return cLIENTAPPNAME1;
    }

    public void setCLIENTAPPNAME1(String cLIENTAPPNAME1) {
        this.cLIENTAPPNAME1 = cLIENTAPPNAME1;
    }

    public String getCLIENTAPPNAME2() {
        return cLIENTAPPNAME2;
    }

    public void setCLIENTAPPNAME2(String cLIENTAPPNAME2) {
        this.cLIENTAPPNAME2 = cLIENTAPPNAME2;
    }

    public String getCLIENTAPPNAME3() {
        return cLIENTAPPNAME3;
    }

    public void setCLIENTAPPNAME3(String cLIENTAPPNAME3) {
        this.cLIENTAPPNAME3 = cLIENTAPPNAME3;
    }

    public String getCLIENTPAN() {
        return cLIENTPAN;
    }

    public void setCLIENTPAN(String cLIENTPAN) {
        this.cLIENTPAN = cLIENTPAN;
    }

    public String getCLIENTPAN2() {
        return cLIENTPAN2;
    }

    public void setCLIENTPAN2(String cLIENTPAN2) {
        this.cLIENTPAN2 = cLIENTPAN2;
    }

    public String getCLIENTPAN3() {
        return cLIENTPAN3;
    }

    public void setCLIENTPAN3(String cLIENTPAN3) {
        this.cLIENTPAN3 = cLIENTPAN3;
    }

    public String getClientPekrn() {
        return clientPekrn;
    }

    public void setClientPekrn(String clientPekrn) {
        this.clientPekrn = clientPekrn;
    }

    public String getClientPekrn2() {
        return clientPekrn2;
    }

    public void setClientPekrn2(String clientPekrn2) {
        this.clientPekrn2 = clientPekrn2;
    }

    public String getClientPekrn3() {
        return clientPekrn3;
    }

    public void setClientPekrn3(String clientPekrn3) {
        this.clientPekrn3 = clientPekrn3;
    }

    public String getCLIENTDOB() {
        return cLIENTDOB;
    }

    public void setCLIENTDOB(String cLIENTDOB) {
        this.cLIENTDOB = cLIENTDOB;
    }

    public String getCLIENTGENDER() {
        return cLIENTGENDER;
    }

    public void setCLIENTGENDER(String cLIENTGENDER) {
        this.cLIENTGENDER = cLIENTGENDER;
    }

    public String getCLIENTHOLDING() {
        return cLIENTHOLDING;
    }

    public void setCLIENTHOLDING(String cLIENTHOLDING) {
        this.cLIENTHOLDING = cLIENTHOLDING;
    }

    public String getCLIENTTAXSTATUS() {
        return cLIENTTAXSTATUS;
    }

    public void setCLIENTTAXSTATUS(String cLIENTTAXSTATUS) {
        this.cLIENTTAXSTATUS = cLIENTTAXSTATUS;
    }

    public String getCLIENTFATHERHUSBANDGUARDIAN() {
        return cLIENTFATHERHUSBANDGUARDIAN;
    }

    public void setCLIENTFATHERHUSBANDGUARDIAN(String cLIENTFATHERHUSBANDGUARDIAN) {
        this.cLIENTFATHERHUSBANDGUARDIAN = cLIENTFATHERHUSBANDGUARDIAN;
    }

    public String getCLIENTGUARDIANPAN() {
        return cLIENTGUARDIANPAN;
    }

    public void setCLIENTGUARDIANPAN(String cLIENTGUARDIANPAN) {
        this.cLIENTGUARDIANPAN = cLIENTGUARDIANPAN;
    }

    public String getIsPanVal() {
        return isPanVal;
    }

    public void setIsPanVal(String isPanVal) {
        this.isPanVal = isPanVal;
    }

    public String getCLIENTEMAIL() {
        return cLIENTEMAIL;
    }

    public void setCLIENTEMAIL(String cLIENTEMAIL) {
        this.cLIENTEMAIL = cLIENTEMAIL;
    }

    public String getCMMOBILE() {
        return cMMOBILE;
    }

    public void setCMMOBILE(String cMMOBILE) {
        this.cMMOBILE = cMMOBILE;
    }

    public String getCLIENTADD1() {
        return cLIENTADD1;
    }

    public void setCLIENTADD1(String cLIENTADD1) {
        this.cLIENTADD1 = cLIENTADD1;
    }

    public String getCLIENTADD2() {
        return cLIENTADD2;
    }

    public void setCLIENTADD2(String cLIENTADD2) {
        this.cLIENTADD2 = cLIENTADD2;
    }

    public String getCLIENTADD3() {
        return cLIENTADD3;
    }

    public void setCLIENTADD3(String cLIENTADD3) {
        this.cLIENTADD3 = cLIENTADD3;
    }

    public String getCLIENTCITY() {
        return cLIENTCITY;
    }

    public void setCLIENTCITY(String cLIENTCITY) {
        this.cLIENTCITY = cLIENTCITY;
    }

    public String getCLIENTSTATE() {
        return cLIENTSTATE;
    }

    public void setCLIENTSTATE(String cLIENTSTATE) {
        this.cLIENTSTATE = cLIENTSTATE;
    }

    public String getCLIENTCOUNTRY() {
        return cLIENTCOUNTRY;
    }

    public void setCLIENTCOUNTRY(String cLIENTCOUNTRY) {
        this.cLIENTCOUNTRY = cLIENTCOUNTRY;
    }

    public String getCLIENTPINCODE() {
        return cLIENTPINCODE;
    }

    public void setCLIENTPINCODE(String cLIENTPINCODE) {
        this.cLIENTPINCODE = cLIENTPINCODE;
    }

    public String getCLIENTACCNO1() {
        return cLIENTACCNO1;
    }

    public void setCLIENTACCNO1(String cLIENTACCNO1) {
        this.cLIENTACCNO1 = cLIENTACCNO1;
    }

    public String getCLIENTNEFTIFSCCODE1() {
        return cLIENTNEFTIFSCCODE1;
    }

    public void setCLIENTNEFTIFSCCODE1(String cLIENTNEFTIFSCCODE1) {
        this.cLIENTNEFTIFSCCODE1 = cLIENTNEFTIFSCCODE1;
    }

    public String getIsValBank1() {
        return isValBank1;
    }

    public void setIsValBank1(String isValBank1) {
        this.isValBank1 = isValBank1;
    }

    public String getIsValBank2() {
        return isValBank2;
    }

    public void setIsValBank2(String isValBank2) {
        this.isValBank2 = isValBank2;
    }

    public String getIsValBank3() {
        return isValBank3;
    }

    public void setIsValBank3(String isValBank3) {
        this.isValBank3 = isValBank3;
    }

    public String getIsValBank4() {
        return isValBank4;
    }

    public void setIsValBank4(String isValBank4) {
        this.isValBank4 = isValBank4;
    }

    public String getIsValBank5() {
        return isValBank5;
    }

    public void setIsValBank5(String isValBank5) {
        this.isValBank5 = isValBank5;
    }

    /**
     * The first applicant's mobile declaration code.
     */
    public String getFiller1() {
        return filler1;
    }

    public void setFiller1(String filler1) {
        this.filler1 = filler1;
    }

    /**
     * The first applicant's email declaration code.
     */
    public String getFiller2() {
        return filler2;
    }

    public void setFiller2(String filler2) {
        this.filler2 = filler2;
    }

    public String getSecondHolderEmail() {
        return secondHolderEmail;
    }

    public void setSecondHolderEmail(String secondHolderEmail) {
        this.secondHolderEmail = secondHolderEmail;
    }

    public String getSecondHolderEmailDeclaration() {
        return secondHolderEmailDeclaration;
    }

    public void setSecondHolderEmailDeclaration(String secondHolderEmailDeclaration) {
        this.secondHolderEmailDeclaration = secondHolderEmailDeclaration;
    }

    public String getSecondHolderMobile() {
        return secondHolderMobile;
    }

    public void setSecondHolderMobile(String secondHolderMobile) {
        this.secondHolderMobile = secondHolderMobile;
    }

    public String getSecondHolderMobileDeclaration() {
        return secondHolderMobileDeclaration;
    }

    public void setSecondHolderMobileDeclaration(String secondHolderMobileDeclaration) {
        this.secondHolderMobileDeclaration = secondHolderMobileDeclaration;
    }

    public String getThirdHolderEmail() {
        return thirdHolderEmail;
    }

    public void setThirdHolderEmail(String thirdHolderEmail) {
        this.thirdHolderEmail = thirdHolderEmail;
    }

    public String getThirdHolderEmailDeclaration() {
        return thirdHolderEmailDeclaration;
    }

    public void setThirdHolderEmailDeclaration(String thirdHolderEmailDeclaration) {
        this.thirdHolderEmailDeclaration = thirdHolderEmailDeclaration;
    }

    public String getThirdHolderMobile() {
        return thirdHolderMobile;
    }

    public void setThirdHolderMobile(String thirdHolderMobile) {
        this.thirdHolderMobile = thirdHolderMobile;
    }

    public String getThirdHolderMobileDeclaration() {
        return thirdHolderMobileDeclaration;
    }

    public void setThirdHolderMobileDeclaration(String thirdHolderMobileDeclaration) {
        this.thirdHolderMobileDeclaration = thirdHolderMobileDeclaration;
    }

    public String getNominationOptFlag() {
        return nominationOptFlag;
    }

    public void setNominationOptFlag(String nominationOptFlag) {
        this.nominationOptFlag = nominationOptFlag;
    }

    public String getNominationAuthMode() {
        return nominationAuthMode;
    }

    public void setNominationAuthMode(String nominationAuthMode) {
        this.nominationAuthMode = nominationAuthMode;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object and what
     * writeToParcel later writes.
     */
    public List<Nominee> getNominee() {
        return nominee;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setNominee(List<Nominee> nominee) {
        this.nominee = nominee;
    }

    @Override
    public int describeContents() {
        // Zero means the Parcel holds no file descriptors, since only strings and Nominee objects
        // are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here defines the Parcel layout. A new field must be written and read at the
        // same position in both methods, most simply just before the nominee list.
        dest.writeString(this.cLIENTCODE);
        dest.writeString(this.umsId);
        dest.writeString(this.parentId);
        dest.writeString(this.cLIENTAPPNAME1);
        dest.writeString(this.cLIENTAPPNAME2);
        dest.writeString(this.cLIENTAPPNAME3);
        dest.writeString(this.cLIENTPAN);
        dest.writeString(this.cLIENTPAN2);
        dest.writeString(this.cLIENTPAN3);
        dest.writeString(this.clientPekrn);
        dest.writeString(this.clientPekrn2);
        dest.writeString(this.clientPekrn3);
        dest.writeString(this.cLIENTDOB);
        dest.writeString(this.cLIENTGENDER);
        dest.writeString(this.cLIENTHOLDING);
        dest.writeString(this.cLIENTTAXSTATUS);
        dest.writeString(this.cLIENTFATHERHUSBANDGUARDIAN);
        dest.writeString(this.cLIENTGUARDIANPAN);
        dest.writeString(this.isPanVal);
        dest.writeString(this.cLIENTEMAIL);
        dest.writeString(this.cMMOBILE);
        dest.writeString(this.cLIENTADD1);
        dest.writeString(this.cLIENTADD2);
        dest.writeString(this.cLIENTADD3);
        dest.writeString(this.cLIENTCITY);
        dest.writeString(this.cLIENTSTATE);
        dest.writeString(this.cLIENTCOUNTRY);
        dest.writeString(this.cLIENTPINCODE);
        dest.writeString(this.cLIENTACCNO1);
        dest.writeString(this.cLIENTNEFTIFSCCODE1);
        dest.writeString(this.isValBank1);
        dest.writeString(this.isValBank2);
        dest.writeString(this.isValBank3);
        dest.writeString(this.isValBank4);
        dest.writeString(this.isValBank5);
        // The two filler values sit between isValBank5 and secondHolderEmail, matching the order
        // of the reads.
        dest.writeString(this.filler1);
        dest.writeString(this.filler2);
        dest.writeString(this.secondHolderEmail);
        dest.writeString(this.secondHolderEmailDeclaration);
        dest.writeString(this.secondHolderMobile);
        dest.writeString(this.secondHolderMobileDeclaration);
        dest.writeString(this.thirdHolderEmail);
        dest.writeString(this.thirdHolderEmailDeclaration);
        dest.writeString(this.thirdHolderMobile);
        dest.writeString(this.thirdHolderMobileDeclaration);
        dest.writeString(this.nominationOptFlag);
        dest.writeString(this.nominationAuthMode);
        // Writes the list length and then each element through its own writeToParcel. A null list
        // is written as -1, which keeps the difference between null and empty after the round
        // trip.
        dest.writeTypedList(this.nominee);
    }
}
