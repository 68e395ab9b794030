/*
 * Compares the shipped server list with the version VpnPrefs holds and copies it in when it is
 * newer. init() takes the copy ServerListLoader already read, if there is one, or else reads the
 * asset itself on the calling thread. readShippedList() serves both paths.
 */
package booster.app.loader;

import com.google.gson.Gson;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.model.bean.ServerConfig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import app.storage.VpnPrefs;

/**
 * Keeps VpnPrefs' server list up to date with the list shipped in the app's assets.
 */
public class ServerManager {
    public static final String SERVER_LIST_ASSET = "server_list.json";
    private static final ServerManager INSTANCE = new ServerManager();

    public static ServerManager getInstance() {
        return INSTANCE;
    }

    /**
     * Stores the shipped list, its version and the refresh time when the list is newer than the
     * stored one; an older or equal version leaves the stored list alone.
     */
    public void init() {
        String json = ServerListLoader.getInstance().getServerList();
        if (json == null) {
            // The loader has not finished or never ran, so the asset is read synchronously here; a
            // missing asset throws IllegalStateException.
            json = readShippedList();
        }
        ServerConfig config = new Gson().fromJson(json, ServerConfig.class);
        // Gson gives null for empty input, which skips the save. For example, shipped version 5
        // over stored 4 is saved, while 5 over 5 is not.
        if (config != null && config.version > VpnPrefs.getServerListVersion()) {
            VpnPrefs.saveServerListV2(json);
            VpnPrefs.saveServerListVersion(config.version);
            VpnPrefs.saveLastRefreshTime();
        }
    }

    static String readShippedList() {
        try (InputStream in = KKApp.getAppContext().getAssets().open(SERVER_LIST_ASSET)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString(StandardCharsets.UTF_8.name());
        } catch (IOException e) {
            throw new IllegalStateException("server list asset missing", e);
        }
    }
}
