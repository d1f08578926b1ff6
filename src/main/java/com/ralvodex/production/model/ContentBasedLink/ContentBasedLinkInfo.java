/*
 * Gson fills both parts from the reply, and either stays null when its key is missing. Read the
 * status first, then check the referral for null before taking its link.
 */
package com.ralvodex.production.model.ContentBasedLink;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralvodex.production.model.Response;

/**
 * Reply of GenerateContentBasedLink: the status envelope and the shareable link made for the
 * request.
 */
public class ContentBasedLinkInfo {

    @Expose
    @SerializedName("response")
    private Response response;

    @Expose
    @SerializedName("ContentBasedReferral")
    private ContentBasedReferral contentBasedReferral;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public ContentBasedReferral getContentBasedReferral() {
        return contentBasedReferral;
    }

    public void setContentBasedReferral(ContentBasedReferral contentBasedReferral) {
        this.contentBasedReferral = contentBasedReferral;
    }
}
