// Stand-in for the shadowsocks VPN core's service binder (outside code).
package com.github.shadowsocks.aidl;

public interface IShadowsocksService {
    /** The ordinal of the current BaseService.State. */
    int getState();
}
