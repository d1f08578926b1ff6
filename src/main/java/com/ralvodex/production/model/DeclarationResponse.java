/*
 * Gson maps the reply straight onto these two fields; declarationFlags is null, not empty, when
 * the key is missing, so check it for null before iterating.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of GetDeclarationList: {"response":{...},"DeclarationFlags":[{"FlagId":..,"FlagName":..}]}.
 */
public class DeclarationResponse {

    @Expose
    @SerializedName("response")
    private Response response;
    @Expose
    @SerializedName("DeclarationFlags")
    private List<DeclarationFlag> declarationFlags;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public List<DeclarationFlag> getDeclarationFlags() {
        return declarationFlags;
    }

    public void setDeclarationFlags(List<DeclarationFlag> declarationFlags) {
        this.declarationFlags = declarationFlags;
    }
}
