// Stand-in for the shadowsocks VPN core's HttpsTester (outside code): a real HTTP(S) request to the
// URL of the system property booster.network.check.url.
package com.github.shadowsocks.net;

import android.content.Context;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpsTester {
    public static final HttpsTester a = new HttpsTester();

    public static final String URL_PROPERTY = "booster.network.check.url";
    private static final String DEFAULT_URL = "https://www.gstatic.com/generate_204";
    private static final int TIMEOUT_MS = 5000;

    private HttpsTester() {
    }

    /**
     * GETs the check URL on a background thread and answers on that thread: 0 when the server
     * answered (any HTTP status), 1 when it could not be reached.
     */
    public void e(Context context, Function1<Integer, Unit> callback) {
        Thread thread = new Thread(() -> callback.invoke(reach(System.getProperty(URL_PROPERTY, DEFAULT_URL))),
                "HttpsTester");
        thread.setDaemon(true);
        thread.start();
    }

    private static int reach(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setInstanceFollowRedirects(false);
            connection.setUseCaches(false);
            connection.getResponseCode();
            return 0;
        } catch (IOException | RuntimeException e) {
            return 1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
