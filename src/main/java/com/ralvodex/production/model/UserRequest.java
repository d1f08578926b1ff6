/*
 * Holds the details sent with a user request: user id, role id, IP address, source, an app-or-web
 * value and device info. Gson maps it to and from JSON, and Android can pass it between components
 * as a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * uid, role-id flag and value, IP address, source, appOrWeb, deviceInfo.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserRequest implements Parcelable
{
    /**
     * Android finds this public static CREATOR by reflection and uses it to rebuild UserRequest
     * objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<UserRequest> CREATOR = new Parcelable.Creator<UserRequest>() {
        @Override
        public UserRequest createFromParcel(Parcel source) {
            return new UserRequest(source);
        }

        @Override
        public UserRequest[] newArray(int size) {
            return new UserRequest[size];
        }
    };
    private static final long serialVersionUID = -586738461481134574L;
    @Expose
    @SerializedName("UID")
    private String uid;
    @Expose
    @SerializedName("LoggedInRoleId")
    private Integer loggedInRoleId;
    @Expose
    @SerializedName("IPAddress")
    private String iPAddress;
    @Expose
    @SerializedName("Source")
    private String source;
    @Expose
    @SerializedName("AppOrWeb")
    private String appOrWeb;
    @Expose
    @SerializedName("deviceInfo")
    private DeviceInfo deviceInfo;

    /**
     * Reads the fields in exactly the order writeToParcel wrote them, because a Parcel stores no
     * field names and one shifted read would misassign every later field.
     */
    public UserRequest(Parcel in) {
        this.uid = in.readString();
        // A 0 byte marks a null role id, and no int follows it. Any other byte means an int comes
        // next: role id 3 is stored as byte 1 followed by int 3.
        if (in.readByte() == 0) {
            this.loggedInRoleId = null;
        } else {
            this.loggedInRoleId = in.readInt();
        }
        this.iPAddress = in.readString();
        this.source = in.readString();
        this.appOrWeb = in.readString();
        // Passing the DeviceInfo class loader lets the read find that class. A null deviceInfo
        // written by writeParcelable comes back as null.
        this.deviceInfo = in.readParcelable(DeviceInfo.class.getClassLoader());
    }

    public UserRequest(){}

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getAppOrWeb() {
        return appOrWeb;
    }

    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getIPAddress() {
        return iPAddress;
    }

    public Integer getLoggedInRoleId() {
        return loggedInRoleId;
    }

    public String getSource() {
        return source;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Reads the same iPAddress field as getIPAddress. setIPAddress and setiPAddress likewise both
     * write that field.
     */
    public String getiPAddress() {
        return iPAddress;
    }

    public void setAppOrWeb(String appOrWeb) {
        this.appOrWeb = appOrWeb;
    }

    public void setDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setIPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    public void setLoggedInRoleId(Integer loggedInRoleId) {
        this.loggedInRoleId = loggedInRoleId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setiPAddress(String iPAddress) {
        this.iPAddress = iPAddress;
    }

    /**
     * Returning 0 declares that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uid);
        // Writes the null flag that the Parcel constructor checks before it reads the int, so a
        // null Integer survives the round trip without being unboxed.
        if (this.loggedInRoleId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.loggedInRoleId);
        }
        dest.writeString(this.iPAddress);
        dest.writeString(this.source);
        dest.writeString(this.appOrWeb);
        dest.writeParcelable(this.deviceInfo, flags);
    }
}
