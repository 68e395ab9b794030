/*
 * Hosts the booster screen. initView reads a hot-start flag from the launch intent, observes a VPN
 * view model whose emissions rebind the shared Shadowsocks connection, adds or reuses the
 * BoosterFragment in the container, and registers a network receiver. The receiver logs each
 * change of active network type to analytics. On the first available network after a hot start,
 * with the VPN connected, it calls resumeBooster, which resets the fragment and schedules a
 * reconnect 500 ms later. The receiver registered in initView is unregistered in onDestroy, so the
 * two calls must stay paired.
 */
package com.kk.game.booster.lite.fast.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.github.shadowsocks.aidl.IShadowsocksService;
import com.kk.game.booster.common.analytics.Analytics;
import com.kk.game.booster.common.utils.ToastUtils;
import com.kk.game.booster.common.utils.TaskScheduler;
import com.kk.game.booster.lite.fast.vpn.VpnState;
import app.storage.VpnPrefs;
import app.util.RegionLimitUtils;

import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;
import com.github.shadowsocks.bg.service.manager.KeepAliveManager;
import com.github.shadowsocks.mvvm.VpnStateVM;
import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityMainBinding;
import com.kk.game.booster.lite.fast.fragment.BoosterFragment;

public class MainActivity extends BaseActivity<ActivityMainBinding> implements ViewPager.OnPageChangeListener {

    /**
     * Set from the launch intent in initView. The receiver clears it after the first available
     * network whose type differs from the last one, so a launch can trigger at most one resume.
     */
    private boolean hotStart = false;

    /**
     * Assigned by addBoosterFragment; the receiver, onBackPressed, onNewIntent and resumeBooster
     * all check it for null before use.
     */
    private BoosterFragment boosterFragment;

    private BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        // Holds the last logged ConnectivityManager type, with -1 meaning none yet. A repeat of
        // the same type returns early, and losing the network does not reset this value, so WIFI,
        // then no network, then WIFI again logs a single event.
        public int lastNetworkType = -1;

        @Override
        public void onReceive(Context context, Intent intent) {
            // getActiveNetworkInfo can return null when there is no network; that case falls
            // through to the warning branch below.
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                NetworkInfo activeNetworkInfo =
                        ((ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    if (lastNetworkType == activeNetworkInfo.getType()) {
                        return;
                    }
                    lastNetworkType = activeNetworkInfo.getType();
                    // Wifi, WiMAX and ethernet are all logged as WIFI, and mobile is split by
                    // subtype into 2G, 3G, 4G or 5G. A mobile subtype not listed, such as HSPA, or
                    // any other network type, logs nothing.
                    switch (lastNetworkType) {
                        case ConnectivityManager.TYPE_WIFI:
                        case ConnectivityManager.TYPE_WIMAX:
                        case ConnectivityManager.TYPE_ETHERNET:
                            Analytics.getInstance(MainActivity.this).trackAdEvent("网络类型", "WIFI", "null");
                            break;
                        case ConnectivityManager.TYPE_MOBILE:
                            switch (activeNetworkInfo.getSubtype()) {
                                case TelephonyManager.NETWORK_TYPE_GPRS:
                                case TelephonyManager.NETWORK_TYPE_EDGE:
                                    Analytics.getInstance(MainActivity.this).trackAdEvent("网络类型", "2G", "null");
                                    break;
                                case TelephonyManager.NETWORK_TYPE_UMTS:
                                case TelephonyManager.NETWORK_TYPE_CDMA:
                                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                                case TelephonyManager.NETWORK_TYPE_EVDO_B:
                                    Analytics.getInstance(MainActivity.this).trackAdEvent("网络类型", "3G", "null");
                                    break;
                                case TelephonyManager.NETWORK_TYPE_LTE:
                                case TelephonyManager.NETWORK_TYPE_EHRPD:
                                case TelephonyManager.NETWORK_TYPE_HSPAP:
                                    Analytics.getInstance(MainActivity.this).trackAdEvent("网络类型", "4G", "null");
                                    break;
                                case TelephonyManager.NETWORK_TYPE_NR:
                                    Analytics.getInstance(MainActivity.this).trackAdEvent("网络类型", "5G", "null");
                                    break;
                            }
                            break;

                    }
                    // The booster is resumed only on a hot start with the VPN already connected.
                    // hotStart is cleared either way, so later network changes never resume again
                    // for this launch.
                    if (VpnState.getState() == BaseService.State.Connected && hotStart && boosterFragment != null) {
                        MainActivity.this.resumeBooster();
                    }
                    hotStart = false;
                } else {
                    // The duplicate-type check applies only to available networks, so this warning
                    // shows on every broadcast that finds no usable network.
                    ToastUtils.showToast(MainActivity.this, R.string.network_unavailable_warning_str);
                }
            }
        }


    };


    @Override
    public void initView() {
        // Order matters here. The flag and the fragment are set before the receiver is registered,
        // because the sticky connectivity broadcast can arrive right after registration and reads
        // both.
        hotStart = getIntent().getBooleanExtra("extra_is_hot_start", false);
        observeVpnState();
        addBoosterFragment();
        registerNetworkReceiver();
    }

    @Override
    public void onBackPressed() {
        // While connected, back opens the fragment's summary instead of leaving. In any other
        // state, or when no fragment exists, the app goes to the home screen.
        if (VpnState.getState() == BaseService.State.Connected) {
            if (boosterFragment != null) {
                boosterFragment.openSummary();
            } else {
                KKApp.goToHome(this);
            }
        } else {
            KKApp.goToHome(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The keep-alive service is started before super.onCreate, so it is running before the
        // base class does its creation work.
        KeepAliveManager.INSTANCE.startKeepAliveService(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView. Unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(networkReceiver);

    }

    @Override
    public void onNewIntent(Intent intent) {
        // setIntent comes first so that getIntent below returns the new launch intent rather than
        // the one the activity was created with.
        setIntent(intent);
        super.onNewIntent(intent);
        if (boosterFragment != null) {
            boosterFragment.handleLaunchIntent(getIntent());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any region-limit dialog is dismissed when the screen leaves the foreground; onStart
        // checks the region again when it returns.
        RegionLimitUtils.dismissDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shared flag on the application class, cleared each time this screen comes back to the
        // foreground.
        KKApp.isInBackground = false;
    }

    @Override
    public void onStart() {
        super.onStart();
        Analytics.getInstance(this).trackAdEvent("进入MainActivity", "null", "null");
        Analytics.getInstance(this).trackTokenEvent("M1_主页", "5ho4kc");
        RegionLimitUtils.checkRegionAndShowDialog(this);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

    }

    /**
     * Ethernet and wifi actions are registered alongside the connectivity change, but onReceive
     * acts only on CONNECTIVITY_ACTION and ignores the rest.
     */
    private void registerNetworkReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.ethernet.ETHERNET_STATE_CHANGED");
        filter.addAction("android.net.ethernet.STATE_CHANGE");
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        filter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        filter.addAction("android.net.wifi.STATE_CHANGE");
        registerReceiver(networkReceiver, filter);
    }

    private void addBoosterFragment() {
        // A fragment restored with the activity's saved state is kept, not added a second time.
        if (getSupportFragmentManager().findFragmentById(R.id.container) instanceof BoosterFragment) {
            boosterFragment = (BoosterFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            return;
        }
        // Otherwise a new fragment is created; commit() applies the transaction asynchronously
        // rather than immediately.
        boosterFragment = BoosterFragment.newInstance();
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, boosterFragment)
                .commit();
    }

    private void observeVpnState() {
        VpnStateVM vpnStateVM = new ViewModelProvider(this).get(VpnStateVM.class);
        // Each emitted value calls bindShadowsocks, which does not read the Boolean passed to it.
        vpnStateVM.g().observe(this, this::bindShadowsocks);
    }

    private void refreshBoosterFragment() {
        // Runs from the task that resumeBooster schedules, 500 ms after the fragment's state was
        // reset.
        boosterFragment.reconnectAfterChange();
    }

    private void bindShadowsocks(Boolean bindService) {
        // Disconnects before connecting, so each emission replaces the previous binding on the
        // shared KKApp connection instead of adding another one.
        KKApp.sConnection.disconnect(this);
        KKApp.sConnection.connect(this, new ShadowsocksConnection.Callback() {
            @Override
            public void a() {

            }

            @Override
            public void onServiceConnected(@NonNull IShadowsocksService iShadowsocksService) {

            }

            @Override
            public void b() {

            }

            @Override
            public void stateChanged(@NonNull BaseService.State state, @Nullable String profileName, @Nullable String msg) {

            }

            @Override
            public void trafficUpdated(long profileId, @NonNull TrafficStats trafficStats) {

            }

            @Override
            public void trafficPersisted(long profileId) {

            }
        });
    }

    /**
     * Marks skipResume and clears the stored reward flag, then resets the fragment with state 1.
     * The reconnect is deferred 500 ms through TaskScheduler to refreshBoosterFragment.
     */
    public void resumeBooster() {
        if (boosterFragment != null) {
            boosterFragment.skipResume = true;
            VpnPrefs.setRewardGot(KKApp.getAppContext(), false);
            boosterFragment.resetState(1);
            TaskScheduler.schedule(500L, () -> refreshBoosterFragment());
        }
    }

    @Override
    public ActivityMainBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityMainBinding.inflate(inflater);
    }
}
