// Stand-in for the shadowsocks VPN core's VpnStateVM (outside code): each instance gets the
// in-process Core's reports through its own LiveData.
package com.github.shadowsocks.mvvm;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.github.shadowsocks.aidl.IShadowsocksService;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Triple;

public class VpnStateVM extends ViewModel {
    private static final List<VpnStateVM> LIVE = new CopyOnWriteArrayList<>();

    private final MutableLiveData<Boolean> serviceStarted = new MutableLiveData<>();
    private final MutableLiveData<IShadowsocksService> service = new MutableLiveData<>();
    private final MutableLiveData<Boolean> serviceDied = new MutableLiveData<>();
    private final MutableLiveData<Pair<Long, TrafficStats>> traffic = new MutableLiveData<>();
    private final MutableLiveData<Triple<BaseService.State, String, String>> state = new MutableLiveData<>();

    public VpnStateVM() {
        LIVE.add(this);
    }

    @Override
    protected void onCleared() {
        LIVE.remove(this);
    }

    /** Emits true each time the VPN service starts: the cue to bind to it again. */
    public LiveData<Boolean> g() {
        return serviceStarted;
    }

    /** The service binder, each time a connection binds to it. */
    public LiveData<IShadowsocksService> h() {
        return service;
    }

    /** Emits when the service died (never, in the stand-in). */
    public LiveData<Boolean> i() {
        return serviceDied;
    }

    /** (profile id, rates), while connected. */
    public LiveData<Pair<Long, TrafficStats>> k() {
        return traffic;
    }

    /** (state, profile name, message) on every state change. */
    public LiveData<Triple<BaseService.State, String, String>> l() {
        return state;
    }

    // Wiring for the stand-in Core and connection (main thread only; not part of the VM's own API).

    public static void dispatchServiceStarted() {
        for (VpnStateVM vm : LIVE) {
            vm.serviceStarted.setValue(true);
        }
    }

    public static void dispatchServiceConnected(IShadowsocksService binder) {
        for (VpnStateVM vm : LIVE) {
            vm.service.setValue(binder);
        }
    }

    public static void dispatchStateChanged(BaseService.State newState, String profileName, String msg) {
        for (VpnStateVM vm : LIVE) {
            vm.state.setValue(new Triple<>(newState, profileName, msg));
        }
    }

    public static void dispatchTrafficUpdated(long profileId, TrafficStats stats) {
        for (VpnStateVM vm : LIVE) {
            vm.traffic.setValue(new Pair<>(profileId, stats));
        }
    }
}
