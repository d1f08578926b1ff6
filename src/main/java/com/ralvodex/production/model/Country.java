/*
 * Plain holder filled through setters. countryId is numeric here, while CountryBean keeps its id
 * as text, so moving between the two needs a parse or String.valueOf.
 */
package com.ralvodex.production.model;

/**
 * A country of the master data (DatabaseManager.getCountryList): its id, name and ISO code.
 */
public class Country {

    private int countryId;
    private String countryName;
    private String countryCode;

    public int getCountryId() {
        return countryId;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
