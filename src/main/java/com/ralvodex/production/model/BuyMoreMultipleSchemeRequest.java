/*
 * Built through setters and serialized by Gson into the buy-more request; the nested UserRequest
 * carries whatever that object holds, such as the device details.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Request body of BuyMoreForMultipleSchemes_V1: the client and the scheme to buy more of.
 */
public class BuyMoreMultipleSchemeRequest {

    @Expose
    @SerializedName("ClientCode")
    private String clientCode;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    /**
     * A nested object; Gson writes it as a JSON object under UserRequest, or leaves it out while
     * it is null under default settings.
     */
    @Expose
    @SerializedName("UserRequest")
    private UserRequest userRequest;

    public BuyMoreMultipleSchemeRequest() {
    }

    public String getClientCode() {
        return clientCode;
    }

    public void setClientCode(String clientCode) {
        this.clientCode = clientCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public UserRequest getUserRequest() {
        return userRequest;
    }

    public void setUserRequest(UserRequest userRequest) {
        this.userRequest = userRequest;
    }
}
