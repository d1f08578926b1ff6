/*
 * Only ImageLink is read from the workflow object, and Gson ignores any other keys in the reply.
 */
package com.ralvodex.production.model.ShriramFDModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The FD workflow a scheme runs (its issuer logo in ImageLink).
 */
public class Workflow {

    @Expose
    @SerializedName("ImageLink")
    private String imageLink;

    public String getImageLink() {
        return imageLink;
    }

    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }
}
