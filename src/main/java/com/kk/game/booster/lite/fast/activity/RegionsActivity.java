/*
 * Lists server groups for the user to pick. initView wires the RecyclerView adapter, loads groups
 * through TaskScheduler's when/done chain and requests a native ad for the banner container.
 * Loaded groups are copied, the last shown server is marked selected, and the auto group is placed
 * first before the list goes to the adapter. Picking a group posts a ServerGroupResult on the
 * default EventBus and finishes; leaving by back may first show an interstitial, and on destroy
 * the native ad is cleared.
 */
package com.kk.game.booster.lite.fast.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.game.booster.common.analytics.Analytics;
import com.kk.game.booster.common.utils.TaskScheduler;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;
import app.ads.AdManager;
import com.kk.game.booster.lite.fast.vpn.DeviceInfo;
import app.model.ServerGroupResult;
import app.storage.VpnPrefs;
import referrer.InstallReferrerHelper;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.adapter.RegionAdapter;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityRegionsBinding;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RegionsActivity extends BaseActivity<ActivityRegionsBinding> implements RegionAdapter.OnGroupSelectedListener {
    public static final String TAG = RegionsActivity.class.getSimpleName();

    private RecyclerView recyclerView;
    private RegionAdapter adapter;
    /**
     * The ad view currently shown in bannerContainer, or null once clearNativeAd has destroyed it.
     */
    private NativeAdView nativeAdView;
    private FrameLayout bannerContainer;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, RegionsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        initViews();
        loadServerGroups();
        loadNativeAd();
    }

    @Override
    public void onBackPressed() {
        // When the install referrer reports ads, finishing waits for the interstitial's close
        // callback; otherwise the screen closes at once.
        boolean ads = InstallReferrerHelper.getInstance().isAds();
        if (ads) {
            Analytics.getInstance(this)
                    .trackEvent("触发_" + "退出_节点页_插页");
            AdManager.getInstance().showInterstitialAd(this, "退出_节点页_插页", new AdCloseCallback() {
                @Override
                public void onClosed() {
                    super.onClosed();
                    RegionsActivity.this.finish();
                }
            });
        } else {
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        clearNativeAd();
    }

    private void initViews() {
        bannerContainer = findViewById(R.id.fl_container_banner);
        recyclerView = findViewById(R.id.region_server_list);
        adapter = new RegionAdapter(this, this);
        // A fixed size lets the list skip re-measuring itself when the adapter contents change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        recyclerView.setAdapter(adapter);

        // The toolbar arrow routes through onBackPressed so it takes the same interstitial path as
        // the system back key.
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this::onBackClicked);

    }

    private void loadNativeAd() {
        AdManager.getInstance().showNative(this, "节点页_原生", new AdManager.NativeAdListener() {
            @Override
            public void onNativeClosed() {
                clearNativeAd();
            }

            @Override
            public void onNativeShown(NativeAdView nativeAdView, String label) {
                RegionsActivity.this.nativeAdView = nativeAdView;
                // Existing views are removed first, so this path leaves exactly one native ad in
                // the container.
                bannerContainer.removeAllViews();
                bannerContainer.addView(RegionsActivity.this.nativeAdView);
            }
        });
    }

    private void clearNativeAd() {
        // Called both when the ad reports closed and on destroy. The null check means the view is
        // destroyed only once, while replaceNative runs on every call.
        bannerContainer.removeAllViews();
        if (nativeAdView != null) {
            nativeAdView.destroy();
            nativeAdView = null;

        }
        AdManager.getInstance().replaceNative(this, "节点页_原生", true);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void loadServerGroups() {
        // getServerConfig(true) is evaluated in the when step, and its serverGroups list is handed
        // to onServerGroupsLoaded in done.
        TaskScheduler.getInstance()
                .when(() -> DeviceInfo.getServerConfig(true).serverGroups)
                .done(this::onServerGroupsLoaded);
    }

    private void onServerGroupsLoaded(List<ServerGroup> groupList) {
        showServerGroups(groupList);
    }


    @Override
    public void onGroupSelected(ServerGroup serverGroup) {
        // The chosen group reaches any subscriber to ServerGroupResult; this screen sets no
        // activity result.
        EventBus.getDefault().post(new ServerGroupResult(serverGroup));
        finish();
    }

    private void showServerGroups(List<ServerGroup> groupList) {
        // The list is copied so that inserting the auto group does not change the list held by the
        // server config. The select flags set below still land on the shared ServerGroup objects.
        List<ServerGroup> list = new ArrayList<>();
        list.addAll(groupList);
        String lastServer = VpnPrefs.getLastShowServer(this);
        // Stops at the first group whose id equals the last shown server. For example, with "auto"
        // stored, no loaded group matches unless one uses that id, and the auto group is selected
        // below instead.
        for (ServerGroup group : list) {
            if (group.groupId.equals(lastServer)) {
                group.select = true;
                break;
            }
        }
        ServerGroup auto = DeviceInfo.getAutoGroup();

        if (TextUtils.isEmpty(lastServer) || "auto".equals(lastServer)) {
            if (auto != null) {
                auto.select = true;
            }
        }
        // The auto group always takes position 0, ahead of the loaded groups.
        list.add(0, auto);
        adapter.setData(list);

    }


    @Override
    public ActivityRegionsBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return ActivityRegionsBinding.inflate(inflater);
    }
}
