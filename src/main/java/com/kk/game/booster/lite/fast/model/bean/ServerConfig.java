/*
 * Plain public fields that Gson reads and writes by name; a new instance has version 0 and no
 * groups.
 */
package com.kk.game.booster.lite.fast.model.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The server list as stored in VpnPrefs: a version and the regions, without the auto group.
 */
public class ServerConfig {
    public long version;
    public List<ServerGroup> serverGroups = new ArrayList<>();
}
