/*
 * Checks VpnStateChecker.isVpnDisconnected against a local geo lookup server. It is false before
 * any lookup answers, true when disconnected and the lookup returns the restricted country, and
 * false again once a VPN is connected. The lookup URL is set through a system property and cleared
 * at the end.
 */
package com.kk.game.booster.lite.fast.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.github.shadowsocks.bg.BaseService;
import com.google.gson.Gson;
import com.kk.game.booster.common.utils.GeoHelper;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;
import com.kk.game.booster.lite.fast.vpn.VpnState;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import vpn.VpnStateChecker;

@RunWith(RobolectricTestRunner.class)
public class VpnStateCheckerTest {
    /** Disconnected in the restricted country counts; connected, or with no lookup, it does not. */
    @Test
    public void answersFromTheVpnStateAndTheGeoRestriction() throws Exception {
        // The geo URL property is not set yet, so no lookup answers and the checker reports false
        // even though nothing is connected.
        assertFalse(VpnStateChecker.isVpnDisconnected());

        // Binding to port 0 gets a free port, and every path on the server returns the same JSON
        // with country "cn".
        HttpServer geo = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        geo.createContext("/", exchange -> {
            byte[] body = "{\"ip\":\"198.51.100.7\",\"country\":\"cn\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        geo.start();
        try {
            System.setProperty(GeoHelper.URL_PROPERTY, "http://127.0.0.1:" + geo.getAddress().getPort() + "/");
            // The result turns true only after the lookup has been answered, so up to 5000 ms are
            // allowed for it.
            assertTrue(Host.await(VpnStateChecker::isVpnDisconnected, 5000));

            // A group with a single server, built from JSON. The remote port is 1 and the host is
            // a .invalid name.
            ServerGroup group = new Gson().fromJson("{\"groupId\":\"de\",\"servers\":["
                    + "{\"name\":\"a\",\"host\":\"a.node.invalid\",\"remotePort\":1}]}", ServerGroup.class);
            // The profile callback is left empty; the test only looks at the state it reaches.
            VpnState.connect(group, false, profile -> { });
            assertTrue(Host.await(() -> VpnState.getState() == BaseService.State.Connected, 2000));
            assertFalse(VpnStateChecker.isVpnDisconnected());
        } finally {
            // Clearing the property in finally stops it from carrying over into other tests in the
            // same JVM, and stop(0) shuts the server down without waiting.
            System.clearProperty(GeoHelper.URL_PROPERTY);
            geo.stop(0);
        }
    }
}
