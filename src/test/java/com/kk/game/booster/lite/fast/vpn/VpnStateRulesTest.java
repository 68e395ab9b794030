/*
 * Checks how VpnState.connect chooses a host from a server group. It skips hosts saved as failed
 * in VpnPrefs and hosts that failed in the current attempt. With no host left, the callback gets
 * null and the state stays Idle. reset clears only the attempt's own failures, not the saved ones.
 */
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
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.storage.VpnPrefs;

@RunWith(RobolectricTestRunner.class)
public class VpnStateRulesTest {
    /**
     * This is the connect callback's list: index 0 holds the first connect's pick, index 1 the
     * second's. ArrayList accepts the null pick.
     */
    private final List<Profile> picked = new ArrayList<>();

    @Test
    public void hostsFailedInTheAttemptOrSavedAreSkippedAndNoneLeftStartsNothing() {
        ServerGroup group = new Gson().fromJson("{\"groupId\":\"de\",\"servers\":["
                + "{\"name\":\"a\",\"host\":\"a.node.invalid\",\"remotePort\":1},"
                + "{\"name\":\"b\",\"host\":\"b.node.invalid\",\"remotePort\":1}]}", ServerGroup.class);
        // A saved host that only starts like one of the group's hosts does not count.
        VpnPrefs.addConnectErrorHost(RuntimeEnvironment.getApplication(), "b.node");
        VpnPrefs.addConnectErrorHost(RuntimeEnvironment.getApplication(), "a.node.invalid");
        // For this attempt's first failed host, the call must return 1.
        assertEquals(1, VpnState.addFailedHost("b.node.invalid"));
        VpnState.connect(group, false, picked::add);
        Host.idle(2000);
        // Host a is skipped as saved and host b as failed in this attempt, so nothing is picked.
        assertNull(picked.get(0));
        assertEquals(BaseService.State.Idle, VpnState.getState());

        // A new attempt forgets its own failures, not the saved ones.
        VpnState.reset();
        VpnState.connect(group, false, picked::add);
        // This is read before any idle, so the callback must already have been called by the time
        // this line runs.
        assertEquals("b.node.invalid", picked.get(1).getHost());
        Host.idle(2000);
        // Host b is the only one the saved failures leave, and it must end up connected.
        assertEquals(BaseService.State.Connected, VpnState.getState());
    }
}
