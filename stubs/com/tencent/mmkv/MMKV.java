// Stand-in for MMKV (com.tencent:mmkv, outside code), whose native library cannot load on this JVM
// host: a key-value store over SharedPreferences with the members MMKVStore.kt calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    public static final int MULTI_PROCESS_MODE = 2;

    /** Loads a native library by name (the stand-in has none to load). */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static volatile Context context;

    private final SharedPreferences prefs;

    private MMKV(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** Keeps the application context; the loader is not called, as there is no native library. */
    public static void initialize(Context context, LibLoader loader) {
        Context app = context.getApplicationContext();
        MMKV.context = app != null ? app : context;
    }

    /** The store named id; mode is not needed over SharedPreferences. */
    public static MMKV mmkvWithID(String id, int mode) {
        Context ctx = context;
        if (ctx == null) {
            throw new IllegalStateException("MMKV is not initialized");
        }
        // mode is ignored, so MULTI_PROCESS_MODE gives no cross-process sharing here as it does in
        // MMKV.
        return new MMKV(ctx.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE));
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public boolean encode(String key, boolean value) {
        // Each encode commits to disk before returning, a slower path than MMKV's memory-mapped
        // writes.
        return prefs.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }
}
