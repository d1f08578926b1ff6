/*
 * Two-string holder filled through setters; both stay null until set, and the id must be parsed
 * before comparing it with Country's int id.
 */
package com.ralvodex.production.model;

/**
 * The default country of a new client (DatabaseManager.getCountry); the id is kept as text.
 */
public class CountryBean {

    private String countryId;
    private String countryName;

    public String getCountryId() {
        return countryId;
    }

    public void setCountryId(String countryId) {
        this.countryId = countryId;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }
}
