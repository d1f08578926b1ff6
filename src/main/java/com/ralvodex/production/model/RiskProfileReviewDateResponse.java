/*
 * Envelope for a review-date reply in which both "DataObject" and "ObjectResponse" are read as
 * lists of ReviewDate, next to a "response" object. Each part is filled independently, so one list
 * can be present while the other is null, and callers check each before use.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class RiskProfileReviewDateResponse {
	@Expose
	@SerializedName("DataObject")
	private ArrayList<ReviewDate> DataObject;
	@Expose
	@SerializedName("ObjectResponse")
	private ArrayList<ReviewDate> ObjectResponse;
	@Expose
	@SerializedName("response")
	private Response response;

	public ArrayList<ReviewDate> getDataObject() {
		return this.DataObject;
	}

	public ArrayList<ReviewDate> getObjectResponse() {
		return this.ObjectResponse;
	}

	public Response getResponse() {
		return this.response;
	}

	public void setDataObject(ArrayList<ReviewDate> dataObject) {
		this.DataObject = dataObject;
	}

	public void setObjectResponse(ArrayList<ReviewDate> objectResponse) {
		this.ObjectResponse = objectResponse;
	}

	public void setResponse(Response response) {
		this.response = response;
	}

}
