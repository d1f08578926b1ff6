package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

/**
 * The accessors are named getSTPTransactionSaveResponseDetails and
 * setSTPTransactionSaveResponseDetails, while the field is SaveResponseDetails. Both fields stay
 * null until set.
 */
public class STPResponseBean
{
	@a_2
	@c_2("response")
	private Response response;

	@a_2
	@c_2("ObjectResponse")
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
