/*
 * Gson model sent as a request body: three string keys plus a nested UserRequest, each serialised
 * under the name in its @SerializedName.
 */
package com.ralvodex.production.model.GetClientDetail;

import com.ralvodex.production.model.UserRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of GetClientDetailV2_S: one client, asked for by its code (and the sub-broker code
 * when a sub-broker asks).
 */
public class ClientDetailRequest {

    /**
     * This stays null when not set. Whether Gson then writes the key as null or drops it depends
     * on whether the Gson instance was built with serializeNulls.
     */
    @Expose
    @SerializedName("SubBrokerCode")
    private String subBrokerCode;
    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    /**
     * The value is sent as given; nothing here checks it.
     */
    @Expose
    @SerializedName("AppOrWeb")
    private String appOrWeb;
    /**
     * This nested object is serialised under "UserRequest" using UserRequest's own annotations.
     */
    @Expose
    @SerializedName("UserRequest")
    private UserRequest userRequest;

    public ClientDetailRequest() {
    }

    public String getSubBrokerCode() {
        return subBrokerCode;
    }

    public void setSubBrokerCode(String subBrokerCode) {
        this.subBrokerCode = subBrokerCode;
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getAppOrWeb() {
        return appOrWeb;
    }

    public void setAppOrWeb(String appOrWeb) {
        this.appOrWeb = appOrWeb;
    }

    public UserRequest getUserRequest() {
        return userRequest;
    }

    public void setUserRequest(UserRequest userRequest) {
        this.userRequest = userRequest;
    }
}
