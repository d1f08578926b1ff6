/*
 * Gson model of the PAN status reply: a shared status object plus a wrapper around the status
 * history list. Reading the current status means going through
 * getObjectResponse().getStatusList(), and either level may be null.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GetEKYCStatus: {"response":{"status_code":..,"message":..},
 * "ObjectResponse":{"StatusList":[{"Status":".."}, ...]}}.
 */
public class PanStatusResponse {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("ObjectResponse")
    private ObjectResponse objectResponse;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public ObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public void setObjectResponse(ObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    /**
     * The status history of the PAN, oldest first.
     */
    public static class ObjectResponse {

        /**
         * Null when StatusList is absent, and it may also be empty, so check both before indexing.
         */
        @Expose
        @SerializedName("StatusList")
        private List<PANStatusNew> statusList;

        /**
         * The current status is get(size() - 1): for a list of three entries that is index 2. On
         * an empty list that index is -1, which throws.
         */
        public List<PANStatusNew> getStatusList() {
            return statusList;
        }

        public void setStatusList(List<PANStatusNew> statusList) {
            this.statusList = statusList;
        }
    }
}
