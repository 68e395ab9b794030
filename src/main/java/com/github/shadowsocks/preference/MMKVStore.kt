/*
 * Persistent typed settings backed by one MMKV store in multi-process mode, so separate processes
 * see the same values. The store is opened lazily on first access. If opening throws, MMKV is
 * initialized using `Core.app` with ReLinker as its library loader, and the open is retried once.
 * Getters return false, 0 or "" when `mmkv` is null or the key is absent, and setters do nothing
 * when it is null.
 */
package com.github.shadowsocks.preference

import com.getkeepsafe.relinker.ReLinker
import com.github.shadowsocks.Core
import com.tencent.mmkv.MMKV

object MMKVStore {

    /**
     * If the retry also throws, the exception reaches the caller and the lazy value stays
     * uninitialized, so the next access tries again.
     */
    private val mmkvDelegate = lazy {
        try {
            MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        } catch (t: Throwable) {
            // Opening failed: initialize MMKV, then try again
            MMKV.initialize(Core.app) { loadLibrary(it) }
            MMKV.mmkvWithID("CoreInterProcessKV", MMKV.MULTI_PROCESS_MODE)
        }
    }

    /**
     * Passed to `MMKV.initialize` so MMKV loads its native libraries through ReLinker with the app
     * context.
     */
    private fun loadLibrary(libName: String) {
        ReLinker.loadLibrary(Core.app, libName)
    }

    val mmkv: MMKV? by mmkvDelegate

    var connectVip: Boolean
        get() = mmkv?.decodeBool("connectVip", false) ?: false
        set(value) {
            mmkv?.encode("connectVip", value)
        }

    var forceVpnDisconnectTime: Long
        get() = mmkv?.decodeLong("forceVpnDisconnectTime", 0L) ?: 0L
        set(value) {
            mmkv?.encode("forceVpnDisconnectTime", value)
        }

    /**
     * The setter overwrites rather than adds, so callers must pass the accumulated total;
     * `txTotal` works the same way.
     */
    var rxTotal: Long
        get() = mmkv?.decodeLong("rxTotal", 0L) ?: 0L
        set(value) {
            mmkv?.encode("rxTotal", value)
        }

    var selectServerType: String
        get() = mmkv?.decodeString("selectServerType", "") ?: ""
        set(value) {
            mmkv?.encode("selectServerType", value)
        }
    var bestServerHost: String
        get() = mmkv?.decodeString("bestServerHost", "") ?: ""
        set(value) {
            mmkv?.encode("bestServerHost", value)
        }
    var bestServerGip: String
        get() = mmkv?.decodeString("bestServerGip", "") ?: ""
        set(value) {
            mmkv?.encode("bestServerGip", value)
        }
    /**
     * A stored port of 0 cannot be told apart from a port that was never stored.
     */
    var bestServerPort: Int
        get() = mmkv?.decodeInt("bestServerPort", 0) ?: 0
        set(value) {
            mmkv?.encode("bestServerPort", value)
        }
    var bestServerIsoCode: String
        get() = mmkv?.decodeString("bestServerIsoCode", "") ?: ""
        set(value) {
            mmkv?.encode("bestServerIsoCode", value)
        }
    var bestServerGroupId: String
        get() = mmkv?.decodeString("bestServerGroupId", "") ?: ""
        set(value) {
            mmkv?.encode("bestServerGroupId", value)
        }

    var vpnConnectedTimestamp: Long
        get() = mmkv?.decodeLong("vpnConnectedTimestamp", 0L) ?: 0L
        set(value) {
            mmkv?.encode("vpnConnectedTimestamp", value)
        }

    var shouldShowDisconnectNotify: Boolean
        get() = mmkv?.decodeBool("shouldShowDisconnectNotify", false) ?: false
        set(value) {
            mmkv?.encode("shouldShowDisconnectNotify", value)
        }

    var userGrantVpnPermission: Boolean
        get() = mmkv?.decodeBool("userGrantVpnPermission", false) ?: false
        set(value) {
            mmkv?.encode("userGrantVpnPermission", value)
        }

    var txTotal: Long
        get() = mmkv?.decodeLong("txTotal", 0L) ?: 0L
        set(value) {
            mmkv?.encode("txTotal", value)
        }

}
