package com.ralvodex.production.model;

import h8.a_2;
import h8.c_2;

/**
 * The minimum installment amount is kept as a String. Parse it before comparing amounts; empty or
 * non-numeric text makes Double.parseDouble throw NumberFormatException.
 */
public class SIPFREQUENCYList {
	@a_2
	@c_2("SIPFREQUENCY")
	private String sIPFREQUENCY;
	@a_2
	@c_2("SIPMINIMUMINSTALLMENTAMOUNT")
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
