/*
 * Carries one transaction type record between Gson JSON and Android Parcels. Gson fills the fields
 * from the keys named in the annotations, and the Parcel constructor and writeToParcel copy the
 * same five fields in one fixed order so the object can pass through Intents or Bundles. The two
 * Integer fields are preceded by a presence byte so that null survives the round trip.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionTypeList implements Parcelable {
    /**
     * Android finds this field by its exact name CREATOR when unparcelling; createFromParcel hands
     * off to the Parcel constructor, which must read in the same order writeToParcel writes.
     */
    public static final Creator<TransactionTypeList> CREATOR = new Creator<TransactionTypeList>() {
        @Override
        public TransactionTypeList createFromParcel(Parcel in) {
            return new TransactionTypeList(in);
        }

        @Override
        public TransactionTypeList[] newArray(int size) {
            return new TransactionTypeList[size];
        }
    };
    @Expose
    @SerializedName("TransactionTypeId")
    private Integer transactionTypeId;
    @Expose
    @SerializedName("TransactionName")
    private String transactionName;
    /**
     * This JSON key is lowercase, unlike the capitalised keys above, and Gson matches keys by
     * exact case, so a key sent as "Status" would leave this field null.
     */
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("created_date")
    private String createdDate;
    @Expose
    @SerializedName("modified_date")
    private String modifiedDate;

    /**
     * A 0 byte means null; otherwise the int that follows is read. For example, id 5 with a null
     * status arrives as 1, 5, name, 0, dates, so status is set to null without consuming an int.
     */
    protected TransactionTypeList(Parcel in) {
        if (in.readByte() == 0) {
            transactionTypeId = null;
        } else {
            transactionTypeId = in.readInt();
        }
        transactionName = in.readString();
        if (in.readByte() == 0) {
            status = null;
        } else {
            status = in.readInt();
        }
        createdDate = in.readString();
        modifiedDate = in.readString();
    }

    public TransactionTypeList() {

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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getTransactionName() {
        return transactionName;
    }

    public void setTransactionName(String transactionName) {
        this.transactionName = transactionName;
    }

    public Integer getTransactionTypeId() {
        return transactionTypeId;
    }

    public void setTransactionTypeId(Integer transactionTypeId) {
        this.transactionTypeId = transactionTypeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (transactionTypeId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(transactionTypeId);
        }
        dest.writeString(transactionName);
        if (status == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(status);
        }
        dest.writeString(createdDate);
        dest.writeString(modifiedDate);
    }
}
