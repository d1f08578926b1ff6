/*
 * Holds the reply to a nominee submission, a response block and a message, filled by Gson and
 * passable between Android components as a Parcelable.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NomineeSubmitResponse implements Parcelable{

    @Expose
    @SerializedName("response")
    private Response response;

    @Expose
    @SerializedName("Message")
    private String message;


    protected NomineeSubmitResponse(Parcel in) {
        // The nested Response is read with its own class loader so the Parcel can rebuild it from
        // the class name writeParcelable stored; a null response written earlier comes back as
        // null.
        response = in.readParcelable(Response.class.getClassLoader());
        message = in.readString();
    }

    public String getMessage() {
        return message;
    }

    public Response getResponse() {
        return response;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public static final Creator<NomineeSubmitResponse> CREATOR = new Creator<NomineeSubmitResponse>() {
        @Override
        public NomineeSubmitResponse createFromParcel(Parcel in) {
            return new NomineeSubmitResponse(in);
        }

        @Override
        public NomineeSubmitResponse[] newArray(int size) {
            return new NomineeSubmitResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order must match the Parcel constructor: response first, then message.
        parcel.writeParcelable(response,i);
        parcel.writeString(message);
    }
}
