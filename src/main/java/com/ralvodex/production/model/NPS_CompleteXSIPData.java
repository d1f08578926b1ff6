/*
 * Models a reply that bundles a client status, a response block and a list of NPS_Scheme entries,
 * filled by Gson from the keys clientStatus, response and DataObject.
 */
package com.ralvodex.production.model;

import com.ralvodex.production.model.GetClientDetail.ClientStatus;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NPS_CompleteXSIPData
{
    @Expose
    @SerializedName("clientStatus")
    private ClientStatus clientStatus;

    @Expose
    @SerializedName("response")
    private Response response;

    /**
     * The list is read from the JSON key DataObject but reached through getSchemeList and
     * setSchemeList; it stays null until Gson or the setter fills it.
     */
    @Expose
    @SerializedName("DataObject")
    private ArrayList<NPS_Scheme> DataObject = null;

    public ClientStatus getClientStatus() {
        return clientStatus;
    }

    public void setClientStatus(ClientStatus clientStatus) {
        this.clientStatus = clientStatus;
    }

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public ArrayList<NPS_Scheme> getSchemeList() {
        return DataObject;
    }

    public void setSchemeList(ArrayList<NPS_Scheme> schemeList) {
        DataObject = schemeList;
    }
}
