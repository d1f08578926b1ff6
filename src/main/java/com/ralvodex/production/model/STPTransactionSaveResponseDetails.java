/*
 * Holds the details returned after an STP transaction is saved, read by Gson from a flat JSON
 * object and reached through STPResponseBean. Each field carries its own @SerializedName, so the
 * JSON keys govern parsing. Renaming a field is harmless, but changing a key string stops that
 * value from being read. Most values, including amounts, units and dates, arrive as Strings and
 * are stored without parsing or checks. Only the change percentage and the NAV are numeric, and
 * one edit flag is a primitive boolean.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class STPTransactionSaveResponseDetails
{
	@Expose
	@SerializedName("AMCCode")
	private String AMCCode;
	@Expose
	@SerializedName("ArrowDirection")
	private String ArrowDirection;
	/**
	 * A boxed Double, so a missing "ChangePercentage" gives null, and unboxing it into a double
	 * throws NullPointerException. Nav_Value behaves the same way.
	 */
	@Expose
	@SerializedName("ChangePercentage")
	private Double ChangePercentage;
	/**
	 * Kept as a String, so any arithmetic on it needs a parse by the caller, and a malformed value
	 * surfaces only at that point. Installment_Amount, TotalInvestment and Units are kept the same
	 * way.
	 */
	@Expose
	@SerializedName("CurrentTotalValue")
	private String CurrentTotalValue;
	/**
	 * The five filler strings are stored and returned as sent, and nothing in this class reads or
	 * interprets them.
	 */
	@Expose
	@SerializedName("Filler1")
	private String Filler1;
	@Expose
	@SerializedName("Filler2")
	private String Filler2;
	@Expose
	@SerializedName("Filler3")
	private String Filler3;
	@Expose
	@SerializedName("Filler4")
	private String Filler4;
	@Expose
	@SerializedName("Filler5")
	private String Filler5;
	@Expose
	@SerializedName("FolioNo")
	private String FolioNo;
	@Expose
	@SerializedName("Frequency_Type")
	private String Frequency_Type;
	@Expose
	@SerializedName("FromOrderNo")
	private String FromOrderNo;
	@Expose
	@SerializedName("Installment_Amount")
	private String Installment_Amount;
	/**
	 * Like the settlement date, this is an unparsed string whose format is whatever the JSON
	 * sends.
	 */
	@Expose
	@SerializedName("Installment_Date")
	private String Installment_Date;
	@Expose
	@SerializedName("IntRefNo")
	private String IntRefNo;
	/**
	 * A primitive boolean, so a missing "IsTransactionEdit" key leaves false rather than null. Its
	 * accessors are isTransactionEdit() and setTransactionEdit(), without the field's Is prefix.
	 */
	@Expose
	@SerializedName("IsTransactionEdit")
	private boolean IsTransactionEdit;
	@Expose
	@SerializedName("Nav_Value")
	private Double Nav_Value;
	/**
	 * The key keeps the spelling "Number_Of_Withdrawls", and it must match the incoming JSON
	 * exactly for the value to be read.
	 */
	@Expose
	@SerializedName("Number_Of_Withdrawls")
	private String Number_Of_Withdrawls;

	@Expose
	@SerializedName("STPRegNo")
	private String STPRegNo;


	@Expose
	@SerializedName("SchemeCode")
	private String SchemeCode;
	@Expose
	@SerializedName("SchemeName")
	private String SchemeName;
	@Expose
	@SerializedName("SchemeType")
	private String SchemeType;
	/**
	 * The field is spelled "settelmentDate" while the JSON key is "SettlementDate". The annotation
	 * bridges the two, and the getter and setter follow the field's spelling.
	 */
	@Expose
	@SerializedName("SettlementDate")
	private String settelmentDate;
	@Expose
	@SerializedName("ToOrderNo")
	private String ToOrderNo;
	@Expose
	@SerializedName("TotalInvestment")
	private String TotalInvestment;
	@Expose
	@SerializedName("TransactionCode")
	private String TransactionCode;
	/**
	 * The transfer target scheme is kept in its own code and name fields, apart from SchemeCode
	 * and SchemeName.
	 */
	@Expose
	@SerializedName("Transfer_To_SchemeCode")
	private String Transfer_To_SchemeCode;
	@Expose
	@SerializedName("Transfer_To_SchemeName")
	private String Transfer_To_SchemeName;
	@Expose
	@SerializedName("Units")
	private String Units;
	@Expose
	@SerializedName("requestSTPInvestment_Web")
	private String requestSTPInvestment_Web;
	/**
	 * "client_code" and "requestSTPInvestment_Web" begin in lower case, unlike most keys here, so
	 * they must be written exactly as shown.
	 */
	@Expose
	@SerializedName("client_code")
	private String client_code;

	/**
	 * Getters return the stored values directly, so any field whose key was absent comes back
	 * null, except IsTransactionEdit, which comes back false.
	 */
	public String getAMCCode() {
		return this.AMCCode;
	}

	public String getArrowDirection() {
		return this.ArrowDirection;
	}

	public Double getChangePercentage() {
		return this.ChangePercentage;
	}

	public String getClient_code() {
		return this.client_code;
	}

	public String getCurrentTotalValue() {
		return this.CurrentTotalValue;
	}

	public String getFiller1() {
		return this.Filler1;
	}

	public String getFiller2() {
		return this.Filler2;
	}

	public String getFiller3() {
		return this.Filler3;
	}

	public String getFiller4() {
		return this.Filler4;
	}

	public String getFiller5() {
		return this.Filler5;
	}

	public String getFolioNo() {
		return this.FolioNo;
	}

	public String getFrequency_Type() {
		return this.Frequency_Type;
	}

	public String getFromOrderNo() {
		return this.FromOrderNo;
	}

	public String getInstallment_Amount() {
		return this.Installment_Amount;
	}

	public String getInstallment_Date() {
		return this.Installment_Date;
	}

	public String getIntRefNo() {
		return this.IntRefNo;
	}

	public Double getNav_Value() {
		return this.Nav_Value;
	}

	public String getNumber_Of_Withdrawls() {
		return this.Number_Of_Withdrawls;
	}

	public String getRequestSTPInvestment_Web() {
		return this.requestSTPInvestment_Web;
	}

	public String getSTPRegNo() {
		return this.STPRegNo;
	}

	public String getSchemeCode() {
		return this.SchemeCode;
	}

	public String getSchemeName() {
		return this.SchemeName;
	}

	public String getSchemeType() {
		return this.SchemeType;
	}

	public String getSettelmentDate() {
		return this.settelmentDate;
	}

	public String getToOrderNo() {
		return this.ToOrderNo;
	}

	public String getTotalInvestment() {
		return this.TotalInvestment;
	}

	public String getTransactionCode() {
		return this.TransactionCode;
	}

	public String getTransfer_To_SchemeCode() {
		return this.Transfer_To_SchemeCode;
	}

	public String getTransfer_To_SchemeName() {
		return this.Transfer_To_SchemeName;
	}

	public String getUnits() {
		return this.Units;
	}

	public boolean isTransactionEdit() {
		return this.IsTransactionEdit;
	}

	public void setAMCCode(String AMCCode) {
		this.AMCCode = AMCCode;
	}

	public void setArrowDirection(String ArrowDirection) {
		this.ArrowDirection = ArrowDirection;
	}

	public void setChangePercentage(Double changePercentage) {
		this.ChangePercentage = changePercentage;
	}

	public void setClient_code(String client_code) {
		this.client_code = client_code;
	}

	public void setCurrentTotalValue(String currentTotalValue) {
		this.CurrentTotalValue = currentTotalValue;
	}

	public void setFiller1(String filler1) {
		this.Filler1 = filler1;
	}

	public void setFiller2(String filler2) {
		this.Filler2 = filler2;
	}

	public void setFiller3(String filler3) {
		this.Filler3 = filler3;
	}

	public void setFiller4(String filler4) {
		this.Filler4 = filler4;
	}

	public void setFiller5(String filler5) {
		this.Filler5 = filler5;
	}

	public void setFolioNo(String folioNo) {
		this.FolioNo = folioNo;
	}

	public void setFrequency_Type(String frequency_Type) {
		this.Frequency_Type = frequency_Type;
	}

	public void setFromOrderNo(String fromOrderNo) {
		this.FromOrderNo = fromOrderNo;
	}

	public void setInstallment_Amount(String installment_Amount) {
		this.Installment_Amount = installment_Amount;
	}

	public void setInstallment_Date(String installment_Date)
	{
		this.Installment_Date = installment_Date;
	}

	public void setIntRefNo(String intRefNo) {
		this.IntRefNo = intRefNo;
	}

	public void setNav_Value(Double nav_Value)
	{
		this.Nav_Value = nav_Value;
	}

	public void setNumber_Of_Withdrawls(String number_Of_Withdrawls) {
		this.Number_Of_Withdrawls = number_Of_Withdrawls;
	}

	public void setRequestSTPInvestment_Web(String requestSTPInvestment_Web) {
		this.requestSTPInvestment_Web = requestSTPInvestment_Web;
	}

	public void setSTPRegNo(String sTPRegNo) {
		this.STPRegNo = sTPRegNo;
	}

	public void setSchemeCode(String schemeCode) {
		this.SchemeCode = schemeCode;
	}

	public void setSchemeName(String schemeName) {
		this.SchemeName = schemeName;
	}

	public void setSchemeType(String schemeType) {
		this.SchemeType = schemeType;
	}

	public void setSettelmentDate(String settelmentDate) {
		this.settelmentDate = settelmentDate;
	}

	public void setToOrderNo(String toOrderNo) {
		this.ToOrderNo = toOrderNo;
	}

	public void setTotalInvestment(String totalInvestment) {
		this.TotalInvestment = totalInvestment;
	}

	public void setTransactionCode(String transactionCode) {
		this.TransactionCode = transactionCode;
	}

	public void setTransactionEdit(boolean isTransactionEdit) {
		this.IsTransactionEdit = isTransactionEdit;
	}

	public void setTransfer_To_SchemeCode(String transfer_To_SchemeCode) {
		this.Transfer_To_SchemeCode = transfer_To_SchemeCode;
	}

	public void setTransfer_To_SchemeName(String transfer_To_SchemeName) {
		this.Transfer_To_SchemeName = transfer_To_SchemeName;
	}

	public void setUnits(String units) {
		this.Units = units;
	}

}
