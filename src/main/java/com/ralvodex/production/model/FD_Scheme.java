/*
 * Carries one basket scheme through two channels: Gson maps it to and from JSON under the exposed
 * keys, and Android passes it between screens as a Parcel. The Parcel form has no field names, so
 * the Parcel constructor must read exactly what writeToParcel wrote, in the same order and with
 * the same types. That order is twenty-three strings, two nullable doubles behind marker bytes,
 * twelve ints, then three strings. The getters and setters do no checks, so any field holds
 * whatever the caller sets, including null.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One scheme in the buy basket (FixedDepositBuySchemesActivity, passed in as extra "list"). The
 * basket screen copies the scheme's options from GetSchemeListFromProductDetails into it as raw
 * JSON text (TenureDropdownList, SchemeFrequencyList, DocumentList, FieldList, "[]" = none); the
 * row (FDBuyInvestmentAdapter) reads them into the IsGet... flags (1 = asked for) and the document
 * names, and writes what the user enters. The upload states are 0 (nothing yet) and 2 (uploaded).
 * The father's and mother's names and the depository ids start as "" because the checks call
 * isEmpty() on them.
 */
public class FD_Scheme implements Parcelable {

    /**
     * Descriptive scheme fields kept as plain text; nothing in this class parses ROIDate or
     * Ratings.
     */
    @Expose
    @SerializedName("SchemeBaseName")
    private String SchemeBaseName;
    @Expose
    @SerializedName("SchemeCode")
    private String SchemeCode;
    @Expose
    @SerializedName("Ratings")
    private String Ratings;
    @Expose
    @SerializedName("ROIDate")
    private String ROIDate;
    /**
     * Amount is text while the limits below are Double, so comparing an entered amount with
     * OtherProductMINAmount or OtherProductMAXAmount means parsing it first; an empty or
     * non-numeric entry will not parse.
     */
    @Expose
    @SerializedName("Amount")
    private String Amount;
    /**
     * Tenure and frequency are kept by name as text; this object stores no id for either.
     */
    @Expose
    @SerializedName("TenureName")
    private String TenureName;
    @Expose
    @SerializedName("FrequencyName")
    private String FrequencyName;
    /**
     * The "" start value holds only for objects made by the no-arg constructor, which Gson uses,
     * so a reply without this key keeps "". The Parcel constructor overwrites it with whatever was
     * written, which may be null.
     */
    @Expose
    @SerializedName("FatherName")
    private String FatherName = "";
    @Expose
    @SerializedName("MotherName")
    private String MotherName = "";
    /**
     * Depository ids also start as "" for the same isEmpty() checks; NsdllClientId keeps its
     * spelling in both the field and the JSON key.
     */
    @Expose
    @SerializedName("CdslClientId")
    private String CdslClientId = "";
    @Expose
    @SerializedName("CdslDPId")
    private String CdslDPId = "";
    @Expose
    @SerializedName("NsdllClientId")
    private String NsdllClientId = "";
    @Expose
    @SerializedName("NsdlDPId")
    private String NsdlDPId = "";
    /**
     * Proof texts set by the row; the matching Upload... ints further down hold the upload state
     * for each proof.
     */
    @Expose
    @SerializedName("IdentityProof")
    private String IdentityProof;
    @Expose
    @SerializedName("AddressProof")
    private String AddressProof;
    @Expose
    @SerializedName("ChequeProof")
    private String ChequeProof;
    /**
     * Document names; the key DocAadhaarame keeps its spelling, so the JSON key must stay exactly
     * as written for the reply and the request to line up.
     */
    @Expose
    @SerializedName("PANDocName")
    private String PANDocName;
    @Expose
    @SerializedName("DocAadhaarame")
    private String DocAadhaarame;
    @Expose
    @SerializedName("DocChequeName")
    private String DocChequeName;
    /**
     * Raw JSON array text, not parsed lists, so each reader must parse it; "[]" parses to an empty
     * list, not to null.
     */
    @Expose
    @SerializedName("TenureDropdownList")
    private String TenureDropdownList;
    @Expose
    @SerializedName("SchemeFrequencyList")
    private String SchemeFrequencyList;
    @Expose
    @SerializedName("DocumentList")
    private String DocumentList;
    @Expose
    @SerializedName("FieldList")
    private String FieldList;
    /**
     * Boxed Double, so a missing limit stays null; the Parcel code keeps that null across screens
     * through a marker byte.
     */
    @Expose
    @SerializedName("OtherProductMINAmount")
    private Double OtherProductMINAmount;
    @Expose
    @SerializedName("OtherProductMAXAmount")
    private Double OtherProductMAXAmount;
    /**
     * Primitive ints, so a flag the reply leaves out reads as 0, not null.
     */
    @Expose
    @SerializedName("IsGetFatherName")
    private int IsGetFatherName;
    @Expose
    @SerializedName("IsGetMotherName")
    private int IsGetMotherName;
    @Expose
    @SerializedName("IsGetIdentityProof")
    private int IsGetIdentityProof;
    @Expose
    @SerializedName("IsGetAddressProof")
    private int IsGetAddressProof;
    @Expose
    @SerializedName("IsGetchequeProof")
    private int IsGetchequeProof;
    /**
     * Depository-id flags with the same 0/1 use as the IsGet... ints, though their accessors use
     * getIs... and setIs... names.
     */
    @Expose
    @SerializedName("IsCDSLClientID")
    private int IsCDSLClientID;
    @Expose
    @SerializedName("IsCDSLDPID")
    private int IsCDSLDPID;
    @Expose
    @SerializedName("IsNSDLClientID")
    private int IsNSDLClientID;
    @Expose
    @SerializedName("IsNSDLDPID")
    private int IsNSDLDPID;
    /**
     * Primitives, so a fresh scheme starts at 0, the no-upload state.
     */
    @Expose
    @SerializedName("UploadIdentityProof")
    private int UploadIdentityProof;
    @Expose
    @SerializedName("UploadAddressProof")
    private int UploadAddressProof;
    @Expose
    @SerializedName("UploadchequeProof")
    private int UploadchequeProof;
    /**
     * The result fields travel through JSON and the Parcel like the rest; nothing in this class
     * sets them.
     */
    @Expose
    @SerializedName("ResultMessage")
    private String ResultMessage;
    @Expose
    @SerializedName("ResultStatus")
    private String ResultStatus;
    @Expose
    @SerializedName("ResultUrl")
    private String ResultUrl;

    /**
     * Gson calls this constructor, so the "" start values above apply to every deserialized
     * scheme.
     */
    public FD_Scheme() {
    }

    /**
     * Reads in exactly writeToParcel's order; a line added, dropped or moved on only one side
     * shifts every later value into the wrong field.
     */
    protected FD_Scheme(Parcel in) {
        SchemeBaseName = in.readString();
        SchemeCode = in.readString();
        Ratings = in.readString();
        ROIDate = in.readString();
        Amount = in.readString();
        TenureName = in.readString();
        FrequencyName = in.readString();
        // Overwrites the "" default with the parcelled value, so a name set to null before
        // parcelling comes back as null.
        FatherName = in.readString();
        MotherName = in.readString();
        CdslClientId = in.readString();
        CdslDPId = in.readString();
        NsdllClientId = in.readString();
        NsdlDPId = in.readString();
        IdentityProof = in.readString();
        AddressProof = in.readString();
        ChequeProof = in.readString();
        PANDocName = in.readString();
        DocAadhaarame = in.readString();
        DocChequeName = in.readString();
        TenureDropdownList = in.readString();
        SchemeFrequencyList = in.readString();
        DocumentList = in.readString();
        FieldList = in.readString();
        // Reads the marker byte first: 0 gives null and skips readDouble, and any other value
        // reads the double. Example: a MIN of 1000.0 was written as byte 1 followed by 1000.0, so
        // this line yields 1000.0.
        OtherProductMINAmount = in.readByte() == 0 ? null : in.readDouble();
        OtherProductMAXAmount = in.readByte() == 0 ? null : in.readDouble();
        // The twelve ints follow in field order; both doubles above must be read first because
        // they were written first.
        IsGetFatherName = in.readInt();
        IsGetMotherName = in.readInt();
        IsGetIdentityProof = in.readInt();
        IsGetAddressProof = in.readInt();
        IsGetchequeProof = in.readInt();
        IsCDSLClientID = in.readInt();
        IsCDSLDPID = in.readInt();
        IsNSDLClientID = in.readInt();
        IsNSDLDPID = in.readInt();
        UploadIdentityProof = in.readInt();
        UploadAddressProof = in.readInt();
        UploadchequeProof = in.readInt();
        // The last three strings, which writeToParcel also writes at its end.
        ResultMessage = in.readString();
        ResultStatus = in.readString();
        ResultUrl = in.readString();
    }

    public String getSchemeBaseName() {
        return SchemeBaseName;
    }

    public void setSchemeBaseName(String schemeBaseName) {
        SchemeBaseName = schemeBaseName;
    }

    public String getSchemeCode() {
        return SchemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        SchemeCode = schemeCode;
    }

    public String getRatings() {
        return Ratings;
    }

    public void setRatings(String ratings) {
        Ratings = ratings;
    }

    public String getROIDate() {
        return ROIDate;
    }

    public void setROIDate(String rOIDate) {
        ROIDate = rOIDate;
    }

    public String getAmount() {
        return Amount;
    }

    /**
     * No check on the text, so the row can store an empty or partial amount here.
     */
    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTenureName() {
        return TenureName;
    }

    public void setTenureName(String tenureName) {
        TenureName = tenureName;
    }

    public String getFrequencyName() {
        return FrequencyName;
    }

    public void setFrequencyName(String frequencyName) {
        FrequencyName = frequencyName;
    }

    public String getFatherName() {
        return FatherName;
    }

    /**
     * Setting null here undoes the "" default, after which calling isEmpty() on the value throws
     * NullPointerException.
     */
    public void setFatherName(String fatherName) {
        FatherName = fatherName;
    }

    public String getMotherName() {
        return MotherName;
    }

    public void setMotherName(String motherName) {
        MotherName = motherName;
    }

    public String getCdslClientId() {
        return CdslClientId;
    }

    public void setCdslClientId(String cdslClientId) {
        CdslClientId = cdslClientId;
    }

    public String getCdslDPId() {
        return CdslDPId;
    }

    public void setCdslDPId(String cdslDPId) {
        CdslDPId = cdslDPId;
    }

    public String getNsdllClientId() {
        return NsdllClientId;
    }

    public void setNsdllClientId(String nsdllClientId) {
        NsdllClientId = nsdllClientId;
    }

    public String getNsdlDPId() {
        return NsdlDPId;
    }

    public void setNsdlDPId(String nsdlDPId) {
        NsdlDPId = nsdlDPId;
    }

    public String getIdentityProof() {
        return IdentityProof;
    }

    public void setIdentityProof(String identityProof) {
        IdentityProof = identityProof;
    }

    public String getAddressProof() {
        return AddressProof;
    }

    public void setAddressProof(String addressProof) {
        AddressProof = addressProof;
    }

    public String getChequeProof() {
        return ChequeProof;
    }

    public void setChequeProof(String chequeProof) {
        ChequeProof = chequeProof;
    }

    public String getPANDocName() {
        return PANDocName;
    }

    public void setPANDocName(String pANDocName) {
        PANDocName = pANDocName;
    }

    public String getDocAadhaarame() {
        return DocAadhaarame;
    }

    public void setDocAadhaarame(String docAadhaarame) {
        DocAadhaarame = docAadhaarame;
    }

    public String getDocChequeName() {
        return DocChequeName;
    }

    public void setDocChequeName(String docChequeName) {
        DocChequeName = docChequeName;
    }

    public String getTenureDropdownList() {
        return TenureDropdownList;
    }

    /**
     * Stores the JSON text as given; nothing here validates it, so malformed text only fails where
     * it is parsed.
     */
    public void setTenureDropdownList(String tenureDropdownList) {
        TenureDropdownList = tenureDropdownList;
    }

    public String getSchemeFrequencyList() {
        return SchemeFrequencyList;
    }

    public void setSchemeFrequencyList(String schemeFrequencyList) {
        SchemeFrequencyList = schemeFrequencyList;
    }

    public String getDocumentList() {
        return DocumentList;
    }

    public void setDocumentList(String documentList) {
        DocumentList = documentList;
    }

    public String getFieldList() {
        return FieldList;
    }

    public void setFieldList(String fieldList) {
        FieldList = fieldList;
    }

    /**
     * Returns the boxed value; unboxing a null limit throws NullPointerException, so check it
     * first.
     */
    public Double getOtherProductMINAmount() {
        return OtherProductMINAmount;
    }

    public void setOtherProductMINAmount(Double otherProductMINAmount) {
        OtherProductMINAmount = otherProductMINAmount;
    }

    public Double getOtherProductMAXAmount() {
        return OtherProductMAXAmount;
    }

    public void setOtherProductMAXAmount(Double otherProductMAXAmount) {
        OtherProductMAXAmount = otherProductMAXAmount;
    }

    /**
     * Named isGet... but returns the int flag, not a boolean. Gson works on the field and its
     * SerializedName, so the accessor names do not change the JSON.
     */
    public int isGetFatherName() {
        return IsGetFatherName;
    }

    /**
     * Named setGet... to match the getter above rather than the field.
     */
    public void setGetFatherName(int isGetFatherName) {
        IsGetFatherName = isGetFatherName;
    }

    public int isGetMotherName() {
        return IsGetMotherName;
    }

    public void setGetMotherName(int isGetMotherName) {
        IsGetMotherName = isGetMotherName;
    }

    public int isGetIdentityProof() {
        return IsGetIdentityProof;
    }

    public void setGetIdentityProof(int isGetIdentityProof) {
        IsGetIdentityProof = isGetIdentityProof;
    }

    public int isGetAddressProof() {
        return IsGetAddressProof;
    }

    public void setGetAddressProof(int isGetAddressProof) {
        IsGetAddressProof = isGetAddressProof;
    }

    public int isGetchequeProof() {
        return IsGetchequeProof;
    }

    public void setGetchequeProof(int isGetchequeProof) {
        IsGetchequeProof = isGetchequeProof;
    }

    /**
     * These four accessors use getIs... and setIs... names, unlike the IsGet... accessors above.
     */
    public int getIsCDSLClientID() {
        return IsCDSLClientID;
    }

    public void setIsCDSLClientID(int isCDSLClientID) {
        IsCDSLClientID = isCDSLClientID;
    }

    public int getIsCDSLDPID() {
        return IsCDSLDPID;
    }

    public void setIsCDSLDPID(int isCDSLDPID) {
        IsCDSLDPID = isCDSLDPID;
    }

    public int getIsNSDLClientID() {
        return IsNSDLClientID;
    }

    public void setIsNSDLClientID(int isNSDLClientID) {
        IsNSDLClientID = isNSDLClientID;
    }

    public int getIsNSDLDPID() {
        return IsNSDLDPID;
    }

    public void setIsNSDLDPID(int isNSDLDPID) {
        IsNSDLDPID = isNSDLDPID;
    }

    public int getUploadIdentityProof() {
        return UploadIdentityProof;
    }

    public void setUploadIdentityProof(int uploadIdentityProof) {
        UploadIdentityProof = uploadIdentityProof;
    }

    public int getUploadAddressProof() {
        return UploadAddressProof;
    }

    public void setUploadAddressProof(int uploadAddressProof) {
        UploadAddressProof = uploadAddressProof;
    }

    public int getUploadchequeProof() {
        return UploadchequeProof;
    }

    /**
     * Any int is accepted; nothing here limits it to the upload states.
     */
    public void setUploadchequeProof(int uploadchequeProof) {
        UploadchequeProof = uploadchequeProof;
    }

    public String getResultMessage() {
        return ResultMessage;
    }

    public void setResultMessage(String resultMessage) {
        ResultMessage = resultMessage;
    }

    public String getResultStatus() {
        return ResultStatus;
    }

    public void setResultStatus(String resultStatus) {
        ResultStatus = resultStatus;
    }

    public String getResultUrl() {
        return ResultUrl;
    }

    public void setResultUrl(String resultUrl) {
        ResultUrl = resultUrl;
    }

    /**
     * Returns 0 because nothing written holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the contract with the Parcel constructor: the 23 strings, the two
     * marker-byte doubles, the 12 ints, then the 3 result strings.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(SchemeBaseName);
        parcel.writeString(SchemeCode);
        parcel.writeString(Ratings);
        parcel.writeString(ROIDate);
        parcel.writeString(Amount);
        parcel.writeString(TenureName);
        parcel.writeString(FrequencyName);
        parcel.writeString(FatherName);
        parcel.writeString(MotherName);
        parcel.writeString(CdslClientId);
        parcel.writeString(CdslDPId);
        parcel.writeString(NsdllClientId);
        parcel.writeString(NsdlDPId);
        parcel.writeString(IdentityProof);
        parcel.writeString(AddressProof);
        parcel.writeString(ChequeProof);
        parcel.writeString(PANDocName);
        parcel.writeString(DocAadhaarame);
        parcel.writeString(DocChequeName);
        parcel.writeString(TenureDropdownList);
        parcel.writeString(SchemeFrequencyList);
        parcel.writeString(DocumentList);
        parcel.writeString(FieldList);
        // 0 means null; 1 means a double follows.
        if (OtherProductMINAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(OtherProductMINAmount);
        }
        // Same encoding for the maximum. Example: 50000.0 writes byte 1 and then the double, while
        // null writes byte 0 alone, which matches the reader skipping readDouble.
        if (OtherProductMAXAmount == null) {
            parcel.writeByte((byte) 0);
        } else {
            parcel.writeByte((byte) 1);
            parcel.writeDouble(OtherProductMAXAmount);
        }
        // The ints go out after both doubles, the same place the reader expects them.
        parcel.writeInt(IsGetFatherName);
        parcel.writeInt(IsGetMotherName);
        parcel.writeInt(IsGetIdentityProof);
        parcel.writeInt(IsGetAddressProof);
        parcel.writeInt(IsGetchequeProof);
        parcel.writeInt(IsCDSLClientID);
        parcel.writeInt(IsCDSLDPID);
        parcel.writeInt(IsNSDLClientID);
        parcel.writeInt(IsNSDLDPID);
        parcel.writeInt(UploadIdentityProof);
        parcel.writeInt(UploadAddressProof);
        parcel.writeInt(UploadchequeProof);
        // The result strings are written last and read last.
        parcel.writeString(ResultMessage);
        parcel.writeString(ResultStatus);
        parcel.writeString(ResultUrl);
    }

    /**
     * Android finds this static CREATOR to unparcel FD_Scheme objects, including the basket list
     * handed over as extra "list".
     */
    public static final Creator<FD_Scheme> CREATOR = new Creator<FD_Scheme>() {
        @Override
        public FD_Scheme createFromParcel(Parcel in) {
            return new FD_Scheme(in);
        }

        @Override
        public FD_Scheme[] newArray(int size) {
            // Returns a new array whose slots start as null.
            return new FD_Scheme[size];
        }
    };
}
