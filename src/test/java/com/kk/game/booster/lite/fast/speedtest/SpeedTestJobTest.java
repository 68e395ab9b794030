/*
 * Runs the speed test through the app's screens. From a connected main screen, the test-speed card
 * opens SpeedTestActivity, whose start button measures against a LocalServer named by the
 * "booster.speedtest.url" property. When the run ends, the screen must show non-zero download and
 * upload speeds with a unit, VpnState's ping, a nearly finished animation and a try-again button.
 * A second part checks that a stopped run leaves nothing behind: a run stopped at once, then a
 * slow run, must show only the slow run's figures.
 */
package com.kk.game.booster.lite.fast.speedtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;
import com.kk.game.booster.lite.fast.Host;
import com.kk.game.booster.lite.fast.LocalServer;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.MainActivity;
import com.kk.game.booster.lite.fast.activity.SpeedTestActivity;
import com.kk.game.booster.lite.fast.vpn.VpnState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestJobTest {
    @Test
    public void theCardsTestMeasuresDownloadAndUploadFromTheServerAndTryAgainMeasuresAnew() throws Exception {
        // The argument is the body size, 4 * 1024 * 1024 = 4194304 bytes.
        try (LocalServer server = new LocalServer(4 * 1024 * 1024)) {
            System.setProperty("booster.speedtest.url", server.url());
            MainActivity main = Host.connectedMain(server.url()).get();

            main.findViewById(R.id.card_test_speed).performClick();
            Host.idle(1000);
            SpeedTestActivity test = Host.startNext(SpeedTestActivity.class).get();
            // The placeholder layout names no animation; without one the view keeps no progress.
            LottieAnimationView progress = test.findViewById(R.id.lav_test);
            progress.setComposition(LottieCompositionFactory.fromRawResSync(test, R.raw.lottie_placeholder).getValue());
            TextView start = test.findViewById(R.id.btn_start);
            start.performClick();
            // The label switches to stop on the click itself, before any data moves.
            assertEquals(test.getString(R.string.stop), start.getText().toString());
            assertTrue(Host.await(() -> start.getText().toString().equals(test.getString(R.string.try_again)), 30000));

            // The finished run must have driven the animation nearly to its end.
            assertTrue(progress.getProgress() > 0.9f);
            assertNotEquals("0", text(test, R.id.tv_download_speed));
            assertTrue(text(test, R.id.tv_download_speed_unit).matches("(B|KB|MB|GB)/s"));
            assertNotEquals("0", text(test, R.id.tv_upload_speed));
            assertTrue(text(test, R.id.tv_upload_speed_unit).matches("(B|KB|MB|GB)/s"));
            // The server must have actually received upload data, so the upload figure comes from
            // a measurement.
            assertTrue(server.uploaded.get() > 0);
            assertEquals(String.valueOf(VpnState.getPing()), text(test, R.id.tv_ping));
            // 4 MiB from a local server is fast enough to show more than KB/s; this is the
            // contrast for the slow run below.
            assertNotEquals("KB/s", text(test, R.id.tv_download_speed_unit));

            // Try again against a server that takes about a second (4 MiB at 4 KiB every ms) and
            // Stop at once, then a run against a slower one (64 KiB at 4 KiB every 40 ms): its own
            // figures, none of the stopped run's.
            try (LocalServer paced = new LocalServer(4 * 1024 * 1024, 1);
                 LocalServer slow = new LocalServer(64 * 1024, 40)) {
                System.setProperty("booster.speedtest.url", paced.url());
                start.performClick();
                start.performClick();
                // A stopped run returns to the start label, not try again, so it shows no result.
                assertEquals(test.getString(R.string.start), start.getText().toString());
                System.setProperty("booster.speedtest.url", slow.url());
                start.performClick();
                assertEquals(test.getString(R.string.stop), start.getText().toString());
                assertTrue(Host.await(() -> start.getText().toString().equals(test.getString(R.string.try_again)), 30000));
                // 64 KiB in 16 chunks of 4 KiB, 40 ms apart, takes about 16 × 40 = 640 ms, which
                // is about 100 KiB/s and so shows as KB/s. An MB/s unit here would be a figure
                // left over from the stopped fast run.
                assertEquals("KB/s", text(test, R.id.tv_download_speed_unit));
            }

            // Back must close the screen once no run is active.
            test.onBackPressed();
            Host.idle(1000);
            assertTrue(test.isFinishing());
        }
    }

    private static String text(SpeedTestActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
