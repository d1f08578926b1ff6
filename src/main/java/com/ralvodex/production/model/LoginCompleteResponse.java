/*
 * Gson model of the login reply: a status, the roles, sub-broker and referral details, and the
 * client detail list. Each part is independent, and any of them can be null when the server leaves
 * it out, so callers check each one before use.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of AppLogin_V2 / AppLogin_V4. The lists are ArrayLists when parsed by Gson, and stay null
 * when the reply leaves them out.
 */
public class LoginCompleteResponse {

    /**
     * The key is lowercase "response", matching the package-level Response with status_code and
     * message. Its status code reads 0 when absent.
     */
    @Expose
    @SerializedName("response")
    private Response response;
    /**
     * May hold several roles. Nothing here sorts them or removes duplicates, so they keep the
     * reply's order.
     */
    @Expose
    @SerializedName("ApploginRole")
    private List<ApploginRole> apploginRole;
    @Expose
    @SerializedName("SubBrokerDetails")
    private SubBrokerDetails subBrokerDetails;
    @Expose
    @SerializedName("UserReferralInfo")
    private UserReferralInfo userReferralInfo;
    /**
     * The key spelling ObjClinetDetailList must stay as is, or Gson will no longer match the
     * reply.
     */
    @Expose
    @SerializedName("ObjClinetDetailList")
    private List<ClientBean> objClinetDetailList;

    public LoginCompleteResponse() {
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<ApploginRole> getApploginRole() {
        return apploginRole;
    }

    public void setApploginRole(List<ApploginRole> apploginRole) {
        this.apploginRole = apploginRole;
    }

    public SubBrokerDetails getSubBrokerDetails() {
        return subBrokerDetails;
    }

    public void setSubBrokerDetails(SubBrokerDetails subBrokerDetails) {
        this.subBrokerDetails = subBrokerDetails;
    }

    public UserReferralInfo getUserReferralInfo() {
        return userReferralInfo;
    }

    public void setUserReferralInfo(UserReferralInfo userReferralInfo) {
        this.userReferralInfo = userReferralInfo;
    }

    public List<ClientBean> getObjClinetDetailList() {
        return objClinetDetailList;
    }

    public void setObjClinetDetailList(List<ClientBean> objClinetDetailList) {
        this.objClinetDetailList = objClinetDetailList;
    }
}
