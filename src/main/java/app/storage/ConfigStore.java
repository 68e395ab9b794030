/*
 * A typed wrapper over one SharedPreferences file named at construction. Each call looks the file
 * up again, in private mode, through the Context it is given, so an instance holds no Context and
 * can sit in a static field. Each put opens its own editor and commits with apply(). A read in the
 * same process right after a write therefore sees the new value, while the disk write finishes
 * later.
 */
package app.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One named SharedPreferences file. Reads and writes take the Context they run in; writes are
 * applied asynchronously.
 */
public class ConfigStore {
    private final String name;

    public ConfigStore(String name) {
        this.name = name;
    }

    private SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** An absent key reads as "". */
    public String getString(Context context, String key) {
        return getString(context, key, "");
    }

    public String getString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public void putString(Context context, String key, String value) {
        // Puts made one after another are separate apply() calls, not one atomic batch.
        prefs(context).edit().putString(key, value).apply();
    }

    public int getInt(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public long getLong(Context context, String key, long defValue) {
        return prefs(context).getLong(key, defValue);
    }

    public void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).apply();
    }

    public boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
