/*
 * Runs an in-process HTTP server for tests on a free port. url gives its address, uploaded counts
 * the POST bytes it has read, and close stops it at once. A POST body is read to its end and
 * answered with 200, while a GET is served the configured download.
 */
package com.kk.game.booster.lite.fast;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicLong;

/**
 * An HTTP server on 127.0.0.1 that the app's settings point at: a GET gets the given number of
 * bytes (204 with none), at once or in 4 KiB chunks each after a pause; a POST is read to its end.
 */
public final class LocalServer implements AutoCloseable {
    private final HttpServer server;
    /**
     * Atomic because the server's handler thread adds to it while the test thread reads it.
     */
    public final AtomicLong uploaded = new AtomicLong();

    public LocalServer(int downloadBytes) throws IOException {
        this(downloadBytes, 0L);
    }

    public LocalServer(int downloadBytes, long chunkPauseMs) throws IOException {
        // Port 0 lets the system pick a free port, which url then reports; a backlog of 0 uses the
        // system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            if ("POST".equals(exchange.getRequestMethod())) {
                try (InputStream in = exchange.getRequestBody()) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        uploaded.addAndGet(n);
                    }
                }
                // A length of -1 means the response has no body.
                exchange.sendResponseHeaders(200, -1);
            } else if (downloadBytes == 0) {
                exchange.sendResponseHeaders(204, -1);
            } else {
                // The full length is announced up front, so the client knows the size even when
                // the bytes arrive slowly.
                exchange.sendResponseHeaders(200, downloadBytes);
                try (OutputStream out = exchange.getResponseBody()) {
                    // Example: 10000 bytes with a pause go out as 4096, 4096 and 1808, each after
                    // the pause; without a pause they go out in one write.
                    int chunk = chunkPauseMs > 0 ? 4096 : downloadBytes;
                    for (int sent = 0; sent < downloadBytes; sent += chunk) {
                        pause(chunkPauseMs);
                        out.write(new byte[Math.min(chunk, downloadBytes - sent)]);
                        out.flush();
                    }
                }
            }
            exchange.close();
        });
        server.start();
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag for the handler thread; the chunk is then sent without
            // the rest of the pause.
            Thread.currentThread().interrupt();
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }
}
