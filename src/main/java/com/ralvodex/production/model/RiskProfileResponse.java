/*
 * Top-level envelope for a risk-profile reply. "ObjectResponse" leads to RiskProfileObjectResponse
 * and from there to the RiskProfile records, and "response" carries a Response beside it. Either
 * part stays null when absent.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RiskProfileResponse {
	 @Expose
	 @SerializedName("ObjectResponse")
	 private RiskProfileObjectResponse ObjectResponse;
	 @Expose
	 @SerializedName("response")
	 private Response response;

	 public RiskProfileObjectResponse getObjectResponse() {
	  return this.ObjectResponse;
	 }

	 public Response getResponse() {
	  return this.response;
	 }

	 public void setObjectResponse(RiskProfileObjectResponse objectResponse) {
	  this.ObjectResponse = objectResponse;
	 }

	 public void setResponse(Response response) {
	  this.response = response;
	 }

}
