/*
 * Gson builds each account from the login reply, and the list then crosses to another screen
 * inside a Parcel. Parcel values carry no names, so writeToParcel and the Parcel constructor must
 * handle the same fields in the same order.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One client account that matches the login (ObjClinetDetailList of the login reply). Parcelable,
 * because the list is handed to SwitchProfileActivity as the "client_list" extra.
 */
public class ClientBean implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild ClientBean objects and arrays from a Parcel;
     * without it, unparceling the list fails.
     */
    public static final Creator<ClientBean> CREATOR = new Creator<ClientBean>() {
        @Override
        public ClientBean createFromParcel(Parcel in) {
            return new ClientBean(in);
        }

        @Override
        public ClientBean[] newArray(int size) {
            return new ClientBean[size];
        }
    };

    @Expose
    @SerializedName("Client_code")
    private String client_code;
    @Expose
    @SerializedName("Client_name")
    private String client_name;
    @Expose
    @SerializedName("Mobile")
    private String mobile;
    @Expose
    @SerializedName("Email")
    private String email;
    @Expose
    @SerializedName("Sub_broker_code")
    private String sub_broker_code;

    public ClientBean() {
    }

    /**
     * Reads the five strings in the order writeToParcel wrote them: code, name, mobile, email,
     * sub-broker code. A new field has to go at the same position in both methods, or every later
     * value lands in the wrong field.
     */
    protected ClientBean(Parcel in) {
        this.client_code = in.readString();
        this.client_name = in.readString();
        this.mobile = in.readString();
        this.email = in.readString();
        this.sub_broker_code = in.readString();
    }

    public String getClient_code() {
        return client_code;
    }

    public void setClient_code(String client_code) {
        this.client_code = client_code;
    }

    public String getClient_name() {
        return client_name;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSub_broker_code() {
        return sub_broker_code;
    }

    public void setSub_broker_code(String sub_broker_code) {
        this.sub_broker_code = sub_broker_code;
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null values are allowed here: writeString records them, and readString returns null for
        // them on the other side.
        dest.writeString(this.client_code);
        dest.writeString(this.client_name);
        dest.writeString(this.mobile);
        dest.writeString(this.email);
        dest.writeString(this.sub_broker_code);
    }
}
