/*
 * A read-only holder with no setters; a field that is never filled stays null.
 */
package com.gamebooster.common.model;

/** The geo lookup's answer (GeoHelper): the device's public address and its country code. */
public class GeoInfo {
    private String ip;
    private String country;

    public String getIp() {
        return ip;
    }

    public String getCountry() {
        return country;
    }
}
