/*
 * Envelope for an STP save reply, in which "response" holds a Response and "ObjectResponse" is
 * read into STPTransactionSaveResponseDetails.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class STPResponseBean
{
	@Expose
	@SerializedName("response")
	private Response response;

	/**
	 * Gson fills this field through its annotation, so the getter and setter names, which differ
	 * from the field name, have no effect on parsing.
	 */
	@Expose
	@SerializedName("ObjectResponse")
	private STPTransactionSaveResponseDetails SaveResponseDetails;

	public Response getResponse() {
		return response;
	}

	public STPTransactionSaveResponseDetails getSTPTransactionSaveResponseDetails() {
		return SaveResponseDetails;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

	public void setSTPTransactionSaveResponseDetails(STPTransactionSaveResponseDetails saveResponseDetails) {
		this.SaveResponseDetails = saveResponseDetails;
	}
}
