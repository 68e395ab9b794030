/*
 * Runs a network speed test on a screen that only starts a test while the VPN is connected. A
 * start click swaps the result rows for spinning indicators and starts a SpeedTestTask. Its
 * callbacks keep the highest download and upload readings seen, and progress updates run on the
 * main thread to reveal each result and end the run once total progress passes 90 percent. A
 * 40-second task on the main-thread handler shows whatever peaks were gathered if the run never
 * gets there. The testing and stopped flags are shared by the click handlers, back handling and
 * task callbacks: testing blocks leaving, and stopped drops late readings.
 */
package com.kk.game.booster.lite.fast.activity;

import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import lib.speedtest.core.ProgressionModel;
import lib.speedtest.core.SpeedTestTask;
import com.kk.game.booster.common.utils.ToastUtils;

import app.ads.AdManager;
import app.result.value.SpeedInfo;
import app.util.FileSizeFormatter;
import com.kk.game.booster.lite.fast.vpn.VpnState;
import referrer.InstallReferrerHelper;
import common.thread.MainThreadBus;
import com.kk.game.booster.common.analytics.Analytics;
import com.kk.game.booster.common.utils.TaskScheduler;
import com.kk.game.booster.lite.fast.listener.AdCloseCallback;

import com.airbnb.lottie.LottieAnimationView;
import com.github.shadowsocks.bg.BaseService;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivitySpeedTestBinding;

import java.math.BigDecimal;

public class SpeedTestActivity extends BaseActivity<ActivitySpeedTestBinding> {

    public static final String TAG = SpeedTestActivity.class.getSimpleName();

    /**
     * View references are filled by bindViews, which initView calls first; every other method
     * assumes they are non-null.
     */
    private FrameLayout adContainer;
    private NativeAdView nativeAdView;
    private AppCompatButton startButton;
    private LottieAnimationView progressAnimation;
    private TextView downloadSpeedText;
    private TextView uploadSpeedText;
    private TextView pingText;
    private TextView downloadUnitText;
    private TextView uploadUnitText;
    private ImageView downloadIndicator;
    private ImageView uploadIndicator;
    private ImageView pingIndicator;
    private LinearLayout downloadLayout;
    private LinearLayout uploadLayout;
    private LinearLayout pingLayout;

    /**
     * Holds the highest download reading of the current run and is reset to zero on each start and
     * in the idle state. Only its long value is formatted, so any fractional part is dropped.
     */
    private BigDecimal downloadBytes;
    private BigDecimal uploadBytes;

    /**
     * The same placement key is used to show the native ad and to request a refresh after it is
     * released, so both calls target one slot.
     */
    private final String nativeAdKey = "测速页_原生";

    /**
     * Set only by the stop button and cleared on each new start. While it is set, the task
     * callbacks return at once, so a stopped run cannot write over the reset screen.
     */
    private boolean stopped = false;
    /**
     * True from runSpeedTest until the run ends past 90 percent, times out or is stopped. While it
     * is true, both the system back button and the back arrow do nothing.
     */
    private boolean testing = false;

    @Override
    public ActivitySpeedTestBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivitySpeedTestBinding.inflate(layoutInflater);
    }

    @Override
    public void finish() {
        // The ad is released and the listener cleared first. Idle state then ends the infinitely
        // repeating spinners, and removing the pending timeout keeps it from touching this
        // screen's views after it closes.
        releaseNativeAd();
        AdManager.getInstance().clearInterstitialListener();
        setIdleState(true);
        MainThreadBus.getHandler().removeCallbacks(timeoutTask);
        super.finish();
    }

    @Override
    public void initView() {
        bindViews();
        // The native ad is requested only when the VPN is connected at the time the view is built.
        if (VpnState.getState() == BaseService.State.Connected) {
            loadNativeAd();
        }
        downloadBytes = new BigDecimal(0);
        uploadBytes = new BigDecimal(0);
        // Preloads an interstitial so one may be ready when leaving the screen or finishing a
        // test.
        if (!AdManager.getInstance().isInterstitialReady(null)) {
            AdManager.getInstance().loadInterstitials(null);
        }
    }

    @Override
    public void onBackPressed() {
        if (testing) {
            return;
        }
        // Leaving shows an interstitial only when the install referrer allows ads, one is ready
        // and the VPN is connected; any other case closes the screen directly.
        if (InstallReferrerHelper.getInstance().isAds() && AdManager.getInstance().isInterstitialReady(null) && VpnState.getState() == BaseService.State.Connected) {
            exitWithAd();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After finish has already run, nativeAdView is null here, so this call only empties the
        // container again.
        releaseNativeAd();
    }

    /**
     * With true, it zeroes both peaks, shows the three result rows with a formatted zero and a
     * ping of "0.0", and hides and ends the spinners. With false, it hides the rows and starts
     * three new spinners. Stop, start and finish all go through it.
     */
    private void setIdleState(boolean idle) {
        if (idle) {
            uploadBytes = new BigDecimal(0);
            downloadBytes = new BigDecimal(0);
            uploadLayout.setVisibility(View.VISIBLE);
            downloadLayout.setVisibility(View.VISIBLE);
            pingLayout.setVisibility(View.VISIBLE);
            downloadIndicator.setVisibility(View.GONE);
            uploadIndicator.setVisibility(View.GONE);
            pingIndicator.setVisibility(View.GONE);
            SpeedInfo downloadSpeedInfo = FileSizeFormatter.formatFileSize(0L);
            SpeedInfo uploadSpeedInfo = FileSizeFormatter.formatFileSize(0L);
            downloadSpeedText.setText(downloadSpeedInfo.getSpeed());
            uploadSpeedText.setText(uploadSpeedInfo.getSpeed());
            downloadUnitText.setText(downloadSpeedInfo.getUnit() + "/s");
            uploadUnitText.setText(uploadSpeedInfo.getUnit() + "/s");
            pingText.setText("0.0");
            stopPingSpin();
            stopUploadSpin();
            stopDownloadSpin();
            return;
        }
        uploadLayout.setVisibility(View.GONE);
        downloadLayout.setVisibility(View.GONE);
        pingLayout.setVisibility(View.GONE);
        downloadIndicator.setVisibility(View.VISIBLE);
        uploadIndicator.setVisibility(View.VISIBLE);
        pingIndicator.setVisibility(View.VISIBLE);
        startPingSpin();
        startDownloadSpin();
        startUploadSpin();
    }

    private void releaseNativeAd() {
        // The container is emptied even when no ad view is held.
        adContainer.removeAllViews();
        if (nativeAdView != null) {
            nativeAdView.destroy();
            nativeAdView = null;
            // A refresh is requested only when an ad view was actually destroyed, so repeated
            // calls do not ask again.
            AdManager.getInstance().refreshNative(this, nativeAdKey);
        }
    }

    /**
     * Compares the two as doubles and keeps the strictly greater one; a tie returns the reading.
     * For example, a peak of 5.2 with a reading of 3.1 stays 5.2, while a reading of 6 replaces
     * it, so the fields only ever grow during a run.
     */
    private BigDecimal larger(BigDecimal peak, BigDecimal reading) {
        return peak.doubleValue() > reading.doubleValue() ? peak : reading;
    }

    private void stopDownloadSpin() {
        // The animator is null until the first start. end() jumps it to its final angle and stops
        // the infinite repeat.
        if (downloadSpinAnimator != null) {
            downloadSpinAnimator.end();
        }
    }

    private void stopPingSpin() {
        if (pingSpinAnimator != null) {
            pingSpinAnimator.end();
        }
    }

    private void stopUploadSpin() {
        if (uploadSpinAnimator != null) {
            uploadSpinAnimator.end();
        }
    }

    private void bindViews() {
        startButton = findViewById(R.id.btn_start);
        progressAnimation = findViewById(R.id.lav_test);
        downloadSpeedText = findViewById(R.id.tv_download_speed);
        uploadSpeedText = findViewById(R.id.tv_upload_speed);
        pingText = findViewById(R.id.tv_ping);
        downloadIndicator = findViewById(R.id.pb_download);
        uploadIndicator = findViewById(R.id.pb_upload);
        pingIndicator = findViewById(R.id.pb_ping);
        adContainer = findViewById(R.id.native_container);
        downloadLayout = findViewById(R.id.ll_download);
        uploadLayout = findViewById(R.id.ll_upload);
        pingLayout = findViewById(R.id.ll_ping);
        downloadUnitText = findViewById(R.id.tv_download_speed_unit);
        uploadUnitText = findViewById(R.id.tv_upload_speed_unit);
        // A maximum of 1.0 lets runSpeedTest feed the total progress as a 0 to 1 fraction.
        progressAnimation.setMaxProgress(1.0f);
        // The screen opens showing the same zero readings as the idle state.
        SpeedInfo downloadSpeedInfo = FileSizeFormatter.formatFileSize(0L);
        SpeedInfo uploadSpeedInfo = FileSizeFormatter.formatFileSize(0L);
        downloadSpeedText.setText(downloadSpeedInfo.getSpeed());
        uploadSpeedText.setText(uploadSpeedInfo.getSpeed());
        downloadUnitText.setText(downloadSpeedInfo.getUnit() + "/s");
        uploadUnitText.setText(uploadSpeedInfo.getUnit() + "/s");
        pingText.setText("0.0");
        findViewById(R.id.ib_back).setOnClickListener(this::onBackClick);
        startButton.setOnClickListener(this::onStartClick);
    }

    private void onBackClick(View view) {
        if (testing) {
            return;
        }
        if (InstallReferrerHelper.getInstance().isAds() && AdManager.getInstance().isInterstitialReady(null) && VpnState.getState() == BaseService.State.Connected) {
            exitWithAd();
        } else {
            finish();
        }
    }

    private void onStartClick(View view) {
        // Selected means a run is active and the label reads stop. Stopping detaches the listener,
        // so later task callbacks cannot reach the screen.
        if (startButton.isSelected()) {
            if (startButton.getText().equals(this.getString(R.string.stop))) {
                this.stopped = true;
                this.testing = false;
                // The stopped run reports nowhere and its timeout is dropped.
                speedTestTask.setListener(null);
                MainThreadBus.getHandler().removeCallbacks(timeoutTask);
                startButton.setSelected(false);
                startButton.setText(R.string.start);
                setIdleState(true);
                return;
            }
            // When the button is selected with any label other than stop, a click closes the
            // screen.
            this.finish();
            return;
        }
        // A test starts only on a connected VPN; otherwise a toast asks the user to connect again
        // and nothing else changes.
        if (VpnState.getState() == BaseService.State.Connected) {
            stopped = false;
            startButton.setSelected(true);
            startButton.setText(R.string.stop);
            setIdleState(false);
            runSpeedTest();
        } else {
            ToastUtils.showToast(SpeedTestActivity.this, R.string.connect_again);
        }
    }

    private SpeedTestTask speedTestTask;

    private ObjectAnimator downloadSpinAnimator;

    private void startDownloadSpin() {
        // Each start builds a new animator and replaces the field, so stopDownloadSpin ends only
        // the latest one. Every 500 ms turn speeds up and then restarts from 0 degrees.
        downloadSpinAnimator = ObjectAnimator.ofFloat(downloadIndicator, "rotation", 0.0f, 360.0f);
        downloadSpinAnimator.setDuration(500);
        downloadSpinAnimator.setInterpolator(new AccelerateInterpolator());
        downloadSpinAnimator.setRepeatMode(ObjectAnimator.RESTART);
        downloadSpinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        downloadSpinAnimator.start();
    }

    private void exitWithAd() {
        // The trigger event is recorded before the ad is requested, whether or not it ends up
        // being shown.
        Analytics.getInstance(this).trackAdEvent("触发_退出_测速页_插页", "null", "null");
        AdManager.getInstance().showInterstitialAd(this, "退出_测速页_插页", new AdCloseCallback() {
            @Override
            public void onClosed() {
                // The screen closes once the ad is dismissed, or at once when none can be shown.
                finish();
            }
        });
    }

    private void loadNativeAd() {
        // Once the ad is shown, its view is kept in the field so releaseNativeAd can destroy it;
        // when the ad closes, the same release runs.
        AdManager.getInstance().showNative(this, nativeAdKey, new AdManager.NativeAdListener() {
            @Override
            public void onNativeClosed() {
                releaseNativeAd();
            }

            @Override
            public void onNativeShown(NativeAdView nativeAdView, String str) {
                SpeedTestActivity.this.nativeAdView = nativeAdView;
                // Clearing first keeps at most one ad view in the container.
                adContainer.removeAllViews();
                adContainer.addView(SpeedTestActivity.this.nativeAdView);
            }
        });
    }

    private ObjectAnimator pingSpinAnimator;

    private void startPingSpin() {
        pingSpinAnimator = ObjectAnimator.ofFloat(pingIndicator, "rotation", 0.0f, 360.0f);
        pingSpinAnimator.setDuration(500);
        pingSpinAnimator.setInterpolator(new AccelerateInterpolator());
        pingSpinAnimator.setRepeatMode(ObjectAnimator.RESTART);
        pingSpinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        pingSpinAnimator.start();
    }

    private ObjectAnimator uploadSpinAnimator;

    private void startUploadSpin() {
        uploadSpinAnimator = ObjectAnimator.ofFloat(uploadIndicator, "rotation", 0.0f, 360.0f);
        uploadSpinAnimator.setDuration(500);
        uploadSpinAnimator.setInterpolator(new AccelerateInterpolator());
        uploadSpinAnimator.setRepeatMode(ObjectAnimator.RESTART);
        uploadSpinAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        uploadSpinAnimator.start();
    }

    private void runSpeedTest() {
        testing = true;
        // The peaks are this run's own.
        downloadBytes = new BigDecimal(0);
        uploadBytes = new BigDecimal(0);
        // The animation restarts at zero so the forward-only progress check below begins fresh for
        // this run.
        progressAnimation.setProgress(0.0f);
        // Each run gets a new task. The field lets the stop button detach this run's listener.
        SpeedTestTask task = new SpeedTestTask(this);
        speedTestTask = task;
        task.setListener(new SpeedTestTask.Listener() {
            private void updateProgress(ProgressionModel progressionModel) {
                // A phase counts as done once its progress passes 96 percent
                if (progressionModel.getDownloadProgress() > 96.0f) {
                    // A row that is GONE has not been revealed yet, so each result is written once
                    // per run even though progress callbacks repeat. The value shown is the peak
                    // at that moment.
                    if (downloadLayout.getVisibility() == View.GONE) {
                        downloadIndicator.setVisibility(View.GONE);
                        downloadLayout.setVisibility(View.VISIBLE);
                        SpeedInfo speedInfo = FileSizeFormatter.formatFileSize(SpeedTestActivity.this.downloadBytes.longValue());
                        downloadSpeedText.setText(speedInfo.getSpeed());
                        downloadUnitText.setText(speedInfo.getUnit() + "/s");
                        stopDownloadSpin();
                    }
                }
                // Upload follows the same reveal-once rule, using the upload peak gathered so far.
                if (progressionModel.getUploadProgress() > 96.0f && uploadLayout.getVisibility() == View.GONE) {
                    uploadIndicator.setVisibility(View.GONE);
                    uploadLayout.setVisibility(View.VISIBLE);
                    SpeedInfo speedInfo = FileSizeFormatter.formatFileSize(SpeedTestActivity.this.uploadBytes.longValue());
                    uploadSpeedText.setText(speedInfo.getSpeed());
                    uploadUnitText.setText(speedInfo.getUnit() + "/s");
                    stopUploadSpin();
                }
                // Progress only moves forward. At 0.45, a total of 40 gives 0.40 and is ignored,
                // while 50 gives 0.50 and is applied.
                if (progressAnimation.getProgress() < progressionModel.getTotalProgress() / 100.0f) {
                    progressAnimation.setProgress(progressionModel.getTotalProgress() / 100.0f);
                }
                // A total above 90 ends the run, and setting testing to false below makes this
                // block run once. It also reveals upload if its own 96 percent mark was never
                // passed; the download row is not touched here.
                if (progressionModel.getTotalProgress() > 90.0f && testing) {
                    if (uploadLayout.getVisibility() == View.GONE) {
                        uploadIndicator.setVisibility(View.GONE);
                        uploadLayout.setVisibility(View.VISIBLE);
                        SpeedInfo uploadResult = FileSizeFormatter.formatFileSize(SpeedTestActivity.this.uploadBytes.longValue());
                        uploadSpeedText.setText(uploadResult.getSpeed());
                        uploadUnitText.setText(uploadResult.getUnit() + "/s");
                        stopUploadSpin();
                    }
                    startButton.setText(R.string.try_again);
                    pingIndicator.setVisibility(View.GONE);
                    pingLayout.setVisibility(View.VISIBLE);
                    // The ping shown comes from the VPN state, not from the speed test.
                    pingText.setText(String.valueOf(VpnState.getPing()));
                    testing = false;
                    startButton.setSelected(false);
                    stopPingSpin();
                    Analytics.getInstance(SpeedTestActivity.this).trackAdEvent("speed_Test_finish", "null", "null");
                    // Cancelling the timeout keeps it from running later and resetting the
                    // progress animation of a finished run.
                    MainThreadBus.getHandler().removeCallbacks(timeoutTask);
                    Analytics.getInstance(SpeedTestActivity.this).trackAdEvent("触发_结束_测速_插页", "null", "null");
                    // The end-of-test interstitial is shown only if one is ready, and without a
                    // close callback, so the screen stays open afterwards.
                    if (AdManager.getInstance().isInterstitialReady(null)) {
                        AdManager.getInstance().showInterstitialAd(SpeedTestActivity.this, "结束_测速_插页", null);
                    }
                }
            }

            @Override
            public void onDownloadProgress(int percent, @NonNull ProgressionModel progressionModel) {
                // Readings that arrive after the user stopped the run are discarded.
                if (SpeedTestActivity.this.stopped) {
                    return;
                }
                SpeedTestActivity.this.downloadBytes = larger(SpeedTestActivity.this.downloadBytes, progressionModel.getDownloadSpeed());
            }

            @Override
            public void onUploadProgress(int percent, @NonNull ProgressionModel progressionModel) {
                if (SpeedTestActivity.this.stopped) {
                    return;
                }
                SpeedTestActivity.this.uploadBytes = larger(SpeedTestActivity.this.uploadBytes, progressionModel.getUploadSpeed());
            }

            @Override
            public void onProgress(int percent, @NonNull ProgressionModel progressionModel) {
                if (SpeedTestActivity.this.stopped) {
                    return;
                }
                // The update is posted to the main thread because it changes views, which Android
                // allows only there.
                TaskScheduler.runOnMain(() -> {
                    updateProgress(progressionModel);
                });
            }
        });
        task.start("http://test-debit.free.fr/1024.rnd", 1);
        // Show whatever was measured if the test has not finished after 40 seconds
        MainThreadBus.getHandler().postDelayed(timeoutTask, 40000);
        // The start event is recorded after the task and the timeout are in place.
        Analytics.getInstance(this).trackAdEvent("speed_Test_start", "null", "null");
    }

    /**
     * Reveals any row still hidden using the peaks gathered so far, then shows the ping, offers a
     * retry and clears testing so the user can leave. Rows already revealed by progress keep their
     * values.
     */
    private Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            if (uploadLayout.getVisibility() == View.GONE) {
                uploadIndicator.setVisibility(View.GONE);
                uploadLayout.setVisibility(View.VISIBLE);
                SpeedInfo result = FileSizeFormatter.formatFileSize(uploadBytes.longValue());
                uploadSpeedText.setText(result.getSpeed());
                uploadUnitText.setText(result.getUnit() + "/s");
                stopUploadSpin();
            }
            if (downloadLayout.getVisibility() == View.GONE) {
                downloadIndicator.setVisibility(View.GONE);
                downloadLayout.setVisibility(View.VISIBLE);
                SpeedInfo downloadResult = FileSizeFormatter.formatFileSize(downloadBytes.longValue());
                downloadSpeedText.setText(downloadResult.getSpeed());
                downloadUnitText.setText(downloadResult.getUnit() + "/s");
                stopDownloadSpin();
            }
            startButton.setText(R.string.try_again);
            startButton.setSelected(false);
            pingIndicator.setVisibility(View.GONE);
            pingLayout.setVisibility(View.VISIBLE);
            pingText.setText(String.valueOf(VpnState.getPing()));
            // Unlike a normal finish, the timeout resets the progress animation to zero.
            progressAnimation.setProgress(0f);
            stopPingSpin();
            testing = false;
        }
    };
}
