/*
 * Holds an order-validation reply: an id, a quote id, a key, a transaction date, a customer
 * reference number and a nested Response object. Gson maps it from JSON, and Android can pass it
 * between components as a Parcel. Every field is parceled with writeValue and readValue, which tag
 * each value with its type. The fixed order is id, quoteId, key, transactionDate,
 * customerRefNumber, response.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Validate Order Object for Order Validate
 */
public class ValidateOrderObjectResponse implements Parcelable
{
    /**
     * Android finds this public static CREATOR by reflection to rebuild objects and arrays through
     * the protected Parcel constructor.
     */
    public static final Creator<ValidateOrderObjectResponse> CREATOR = new Creator<ValidateOrderObjectResponse>() {
        @Override
        public ValidateOrderObjectResponse createFromParcel(Parcel source) {
            return new ValidateOrderObjectResponse(source);
        }

        @Override
        public ValidateOrderObjectResponse[] newArray(int size) {
            return new ValidateOrderObjectResponse[size];
        }
    };
    @Expose
    @SerializedName("Id")
    private String id;
    @Expose
    @SerializedName("QuoteId")
    private String quoteId;
    @Expose
    @SerializedName("Key")
    private String key;
    @Expose
    @SerializedName("TransactionDate")
    private String transactionDate;
    /**
     * The JSON key is spelled CustomerRefernceNumber, so this field fills only from JSON that
     * carries that exact key.
     */
    @Expose
    @SerializedName("CustomerRefernceNumber")
    private String customerRefNumber;
    @Expose
    @SerializedName("Response")
    private Response response;

    /**
     * Each readValue first reads the type tag that writeValue stored, so a field written as null
     * comes back as null. The casts assume each tag matches its field's type. Passing Response's
     * class loader lets readValue find that class when it rebuilds the nested object.
     */
    protected ValidateOrderObjectResponse(Parcel in) {
        this.id = ((String) in.readValue((String.class.getClassLoader())));
        this.quoteId = ((String) in.readValue((String.class.getClassLoader())));
        this.key = ((String) in.readValue((String.class.getClassLoader())));
        this.transactionDate = ((String) in.readValue((String.class.getClassLoader())));
        this.customerRefNumber = ((String) in.readValue((String.class.getClassLoader())));
        this.response = ((Response) in.readValue((Response.class.getClassLoader())));
    }

    public ValidateOrderObjectResponse() {
    }

    public String getCustomerRefNumber() {
        return customerRefNumber;
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getQuoteId() {
        return quoteId;
    }

    public Response getResponse() {
        return response;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setCustomerRefNumber(String customerRefNumber) {
        this.customerRefNumber = customerRefNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setQuoteId(String quoteId) {
        this.quoteId = quoteId;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes in the same order that the Parcel constructor reads. For the response, writeValue
     * picks a type tag from the runtime type, and readValue later rebuilds the object from that
     * tag.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.quoteId);
        dest.writeValue(this.key);
        dest.writeValue(this.transactionDate);
        dest.writeValue(this.customerRefNumber);
        dest.writeValue(this.response);
    }
}
