/*
 * Shared status holder for replies that send lowercase "status_code" and "message". Gson fills it,
 * and it can also be written into an Android Parcel and rebuilt from one in a fixed field order. A
 * missing status_code leaves the primitive int at 0, so an absent code never equals 200.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Status part of a reply: "response":{"status_code":200,"message":"..."}. status_code stays 0 when
 * the reply has none. Parcelable for the models that parcel it (NomineeSubmitResponse,
 * ValidateOrderObjectResponse) and Serializable for the Serializable ones that hold it.
 */
public class Response implements Parcelable, Serializable {

    /**
     * Android finds this public static field by the name CREATOR to rebuild a Response from a
     * Parcel; newArray only allocates the array.
     */
    public static final Creator<Response> CREATOR = new Creator<Response>() {
        @Override
        public Response createFromParcel(Parcel in) {
            return new Response(in);
        }

        @Override
        public Response[] newArray(int size) {
            return new Response[size];
        }
    };

    @Expose
    @SerializedName("status_code")
    private int statusCode;
    @Expose
    @SerializedName("message")
    private String message;

    public Response() {
    }

    /**
     * Reads in the order writeToParcel writes, int then string. Changing either side alone would
     * shift the data and corrupt both fields.
     */
    protected Response(Parcel in) {
        this.statusCode = in.readInt();
        this.message = in.readString();
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.statusCode);
        // writeString accepts null, and the matching readString returns null, so a null message
        // survives the round trip.
        dest.writeString(this.message);
    }
}
