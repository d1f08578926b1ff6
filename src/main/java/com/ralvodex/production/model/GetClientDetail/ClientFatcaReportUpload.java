/*
 * Holds one FATCA row as fourteen nullable strings that Gson maps to and from the JSON keys named
 * in the SerializedName annotations, and that Android can pass between components as a Parcelable.
 * A Parcel stores values by position, not by name, so the Parcel constructor and writeToParcel
 * must handle the fields in the same order. CREATOR is how the platform rebuilds instances. The
 * accessors do no checking or conversion.
 */
package com.ralvodex.production.model.GetClientDetail;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * FATCA declaration of one applicant (one row per holder). POBIRINC and COBIRINC are the place and
 * country of birth (or incorporation for tax status "03"), TAXRES1 the country of tax residence.
 */
public class ClientFatcaReportUpload implements Parcelable {

    /**
     * The platform looks this field up by the exact name CREATOR when it unparcels the class, so
     * it must stay public, static and final.
     */
    public static final Creator<ClientFatcaReportUpload> CREATOR = new Creator<ClientFatcaReportUpload>() {
        @Override
        public ClientFatcaReportUpload createFromParcel(Parcel in) {
            // Hands off to the protected constructor, which takes exactly fourteen strings from
            // the Parcel's current position.
            return new ClientFatcaReportUpload(in);
        }

        @Override
        public ClientFatcaReportUpload[] newArray(int size) {
            // The array comes back with every slot null. For example, newArray(3) gives three
            // nulls.
            return new ClientFatcaReportUpload[size];
        }
    };

    @Expose
    @SerializedName("INVNAME")
    private String iNVNAME;
    @Expose
    @SerializedName("PANRP")
    private String pANRP;
    @Expose
    @SerializedName("PEKRN")
    private String pEKRN;
    @Expose
    @SerializedName("DOB")
    private String dOB;
    @Expose
    @SerializedName("TAXSTATUS")
    private String tAXSTATUS;
    @Expose
    @SerializedName("POBIRINC")
    private String pOBIRINC;
    @Expose
    @SerializedName("COBIRINC")
    private String cOBIRINC;
    @Expose
    @SerializedName("TAXRES1")
    private String tAXRES1;
    @Expose
    @SerializedName("ADDRTYPE")
    private String aDDRTYPE;
    @Expose
    @SerializedName("PEPFLAG")
    private String pEPFLAG;
    @Expose
    @SerializedName("UBOGENDER")
    private String uBOGENDER;
    @Expose
    @SerializedName("UBOADDTY")
    private String uBOADDTY;
    @Expose
    @SerializedName("TPIN1")
    private String tPIN1;
    @Expose
    @SerializedName("LOGNAME")
    private String lOGNAME;

    public ClientFatcaReportUpload() {
    }

    protected ClientFatcaReportUpload(Parcel in) {
        // Reads by position, so the Nth read here must match the Nth write in writeToParcel. For
        // example, if TAXSTATUS were written before DOB, the status would land in dOB and the date
        // in tAXSTATUS, and no error would be raised.
        this.iNVNAME = in.readString();
        this.pANRP = in.readString();
        this.pEKRN = in.readString();
        this.dOB = in.readString();
        this.tAXSTATUS = in.readString();
        this.pOBIRINC = in.readString();
        this.cOBIRINC = in.readString();
        this.tAXRES1 = in.readString();
        this.aDDRTYPE = in.readString();
        this.pEPFLAG = in.readString();
        this.uBOGENDER = in.readString();
        this.uBOADDTY = in.readString();
        this.tPIN1 = in.readString();
        this.lOGNAME = in.readString();
    }

    /**
     * The setters store values as given, with no trimming, validation or null checks, so an empty
     * or null value reaches both JSON and the Parcel unchanged.
     */
    public String getINVNAME() {
        return iNVNAME;
    }

    public void setINVNAME(String iNVNAME) {
        this.iNVNAME = iNVNAME;
    }

    public String getPANRP() {
        return pANRP;
    }

    public void setPANRP(String pANRP) {
        this.pANRP = pANRP;
    }

    public String getPEKRN() {
        return pEKRN;
    }

    public void setPEKRN(String pEKRN) {
        this.pEKRN = pEKRN;
    }

    public String getDOB() {
        return dOB;
    }

    public void setDOB(String dOB) {
        this.dOB = dOB;
    }

    public String getTAXSTATUS() {
        return tAXSTATUS;
    }

    public void setTAXSTATUS(String tAXSTATUS) {
        this.tAXSTATUS = tAXSTATUS;
    }

    public String getPOBIRINC() {
        return pOBIRINC;
    }

    public void setPOBIRINC(String pOBIRINC) {
        this.pOBIRINC = pOBIRINC;
    }

    public String getCOBIRINC() {
        return cOBIRINC;
    }

    public void setCOBIRINC(String cOBIRINC) {
        this.cOBIRINC = cOBIRINC;
    }

    public String getTAXRES1() {
        return tAXRES1;
    }

    public void setTAXRES1(String tAXRES1) {
        this.tAXRES1 = tAXRES1;
    }

    public String getADDRTYPE() {
        return aDDRTYPE;
    }

    public void setADDRTYPE(String aDDRTYPE) {
        this.aDDRTYPE = aDDRTYPE;
    }

    public String getPEPFLAG() {
        return pEPFLAG;
    }

    public void setPEPFLAG(String pEPFLAG) {
        this.pEPFLAG = pEPFLAG;
    }

    public String getUBOGENDER() {
        return uBOGENDER;
    }

    public void setUBOGENDER(String uBOGENDER) {
        this.uBOGENDER = uBOGENDER;
    }

    public String getUBOADDTY() {
        return uBOADDTY;
    }

    public void setUBOADDTY(String uBOADDTY) {
        this.uBOADDTY = uBOADDTY;
    }

    public String getTPIN1() {
        return tPIN1;
    }

    public void setTPIN1(String tPIN1) {
        this.tPIN1 = tPIN1;
    }

    public String getLOGNAME() {
        return lOGNAME;
    }

    public void setLOGNAME(String lOGNAME) {
        this.lOGNAME = lOGNAME;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns it as null, so an unset field comes back
        // null, not as empty text. The flags argument is not used.
        dest.writeString(this.iNVNAME);
        dest.writeString(this.pANRP);
        dest.writeString(this.pEKRN);
        dest.writeString(this.dOB);
        dest.writeString(this.tAXSTATUS);
        dest.writeString(this.pOBIRINC);
        dest.writeString(this.cOBIRINC);
        dest.writeString(this.tAXRES1);
        dest.writeString(this.aDDRTYPE);
        dest.writeString(this.pEPFLAG);
        dest.writeString(this.uBOGENDER);
        dest.writeString(this.uBOADDTY);
        dest.writeString(this.tPIN1);
        dest.writeString(this.lOGNAME);
    }
}
