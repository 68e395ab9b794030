// Stand-in for the shadowsocks VPN core's Profile (outside code): a plain server entry that Gson
// fills from a server list.
package com.github.shadowsocks.database;

public class Profile {
    private String name;
    private String host;
    private int remotePort;

    public Profile() {
    }

    public String getName() {
        return name;
    }

    public String getHost() {
        return host;
    }

    public int getRemotePort() {
        return remotePort;
    }
}
