/*
 * Plain holder that Gson writes as JSON under the exposed keys and that also travels between
 * components as a Parcel. The Parcel form depends on writeToParcel and the Parcel constructor
 * using the same order of six strings, since Parcel values carry no names.
 */
package com.ralvodex.production.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Device details sent inside requests (UserRequest "deviceInfo", Login "DeviceInfo"), filled by
 * Utility.getDeviceInfo: device id, maker and model, Android version, platform and app version.
 */
public class DeviceInfo implements Parcelable {

    /**
     * Android uses this static CREATOR to rebuild DeviceInfo objects and arrays from a Parcel.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    @Expose
    @SerializedName("DeviceId")
    private String deviceId;
    @Expose
    @SerializedName("DeviceName")
    private String deviceName;
    @Expose
    @SerializedName("DeviceModel")
    private String deviceModel;
    /**
     * The field is named oSVersion; its JSON key OSVersion comes from SerializedName, and its
     * accessors are getOSVersion and setOSVersion.
     */
    @Expose
    @SerializedName("OSVersion")
    private String oSVersion;
    @Expose
    @SerializedName("Platform")
    private String platform;
    @Expose
    @SerializedName("AppVersion")
    private String appVersion;

    /**
     * No-arg constructor for the setter-based fill; every field starts null.
     */
    public DeviceInfo() {
    }

    /**
     * The order here must match writeToParcel: id, name, model, OS version, platform, app version.
     * Swapping two lines would silently put each value in the other's field.
     */
    protected DeviceInfo(Parcel in) {
        this.deviceId = in.readString();
        this.deviceName = in.readString();
        this.deviceModel = in.readString();
        this.oSVersion = in.readString();
        this.platform = in.readString();
        this.appVersion = in.readString();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getOSVersion() {
        return oSVersion;
    }

    public void setOSVersion(String oSVersion) {
        this.oSVersion = oSVersion;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    @Override
    public int describeContents() {
        // Nothing written holds a file descriptor, so this returns 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are fine here: writeString marks them, and readString gives back null.
        dest.writeString(this.deviceId);
        dest.writeString(this.deviceName);
        dest.writeString(this.deviceModel);
        dest.writeString(this.oSVersion);
        dest.writeString(this.platform);
        dest.writeString(this.appVersion);
    }
}
