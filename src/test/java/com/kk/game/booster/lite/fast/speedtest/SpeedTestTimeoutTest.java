/*
 * Checks the speed test screen when the upload fails. A local HttpServer serves a download that
 * starts fast and then slows, and refuses uploads with 500; a separate LocalServer serves only the
 * main screen's connection. After the download and the task's threads end, the screen must still
 * show stop, hide the upload and keep the peak download unit. Only its own timeout then shows an
 * upload of 0, offers try again and resets the animation. A run that is stopped must not be ended
 * later by that run's timeout.
 */
package com.kk.game.booster.lite.fast.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SpeedTestActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTimeoutTest {
    /**
     * The first 1 MiB is sent in one burst, so the early readings are in MB/s.
     */
    private static final int BURST = 1024 * 1024;
    /**
     * After the burst come 16 chunks of 4 KiB = 64 KiB, sent 150 ms apart, about 2.4 s in all. The
     * average over the whole body, 1088 KiB in at least 2.4 s, is about 453 KiB/s: KB/s, not MB/s.
     */
    private static final int TAIL_CHUNK = 4 * 1024;
    private static final int TAIL_CHUNKS = 16;

    @Test
    public void aFailedUploadLeavesTheTimeoutToShowThePeakDownloadAndOfferTryAgain() throws Exception {
        HttpServer server = serve();
        try (LocalServer check = new LocalServer(0)) {
            // The test URL points at the refusing server, while main connects through the check
            // server.
            System.setProperty("booster.speedtest.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
            MainActivity main = Host.connectedMain(check.url()).get();

            main.findViewById(R.id.card_test_speed).performClick();
            Host.idle(1000);
            SpeedTestActivity test = Host.startNext(SpeedTestActivity.class).get();
            // The placeholder layout names no animation; without one the view keeps no progress.
            LottieAnimationView progress = test.findViewById(R.id.lav_test);
            progress.setComposition(LottieCompositionFactory.fromRawResSync(test, R.raw.lottie_placeholder).getValue());
            TextView start = test.findViewById(R.id.btn_start);
            start.performClick();

            // The download ends slower than it began; its readings' peak is what is kept.
            assertTrue(Host.await(() -> test.findViewById(R.id.ll_download).getVisibility() == View.VISIBLE, 15000));
            // This waits for the task's threads to end, which is after the upload has already
            // failed.
            assertTrue(Host.await(() -> Thread.getAllStackTraces().keySet().stream()
                    .noneMatch(t -> t.getName().startsWith("speed-test")), 15000));
            // The short idle lets UI updates posted by the ended task run before the assertions.
            Host.idle(100);
            assertEquals("MB/s", text(test, R.id.tv_download_speed_unit));
            assertEquals(View.GONE, test.findViewById(R.id.ll_upload).getVisibility());
            // With the task ended, the screen still shows stop and a hidden upload: it is waiting
            // for its own timeout.
            assertEquals(test.getString(R.string.stop), start.getText().toString());

            // 40 s of idle must be enough for the screen's timeout to fire.
            Host.idle(40000);
            assertEquals(View.VISIBLE, test.findViewById(R.id.ll_upload).getVisibility());
            assertEquals("0", text(test, R.id.tv_upload_speed));
            // The unit is still MB/s after the timeout, so the shown figure is the burst's peak,
            // not the average.
            assertEquals("MB/s", text(test, R.id.tv_download_speed_unit));
            assertEquals(test.getString(R.string.try_again), start.getText().toString());
            assertEquals(0f, progress.getProgress(), 0f);

            // Try again starts a new run on the same screen, without closing it.
            start.performClick();
            assertEquals(test.getString(R.string.stop), start.getText().toString());
            assertFalse(test.isFinishing());

            // Stopped, the run's timeout no longer ends it later.
            start.performClick();
            // 41000 of idle is more than the 40000 that was enough for a timeout above. The
            // stopped run's timeout must still not turn the label into try again.
            Host.idle(41000);
            assertEquals(test.getString(R.string.start), start.getText().toString());
        } finally {
            // The HttpServer is stopped even when an assertion fails; the LocalServer is closed by
            // the try.
            server.stop(0);
        }
    }

    /**
     * A GET gets 1 MiB at once, then 64 KiB slowly, so its average falls to well under 1 MiB/s; a
     * POST is refused.
     */
    private static HttpServer serve() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    in.readAllBytes();
                }
                exchange.sendResponseHeaders(500, -1);
            } else {
                // The declared length is 1048576 + 16 × 4096 = 1114112 bytes, exactly what is
                // written below.
                exchange.sendResponseHeaders(200, BURST + (long) TAIL_CHUNK * TAIL_CHUNKS);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(new byte[BURST]);
                    // The flush pushes the burst out before the first pause, so the client sees it
                    // arrive all at once.
                    out.flush();
                    for (int i = 0; i < TAIL_CHUNKS; i++) {
                        try {
                            Thread.sleep(150);
                        } catch (InterruptedException e) {
                            // The interrupt flag is kept, so every later sleep throws at once. The
                            // remaining chunks are then written without pauses, and the body still
                            // reaches its declared length.
                            Thread.currentThread().interrupt();
                        }
                        out.write(new byte[TAIL_CHUNK]);
                        out.flush();
                    }
                }
            }
            exchange.close();
        });
        server.start();
        return server;
    }

    private static String text(SpeedTestActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
