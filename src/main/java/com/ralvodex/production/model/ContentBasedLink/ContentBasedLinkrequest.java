/*
 * Request built through setters and turned into JSON by Gson; generateContentBasedLink receives
 * such a body already as a JSON string. Every field except ProductId is text, so unset ones stay
 * null. ProductId is a primitive and is always written, as 0 when unset.
 */
package com.ralvodex.production.model.ContentBasedLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of GenerateContentBasedLink: what a share link points to (a scheme to buy, a product) and who
 * shares it (Uid, ReferralCode).
 */
public class ContentBasedLinkrequest {

    @Expose
    @SerializedName("Uid")
    private String uid;
    @Expose
    @SerializedName("ContentBasedReferralTypeId")
    private String contentBasedReferralTypeId;
    @Expose
    @SerializedName("ActionName")
    private String actionName;
    @Expose
    @SerializedName("ReferralCode")
    private String referralCode;
    @Expose
    @SerializedName("SchemeCode")
    private String schemeCode;
    /**
     * The field is named iSIN, with accessors getISIN and setISIN. The JSON key comes from
     * SerializedName, so renaming the field or its accessors does not change the wire format.
     */
    @Expose
    @SerializedName("ISIN")
    private String iSIN;
    @Expose
    @SerializedName("ProductName")
    private String productName;
    /**
     * A primitive int, so an unset product id goes out as 0 rather than being left out like the
     * unset String fields.
     */
    @Expose
    @SerializedName("ProductId")
    private int productId;
    @Expose
    @SerializedName("ProductCategoryId")
    private String productCategoryId;
    @Expose
    @SerializedName("AppOrWeb")
    private String appOrWeb;
    /**
     * The redirect URL, action name and controller name are plain strings passed through
     * untouched; nothing here builds or checks them.
     */
    @Expose
    @SerializedName("RedirectURL")
    private String redirectURL;
    @Expose
    @SerializedName("ControllerName")
    private String controllerName;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContentBasedReferralTypeId() {
        return contentBasedReferralTypeId;
    }

    public void setContentBasedReferralTypeId(String contentBasedReferralTypeId) {
        this.contentBasedReferralTypeId = contentBasedReferralTypeId;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public void setReferralCode(String referralCode) {
        this.referralCode = referralCode;
    }

    public String getSchemeCode() {
        return schemeCode;
    }

    public void setSchemeCode(String schemeCode) {
        this.schemeCode = schemeCode;
    }

    public String getISIN() {
        return iSIN;
    }

    public void setISIN(String iSIN) {
        this.iSIN = iSIN;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public String getProductCategoryId() {
        return productCategoryId;
    }

    public void setProductCategoryId(String productCategoryId) {
        this.productCategoryId = productCategoryId;
    }

    public String getAppOrWeb() {
        return appOrWeb;
    }

    public void setAppOrWeb(String appOrWeb) {
        this.appOrWeb = appOrWeb;
    }

    public String getRedirectURL() {
        return redirectURL;
    }

    public void setRedirectURL(String redirectURL) {
        this.redirectURL = redirectURL;
    }

    public String getControllerName() {
        return controllerName;
    }

    public void setControllerName(String controllerName) {
        this.controllerName = controllerName;
    }
}
