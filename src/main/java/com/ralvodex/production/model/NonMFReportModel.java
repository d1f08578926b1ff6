/*
 * Models a non-mutual-fund investment report reply: a message, a free-form DataObject, an
 * ObjectResponse holding a list of NonMFinvestmentDetail rows and a path, and a status block of
 * its own nested Response type. Gson fills the public fields by their @SerializedName keys or,
 * where none is given, by the field name under its default naming. The accessors only read or
 * replace these fields, which callers can also reach directly.
 */
package com.ralvodex.production.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Fields are public and also have accessors. Unlike the other models here, they carry no @Expose
 * marker.
 */
public class NonMFReportModel {

    /**
     * message and dataObject are typed Object, so Gson gives a Map for a JSON object, a List for
     * an array, a Double for a number or a String for text; callers check the type before casting.
     */
    @SerializedName("Message")
    public Object message;

    @SerializedName("ObjectResponse")
    public ObjectResponse objectResponse;

    @SerializedName("DataObject")
    public Object dataObject;

    /**
     * This Response resolves to the inner NonMFReportModel.Response declared below, not the
     * package-level Response used by the other models. It has no @SerializedName key.
     */
    public Response response;

    public Object getMessage() {
        return message;
    }

    public ObjectResponse getObjectResponse() {
        return objectResponse;
    }

    public Object getDataObject() {
        return dataObject;
    }

    public Response getResponse() {
        return response;
    }

    public void setMessage(Object message) {
        this.message = message;
    }

    public void setObjectResponse(ObjectResponse objectResponse) {
        this.objectResponse = objectResponse;
    }

    public void setDataObject(Object dataObject) {
        this.dataObject = dataObject;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /**
     * ObjectResponse is a non-static inner class, so code that builds one with new needs an
     * enclosing NonMFReportModel instance.
     */
    public class ObjectResponse{


        /**
         * Stays null, not an empty list, when the JSON has no NonMFinvestmentDetails key.
         */
        @SerializedName("NonMFinvestmentDetails")
        public ArrayList<NonMFinvestmentDetail> nonMFinvestmentDetails;

        /**
         * path has no @SerializedName key, unlike nonMFinvestmentDetails.
         */
        public String path;

        public ArrayList<NonMFinvestmentDetail> getNonMFinvestmentDetails() {
            return nonMFinvestmentDetails;
        }

        public String getPath() {
            return path;
        }

        public void setNonMFinvestmentDetails(ArrayList<NonMFinvestmentDetail> nonMFinvestmentDetails) {
            this.nonMFinvestmentDetails = nonMFinvestmentDetails;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * NonMFinvestmentDetail is static, so rows can be built on their own; its only constructor
     * takes all nine values, so code building a row by hand supplies every field at once.
     */
    public static class NonMFinvestmentDetail{

        @SerializedName("ClientCode")
        public String clientCode;

        @SerializedName("ClientName")
        public String clientName;

        /**
         * product is typed Object, so its runtime type follows the JSON value in the same way as
         * message above.
         */
        @SerializedName("Product")
        public Object product;

        @SerializedName("SchemeName")
        public String schemeName;

        /**
         * Dates and tenure stay as text; no date parsing or format check happens here.
         */
        @SerializedName("InvestmentDate")
        public String investmentDate;

        @SerializedName("Tenure")
        public String tenure;

        /**
         * amount and maturityAmount are primitive doubles, so they can't be null and a row without
         * them reads as 0.0.
         */
        @SerializedName("Amount")
        public double amount;

        @SerializedName("MaturityDate")
        public String maturityDate;

        @SerializedName("MaturityAmount")
        public double maturityAmount;

        public NonMFinvestmentDetail(String clientCode, String clientName, Object product, String schemeName, String investmentDate, String tenure, double amount, String maturityDate, double maturityAmount) {
            this.clientCode = clientCode;
            this.clientName = clientName;
            this.product = product;
            this.schemeName = schemeName;
            this.investmentDate = investmentDate;
            this.tenure = tenure;
            this.amount = amount;
            this.maturityDate = maturityDate;
            this.maturityAmount = maturityAmount;
        }

        public double getAmount() {
            return amount;
        }

        public String getClientCode() {
            return clientCode;
        }

        public String getClientName() {
            return clientName;
        }

        public String getInvestmentDate() {
            return investmentDate;
        }

        public double getMaturityAmount() {
            return maturityAmount;
        }

        public String getMaturityDate() {
            return maturityDate;
        }

        public Object getProduct() {
            return product;
        }

        public String getSchemeName() {
            return schemeName;
        }

        public String getTenure() {
            return tenure;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public void setClientName(String clientName) {
            this.clientName = clientName;
        }

        public void setInvestmentDate(String investmentDate) {
            this.investmentDate = investmentDate;
        }

        public void setMaturityAmount(double maturityAmount) {
            this.maturityAmount = maturityAmount;
        }

        public void setMaturityDate(String maturityDate) {
            this.maturityDate = maturityDate;
        }

        public void setProduct(Object product) {
            this.product = product;
        }

        public void setSchemeName(String schemeName) {
            this.schemeName = schemeName;
        }

        public void setTenure(String tenure) {
            this.tenure = tenure;
        }
    }

    public class Response{
        public String message;
        public String status;
        public int status_code;

        public String getMessage() {
            return message;
        }

        public String getStatus() {
            return status;
        }

        public int getStatus_code() {
            return status_code;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }
    }
}
