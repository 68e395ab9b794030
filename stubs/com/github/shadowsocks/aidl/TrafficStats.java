// Stand-in for the shadowsocks VPN core's TrafficStats (outside code): the current rates.
package com.github.shadowsocks.aidl;

public final class TrafficStats {
    private final long txRate;
    private final long rxRate;

    public TrafficStats(long txRate, long rxRate) {
        this.txRate = txRate;
        this.rxRate = rxRate;
    }

    /** Upload (sent) rate in bytes per second. */
    public long i() {
        return txRate;
    }

    /** Download (received) rate in bytes per second. */
    public long g() {
        return rxRate;
    }
}
