package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

import java.util.ArrayList;

/**
 * DataObject and ObjectResponse are separate lists of the same type. Setting one never touches the
 * other, and either may be null.
 */
public class RiskProfileReviewDateResponse {
	@a_2
	@c_2("DataObject")
	private ArrayList<ReviewDate> DataObject;
	@a_2
	@c_2("ObjectResponse")
	private ArrayList<ReviewDate> ObjectResponse;
	@a_2
	@c_2("response")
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
