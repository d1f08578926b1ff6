/*
 * Plain id-and-name pair set through setters with no JSON mapping; cityId is 0 until set.
 */
package com.ralvodex.production.model;

/**
 * A city of the master data: id and name.
 */
public class City {

    private int cityId;
    private String cityName;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
