/*
 * Holds one frequency option with its minimum instalment amount, read from "SIPFREQUENCY" and
 * "SIPMINIMUMINSTALLMENTAMOUNT". Despite the name it is a single entry. The amount stays a String
 * that callers must parse before comparing it.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SIPFREQUENCYList {
	@Expose
	@SerializedName("SIPFREQUENCY")
	private String sIPFREQUENCY;
	@Expose
	@SerializedName("SIPMINIMUMINSTALLMENTAMOUNT")
	private String sIPMINIMUMINSTALLMENTAMOUNT;

	public String getSIPFREQUENCY() {
		return this.sIPFREQUENCY;
	}

	public String getSIPMINIMUMINSTALLMENTAMOUNT() {
		return this.sIPMINIMUMINSTALLMENTAMOUNT;
	}

	public void setSIPFREQUENCY(String sIPFREQUENCY) {
		this.sIPFREQUENCY = sIPFREQUENCY;
	}

	public void setSIPMINIMUMINSTALLMENTAMOUNT(String sIPMINIMUMINSTALLMENTAMOUNT) {
		this.sIPMINIMUMINSTALLMENTAMOUNT = sIPMINIMUMINSTALLMENTAMOUNT;
	}

}
