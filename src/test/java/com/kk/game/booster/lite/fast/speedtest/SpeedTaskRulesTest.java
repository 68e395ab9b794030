/*
 * Checks, without any screen, how SpeedTestTask ends when its phases fail. Each run is pointed at
 * a URL through the URL_PROPERTY system property, every listener call is recorded, and the test
 * waits until no thread whose name begins with "speed-test" is left. There are three cases. A
 * refused connection and a server that never answers must both end with nothing measured. A server
 * that serves the download but refuses the upload must end with download at 100 and total never
 * above 50. tearDown clears the property and stops any HttpServer, so one run's setup cannot reach
 * the next test.
 */
package com.kk.game.booster.lite.fast.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.annotation.NonNull;

import com.kk.game.booster.lite.fast.Host;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.speedtest.core.ProgressionModel;
import lib.speedtest.core.SpeedTestTask;

@RunWith(RobolectricTestRunner.class)
public class SpeedTaskRulesTest {
    /**
     * This is set only by serveRefusingUploads and stays null otherwise, which is why tearDown
     * checks it.
     */
    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty(SpeedTestTask.URL_PROPERTY);
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void aFailedPhaseEndsTheRunWithoutHanging() throws Exception {
        // Nothing listens on the port.
        int closedPort;
        // Binding to port 0 gets a free port. Closing the socket at once leaves no listener there,
        // so the task's connect is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        List<Reading> refused = run("http://127.0.0.1:" + closedPort + "/");
        // await returns false if speed-test threads are still alive after the limit, and that
        // fails the assertion.
        assertTrue(Host.await(() -> !running(), 10000));
        assertNothingMeasured(refused);

        // A server that takes the connection and never answers: the read times out.
        try (ServerSocket silent = new ServerSocket(0)) {
            List<Reading> unanswered = run("http://127.0.0.1:" + silent.getLocalPort() + "/");
            assertTrue(Host.await(() -> !running(), 15000));
            assertNothingMeasured(unanswered);
        }

        // The download is measured, the upload is refused: the run ends at half.
        List<Reading> halfway = run(serveRefusingUploads());
        assertTrue(Host.await(() -> !running(), 30000));
        // The final reading must show the download phase complete.
        assertEquals(100f, last(halfway).model.getDownloadProgress(), 0f);
        // Every reading is checked, not just the last. Download counts for half the total, so a
        // full download with no upload gives 50.
        for (Reading reading : halfway) {
            assertTrue(reading.model.getUploadProgress() < 100f && reading.model.getTotalProgress() <= 50f);
        }
    }

    /** Readings while no data moves stay at 0. */
    private static void assertNothingMeasured(List<Reading> readings) {
        for (Reading reading : readings) {
            // signum is used so a zero speed passes whatever its scale; comparing with equals
            // would also compare the scale.
            assertEquals(0f, reading.model.getTotalProgress(), 0f);
            assertEquals(0, reading.model.getDownloadSpeed().signum());
        }
    }

    /** Starts a task at the given URL through the setting, recording every listener call. */
    private static List<Reading> run(String url) {
        // The property stays set until tearDown clears it.
        System.setProperty(SpeedTestTask.URL_PROPERTY, url);
        // Listener calls may come from the task's own threads while the test thread iterates. A
        // copy-on-write list allows both without a ConcurrentModificationException.
        List<Reading> readings = new CopyOnWriteArrayList<>();
        SpeedTestTask task = new SpeedTestTask(RuntimeEnvironment.getApplication());
        task.setListener(new SpeedTestTask.Listener() {
            @Override
            public void onDownloadProgress(int percent, @NonNull ProgressionModel model) {
                readings.add(new Reading("download", percent, model));
            }

            @Override
            public void onUploadProgress(int percent, @NonNull ProgressionModel model) {
                readings.add(new Reading("upload", percent, model));
            }

            @Override
            public void onProgress(int percent, @NonNull ProgressionModel model) {
                readings.add(new Reading("progress", percent, model));
            }
        });
        // Names under .invalid never resolve, so the run can reach a server only through the URL
        // set in the property.
        task.start("http://speed.invalid/", 1);
        return readings;
    }

    private static boolean running() {
        // This scans every live thread and depends only on the task naming its threads with this
        // prefix.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("speed-test"));
    }

    private static Reading last(List<Reading> readings) {
        // This throws if the run made no listener call at all, so the halfway case also requires
        // at least one reading.
        return readings.get(readings.size() - 1);
    }

    /** A GET gets 256 KiB; a POST is read and refused. */
    private String serveRefusingUploads() throws Exception {
        // Port 0 picks a free port; backlog 0 leaves the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    // The upload body is drained first, so the refusal arrives as a complete 500
                    // response after the client has sent its data.
                    in.readAllBytes();
                }
                // -1 tells HttpServer there is no response body.
                exchange.sendResponseHeaders(500, -1);
            } else {
                // The declared length, 256 * 1024 = 262144 bytes, matches exactly what is written
                // below.
                exchange.sendResponseHeaders(200, 256 * 1024);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(new byte[256 * 1024]);
                }
            }
            exchange.close();
        });
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Holds one listener call: which callback it was, the percent it passed and the model it
     * passed.
     */
    private static final class Reading {
        final String kind;
        final int percent;
        final ProgressionModel model;

        Reading(String kind, int percent, ProgressionModel model) {
            this.kind = kind;
            this.percent = percent;
            this.model = model;
        }
    }
}
