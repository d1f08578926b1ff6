/*
 * Describes one nominee (name, relationship, share, minor flag, date of birth, guardian and the
 * two PAN values) as Gson reads it from JSON. It also implements Parcelable so it can move between
 * Android components. Every value is a String, the share and date included, and writeToParcel and
 * the Parcel constructor move the eight fields in one fixed order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Nominee implements Parcelable {
    /**
     * CREATOR rebuilds a Nominee through the Parcel constructor, which reads the fields in the
     * order writeToParcel wrote them.
     */
    public static final Creator<Nominee> CREATOR = new Creator<Nominee>() {
        @Override
        public Nominee createFromParcel(Parcel in) {
            return new Nominee(in);
        }

        @Override
        public Nominee[] newArray(int size) {
            return new Nominee[size];
        }
    };
    
    @Expose
    @SerializedName("NomineeName")
    private String NomineeName;

    @Expose
    @SerializedName("NomineeRelationship")
    private String NomineeRelationship;

    /**
     * The share is kept as text, so a value like "50" is neither parsed nor checked to lie between
     * 0 and 100; no such check happens in this class.
     */
    @Expose
    @SerializedName("NomineeApplicablePercent")
    private String NomineeApplicablePercent;


    @Expose
    @SerializedName("NomineeMinorFlag")
    private String NomineeMinorFlag;

    @Expose
    @SerializedName("NomineeDOB")
    private String NomineeDOB;

    @Expose
    @SerializedName("NomineeGuardian")
    private String NomineeGuardian;

    @Expose
    @SerializedName("NomineePAN")
    private String NomineePAN;

    /**
     * The JSON key is spelled NomineeGaurdianPAN and the accessors follow that spelling; changing
     * it breaks the match with the JSON.
     */
    @Expose
    @SerializedName("NomineeGaurdianPAN")
    private String NomineeGaurdianPAN;

    /**
     * Reads the eight strings in the exact order writeToParcel writes them; a new field has to go
     * at the same position in both methods.
     */
    public Nominee(Parcel parcel) {
        this.NomineeName = parcel.readString();
        this.NomineeRelationship = parcel.readString();
        this.NomineeApplicablePercent = parcel.readString();
        this.NomineeMinorFlag = parcel.readString();
        this.NomineeDOB = parcel.readString();
        this.NomineeGuardian = parcel.readString();
        this.NomineePAN = parcel.readString();
        this.NomineeGaurdianPAN = parcel.readString();


    }

    public String getNomineeApplicablePercent() {
        return NomineeApplicablePercent;
    }

    public String getNomineeDOB() {
        return NomineeDOB;
    }

    public String getNomineeGaurdianPAN() {
        return NomineeGaurdianPAN;
    }

    public String getNomineeGuardian() {
        return NomineeGuardian;
    }

    public String getNomineeMinorFlag() {
        return NomineeMinorFlag;
    }

    public String getNomineeName() {
        return NomineeName;
    }

    public String getNomineePAN() {
        return NomineePAN;
    }

    public String getNomineeRelationship() {
        return NomineeRelationship;
    }

    public void setNomineeApplicablePercent(String nomineeApplicablePercent) {
        NomineeApplicablePercent = nomineeApplicablePercent;
    }

    public void setNomineeDOB(String nomineeDOB) {
        NomineeDOB = nomineeDOB;
    }

    public void setNomineeGaurdianPAN(String nomineeGaurdianPAN) {
        NomineeGaurdianPAN = nomineeGaurdianPAN;
    }

    public void setNomineeGuardian(String nomineeGuardian) {
        NomineeGuardian = nomineeGuardian;
    }

    public void setNomineeMinorFlag(String nomineeMinorFlag) {
        NomineeMinorFlag = nomineeMinorFlag;
    }

    public void setNomineeName(String nomineeName) {
        NomineeName = nomineeName;
    }

    public void setNomineePAN(String nomineePAN) {
        NomineePAN = nomineePAN;
    }

    public void setNomineeRelationship(String nomineeRelationship) {
        NomineeRelationship = nomineeRelationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null strings are written as they are and read back as null, so unset fields stay unset after
     * a round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.NomineeName);
        parcel.writeString(this.NomineeRelationship);
        parcel.writeString(this.NomineeApplicablePercent);
        parcel.writeString(this.NomineeMinorFlag);
        parcel.writeString(this.NomineeDOB);
        parcel.writeString(this.NomineeGuardian);
        parcel.writeString(this.NomineePAN);
        parcel.writeString(this.NomineeGaurdianPAN);


    }
    /**
     * Leaves every field null until the setters or Gson fill them.
     */
    public Nominee() {
    }
}
