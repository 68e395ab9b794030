/*
 * Holds one region's id, flag code, label and servers, filled from the stored JSON by field name.
 * Being transient, select is skipped whenever Gson reads or writes a group.
 */
package com.kk.game.booster.lite.fast.model.bean;

import com.github.shadowsocks.database.Profile;

import java.util.ArrayList;
import java.util.List;

/**
 * One region of the server list. The synthetic auto group has the id "auto" and holds the servers
 * of every region.
 */
public class ServerGroup {
    public String groupId;
    public String isoCode;
    public String desc;
    public List<Profile> servers = new ArrayList<>();
    /**
     * Marks the selected row of a region list; not part of the stored list.
     */
    public transient boolean select;
}
