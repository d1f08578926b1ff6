/*
 * Gson fills one instance per role from the login reply, creating it through the explicit no-arg
 * constructor before it sets the exposed fields.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One role of the logged-in user in the login reply. RoleId 2 is an RM, 3 and 4 a sub-broker and 5
 * a client; Code is the RM, sub-broker or client code of that role.
 */
public class ApploginRole {

    /**
     * A primitive int, so a role entry without RoleId reads as 0, which matches none of the role
     * values listed above.
     */
    @Expose
    @SerializedName("RoleId")
    private int roleId;
    @Expose
    @SerializedName("Code")
    private String code;
    @Expose
    @SerializedName("Name")
    private String name;
    @Expose
    @SerializedName("MobileNumber")
    private String mobileNumber;

    public ApploginRole() {
    }

    public int getRoleId() {
        return roleId;
    }

    public void setRoleId(int roleId) {
        this.roleId = roleId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }
}
