/*
 * Plain code-and-label pair built through setters with no JSON mapping; both fields stay null
 * until set.
 */
package com.ralvodex.production.model;

/**
 * An address type of the FATCA row: type code ("1".."5") and its label.
 */
public class AddressTypeModel {

    private String type;
    private String address;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
