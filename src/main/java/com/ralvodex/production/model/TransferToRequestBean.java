/*
 * Holds one transfer order between two schemes, plus display values such as NAV, totals and change
 * percentage, in a form Gson can map to and from JSON and Android can pass as a Parcel. Gson uses
 * the annotated keys, some of which differ from the field names, such as FolioNo, IntRefNo,
 * InstAmount and EUINDeclaration. The Parcel constructor and writeToParcel walk the same fields in
 * the same order. The nested UserRequest travels as its own Parcelable, and the Integer and Double
 * fields carry a presence byte. Nothing here checks or converts values, so amounts and dates stay
 * as strings.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransferToRequestBean implements Parcelable {
    /**
     * The Android runtime looks this field up by name. createFromParcel relies on the constructor
     * reading every field in exactly the write order; any mismatch shifts every later value.
     */
    public static final Creator<TransferToRequestBean> CREATOR = new Creator<TransferToRequestBean>() {
        @Override
        public TransferToRequestBean createFromParcel(Parcel in) {
            return new TransferToRequestBean(in);
        }

        @Override
        public TransferToRequestBean[] newArray(int size) {
            return new TransferToRequestBean[size];
        }
    };
    /**
     * Field names and JSON keys differ in case and spelling across this class. Gson goes only by
     * the SerializedName values, so renaming a field leaves the wire format alone, but changing an
     * annotation changes the key.
     */
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("FromBSESchemeCode")
    private String fromBseSchemeCode;
    /**
     * The name fields use capitalised identifiers while the code fields use camel case; all four
     * are plain strings copied through unchanged.
     */
    @Expose
    @SerializedName("FromBSESchemeName")
    private String FromBSESchemeName;
    @Expose
    @SerializedName("ToBSESchemeCode")
    private String toBseSchemeCode;
    @Expose
    @SerializedName("ToBSESchemeName")
    private String ToBSESchemeName;
    @Expose
    @SerializedName("BuySellType")
    private String buySellType;
    @Expose
    @SerializedName("TransactionMode")
    private String transactionMode;
    /**
     * Sent as "FolioNo" even though the field is folioNumber.
     */
    @Expose
    @SerializedName("FolioNo")
    private String folioNumber;
    @Expose
    @SerializedName("STPRegNo")
    private String STPRegNo;

    /**
     * Sent as "IntRefNo".
     */
    @Expose
    @SerializedName("IntRefNo")
    private String internalRefNumber;
    @Expose
    @SerializedName("StartDate")
    private String startDate;
    @Expose
    @SerializedName("FrequencyType")
    private String frequencyType;
    /**
     * Nullable, so an absent JSON value stays null rather than becoming 0; the parcel code writes
     * a flag byte for that reason.
     */
    @Expose
    @SerializedName("NoOfTransfers")
    private Integer noOfTransfers;
    /**
     * Kept as text, so no rounding or number parsing happens in this class; whatever string is set
     * is sent as is.
     */
    @Expose
    @SerializedName("InstAmount")
    private String installmentAmount;
    @Expose
    @SerializedName("InstUnit")
    private String InstUnit;
    @Expose
    @SerializedName("FirstOrderToday")
    private String firstOrderToday;
    @Expose
    @SerializedName("SubBrokerCode")
    private String subBrokerCode;
    /**
     * The field is spelled eUINDecleration, but the JSON key is "EUINDeclaration"; only the key
     * matters on the wire.
     */
    @Expose
    @SerializedName("EUINDeclaration")
    private String eUINDecleration;
    @Expose
    @SerializedName("EUINNumber")
    private String eUINNumber;
    @Expose
    @SerializedName("Remarks")
    private String remarks;
    @Expose
    @SerializedName("EndDate")
    private String endDate;
    @Expose
    @SerializedName("SubBrokerARN")
    private String subBrokerArn;
    /**
     * Nested under the lowercase key "userRequest". When parcelled, it is written as its own
     * Parcelable rather than flattened into this one.
     */
    @Expose
    @SerializedName("userRequest")
    private UserRequest userRequest;
    /**
     * The five filler strings are mapped and parcelled like any other field; nothing in this class
     * gives them meaning.
     */
    @Expose
    @SerializedName("Filler1")
    private String Filler1;
    @Expose
    @SerializedName("Filler2")
    private String Filler2;
    @Expose
    @SerializedName("Filler3")
    private String Filler3;
    @Expose
    @SerializedName("Filler4")
    private String Filler4;
    @Expose
    @SerializedName("Filler5")
    private String Filler5;
    /**
     * These value fields are strings as well, so any number format in the JSON is kept as text.
     */
    @Expose
    @SerializedName("Nav_Value")
    private String Nav_Value;
    @Expose
    @SerializedName("SchemeType")
    private String SchemeType;
    @Expose
    @SerializedName("TotalInvestment")
    private String TotalInvestment;
    @Expose
    @SerializedName("ArrowDirection")
    private String ArrowDirection;
    /**
     * Gson reads a JSON number into this Double, and the parcel code guards it with a presence
     * byte so null is preserved.
     */
    @Expose
    @SerializedName("ChangePercentage")
    private Double ChangePercentage;
    @Expose
    @SerializedName("CurrentTotalValue")
    private String CurrentTotalValue;

    /**
     * Reads fields in the same sequence writeToParcel writes them. For noOfTransfers, 12 is stored
     * as byte 1 then int 12, while null is stored as byte 0 alone, and the next readString then
     * picks up installmentAmount.
     */
    protected TransferToRequestBean(Parcel in) {
        clientCode = in.readString();
        fromBseSchemeCode = in.readString();
        FromBSESchemeName = in.readString();
        toBseSchemeCode = in.readString();
        ToBSESchemeName = in.readString();
        buySellType = in.readString();
        transactionMode = in.readString();
        folioNumber = in.readString();
        STPRegNo = in.readString();
        internalRefNumber = in.readString();
        startDate = in.readString();
        frequencyType = in.readString();
        if (in.readByte() == 0) {
            noOfTransfers = null;
        } else {
            noOfTransfers = in.readInt();
        }
        installmentAmount = in.readString();
        InstUnit = in.readString();
        firstOrderToday = in.readString();
        subBrokerCode = in.readString();
        eUINDecleration = in.readString();
        eUINNumber = in.readString();
        remarks = in.readString();
        endDate = in.readString();
        subBrokerArn = in.readString();
        // Passing UserRequest's class loader lets the runtime find that class while unmarshalling;
        // a null written by writeParcelable comes back as null.
        userRequest = in.readParcelable(UserRequest.class.getClassLoader());
        Filler1 = in.readString();
        Filler2 = in.readString();
        Filler3 = in.readString();
        Filler4 = in.readString();
        Filler5 = in.readString();
        Nav_Value = in.readString();
        SchemeType = in.readString();
        TotalInvestment = in.readString();
        ArrowDirection = in.readString();
        // Uses the same presence scheme as noOfTransfers but with a double; for example, -1.25 is
        // written as byte 1 followed by -1.25.
        if (in.readByte() == 0) {
            ChangePercentage = null;
        } else {
            ChangePercentage = in.readDouble();
        }
        CurrentTotalValue = in.readString();
    }

    /**
     * Gson can use this no-argument constructor to create the object, leaving every field null
     * until the JSON fills it.
     */
    public TransferToRequestBean() {
    }

    public String getArrowDirection() {
        return ArrowDirection;
    }

    public void setArrowDirection(String arrowDirection) {
        ArrowDirection = arrowDirection;
    }

    public String getBuySellType() {
        return buySellType;
    }

    public void setBuySellType(String buySellType) {
        this.buySellType = buySellType;
    }

    public Double getChangePercentage() {
        return ChangePercentage;
    }

    public void setChangePercentage(Double changePercentage) {
        ChangePercentage = changePercentage;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getCurrentTotalValue() {
        return CurrentTotalValue;
    }

    public void setCurrentTotalValue(String currentTotalValue) {
        CurrentTotalValue = currentTotalValue;
    }

    /**
     * getEUINDecleration/setEUINDecleration and geteUINDecleration/seteUINDecleration further down
     * all use the same field, so either pair can be used.
     */
    public String getEUINDecleration() {
        return eUINDecleration;
    }

    public void setEUINDecleration(String eUINDecleration) {
        this.eUINDecleration = eUINDecleration;
    }

    /**
     * Likewise, getEUINNumber and geteUINNumber share one field.
     */
    public String getEUINNumber() {
        return eUINNumber;
    }

    public void setEUINNumber(String eUINNumber) {
        this.eUINNumber = eUINNumber;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getFiller1() {
        return Filler1;
    }

    public void setFiller1(String filler1) {
        Filler1 = filler1;
    }

    public String getFiller2() {
        return Filler2;
    }

    public void setFiller2(String filler2) {
        Filler2 = filler2;
    }

    public String getFiller3() {
        return Filler3;
    }

    public void setFiller3(String filler3) {
        Filler3 = filler3;
    }

    public String getFiller4() {
        return Filler4;
    }

    public void setFiller4(String filler4) {
        Filler4 = filler4;
    }

    public String getFiller5() {
        return Filler5;
    }

    public void setFiller5(String filler5) {
        Filler5 = filler5;
    }

    public String getFirstOrderToday() {
        return firstOrderToday;
    }

    public void setFirstOrderToday(String firstOrderToday) {
        this.firstOrderToday = firstOrderToday;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public String getFrequencyType() {
        return frequencyType;
    }

    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    public String getFromBSESchemeName() {
        return FromBSESchemeName;
    }

    public void setFromBSESchemeName(String fromBSESchemeName) {
        FromBSESchemeName = fromBSESchemeName;
    }

    public String getFromBseSchemeCode() {
        return fromBseSchemeCode;
    }

    public void setFromBseSchemeCode(String fromBseSchemeCode) {
        this.fromBseSchemeCode = fromBseSchemeCode;
    }

    public String getInstUnit() {
        return InstUnit;
    }

    public void setInstUnit(String instUnit) {
        InstUnit = instUnit;
    }

    public String getInstallmentAmount() {
        return installmentAmount;
    }

    public void setInstallmentAmount(String installmentAmount) {
        this.installmentAmount = installmentAmount;
    }

    public String getInternalRefNumber() {
        return internalRefNumber;
    }

    public void setInternalRefNumber(String internalRefNumber) {
        this.internalRefNumber = internalRefNumber;
    }

    public String getNav_Value() {
        return Nav_Value;
    }

    public void setNav_Value(String navValue) {
        Nav_Value = navValue;
    }

    public Integer getNoOfTransfers() {
        return noOfTransfers;
    }

    public void setNoOfTransfers(Integer noOfTransfers) {
        this.noOfTransfers = noOfTransfers;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getSTPRegNo() {
        return STPRegNo;
    }

    public void setSTPRegNo(String stpRegNo) {
        STPRegNo = stpRegNo;
    }

    public String getSchemeType() {
        return SchemeType;
    }

    public void setSchemeType(String schemeType) {
        SchemeType = schemeType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getSubBrokerArn() {
        return subBrokerArn;
    }

    public void setSubBrokerArn(String subBrokerArn) {
        this.subBrokerArn = subBrokerArn;
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getToBSESchemeName() {
        return ToBSESchemeName;
    }

    public void setToBSESchemeName(String toBSESchemeName) {
        ToBSESchemeName = toBSESchemeName;
    }

    public String getToBseSchemeCode() {
        return toBseSchemeCode;
    }

    public void setToBseSchemeCode(String toBseSchemeCode) {
        this.toBseSchemeCode = toBseSchemeCode;
    }

    public String getTotalInvestment() {
        return TotalInvestment;
    }

    public void setTotalInvestment(String totalInvestment) {
        TotalInvestment = totalInvestment;
    }

    public String getTransactionMode() {
        return transactionMode;
    }

    public void setTransactionMode(String transactionMode) {
        this.transactionMode = transactionMode;
    }

    public UserRequest getUserRequest() {
        return userRequest;
    }

    public void setUserRequest(UserRequest userRequest) {
        this.userRequest = userRequest;
    }

    public String geteUINDecleration() {
        return eUINDecleration;
    }

    public void seteUINDecleration(String eUINDecleration) {
        this.eUINDecleration = eUINDecleration;
    }

    public String geteUINNumber() {
        return eUINNumber;
    }

    public void seteUINNumber(String eUINNumber) {
        this.eUINNumber = eUINNumber;
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the contract the Parcel constructor reads back, so adding a field means
     * inserting its write and its read at the same position in both. Strings are written directly
     * because writeString accepts null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(clientCode);
        dest.writeString(fromBseSchemeCode);
        dest.writeString(FromBSESchemeName);
        dest.writeString(toBseSchemeCode);
        dest.writeString(ToBSESchemeName);
        dest.writeString(buySellType);
        dest.writeString(transactionMode);
        dest.writeString(folioNumber);
        dest.writeString(STPRegNo);
        dest.writeString(internalRefNumber);
        dest.writeString(startDate);
        dest.writeString(frequencyType);
        // The presence byte lets the reader restore null instead of 0.
        if (noOfTransfers == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfTransfers);
        }
        dest.writeString(installmentAmount);
        dest.writeString(InstUnit);
        dest.writeString(firstOrderToday);
        dest.writeString(subBrokerCode);
        dest.writeString(eUINDecleration);
        dest.writeString(eUINNumber);
        dest.writeString(remarks);
        dest.writeString(endDate);
        dest.writeString(subBrokerArn);
        // flags are forwarded so the nested object sees the same write flags as this one.
        dest.writeParcelable(userRequest, flags);
        dest.writeString(Filler1);
        dest.writeString(Filler2);
        dest.writeString(Filler3);
        dest.writeString(Filler4);
        dest.writeString(Filler5);
        dest.writeString(Nav_Value);
        dest.writeString(SchemeType);
        dest.writeString(TotalInvestment);
        dest.writeString(ArrowDirection);
        if (ChangePercentage == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(ChangePercentage);
        }
        dest.writeString(CurrentTotalValue);
    }
}
