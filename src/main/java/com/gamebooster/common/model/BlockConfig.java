/*
 * A plain Gson target with no setters. Gson fills the fields by reflection from the JSON keys
 * deviceIds, gaids and ips, so renaming a field changes the key it reads.
 */
package com.gamebooster.common.model;

import java.util.List;

/**
 * The block config that InstallReferrerHelper parses with Gson: devices, advertising ids and
 * public addresses treated as testers. A list absent from the JSON stays null.
 */
public class BlockConfig {
    private List<String> deviceIds;
    private List<String> gaids;
    private List<String> ips;

    public List<String> getDeviceIds() {
        return deviceIds;
    }

    public List<String> getGaids() {
        return gaids;
    }

    public List<String> getIps() {
        return ips;
    }
}
