package com.kk.game.booster.lite.fast.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.database.Profile;
import com.google.gson.Gson;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VpnStateRulesTest {
    private final List<Profile> picked = new ArrayList<>();

    @Test
    public void failedHostsAreSkippedUntilNoneIsLeft() {
        ServerGroup group = new Gson().fromJson("{\"groupId\":\"de\",\"servers\":["
                + "{\"name\":\"a\",\"host\":\"a.node.invalid\",\"remotePort\":1},"
                + "{\"name\":\"b\",\"host\":\"b.node.invalid\",\"remotePort\":1}]}", ServerGroup.class);
        VpnState.connect(group, false, picked::add);
        Host.idle(100);
        assertEquals("a.node.invalid", picked.get(0).getHost());
        assertEquals(BaseService.State.Connected, VpnState.getState());

        assertEquals(1, VpnState.addFailedHost("a.node.invalid"));
        VpnState.connect(group, true, picked::add);
        Host.idle(100);
        assertEquals("b.node.invalid", picked.get(1).getHost());
        assertEquals(BaseService.State.Connected, VpnState.getState());

        assertEquals(2, VpnState.addFailedHost("b.node.invalid"));
        VpnState.stop();
        Host.idle(100);
        VpnState.connect(group, false, picked::add);
        Host.idle(100);
        assertNull(picked.get(2));
        assertEquals(BaseService.State.Stopped, VpnState.getState());

        VpnState.reset();
        VpnState.connect(group, false, picked::add);
        assertEquals("a.node.invalid", picked.get(3).getHost());
    }
}
