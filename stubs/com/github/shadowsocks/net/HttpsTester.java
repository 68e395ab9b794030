// Stand-in for the shadowsocks VPN core's HttpsTester (outside code): a real HTTP(S) request to the
// URL of the system property booster.network.check.url, answered on the main looper; without the
// setting no request is made and the answer is 1.
package com.github.shadowsocks.net;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HttpsTester {
    public static final HttpsTester a = new HttpsTester();

    public static final String URL_PROPERTY = "booster.network.check.url";
    private static final int TIMEOUT_MS = 5000;

    private HttpsTester() {
    }

    /**
     * GETs the check URL on a background thread and answers on the main looper: 0 when the
     * server answered (any HTTP status), 1 when it could not be reached or no URL is set.
     */
    public void e(Context context, Function1<Integer, Unit> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        String url = System.getProperty(URL_PROPERTY);
        Thread thread = new Thread(() -> {
            int result = url == null ? 1 : reach(url);
            main.post(() -> callback.invoke(result));
        }, "HttpsTester");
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
