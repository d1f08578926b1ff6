package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

/**
 * Both fields are null until set. The field name ObjectResponse is capitalised and differs from
 * its accessors' lower-case parameter.
 */
public class RiskProfileResponse {
	 @a_2
	 @c_2("ObjectResponse")
	 private RiskProfileObjectResponse ObjectResponse;
	 @a_2
	 @c_2("response")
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
