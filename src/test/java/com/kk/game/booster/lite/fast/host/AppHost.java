/*
 * The test keeps the app's activities in a deque of controllers whose head is the front screen.
 * run() starts the launcher entry, then advances the main looper in 100 ms steps. Each step starts
 * every activity the app has requested through start(), pops finished activities and revives the
 * one beneath, prints the front through print() and collect() when it changes, and then tries the
 * next pending tap. Lifecycle calls follow the platform's order: the old front is paused before
 * the new one is created and stopped after it. The shots counter numbers the saved PNG files in
 * the order they are taken.
 */
package com.kk.game.booster.lite.fast.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowVpnService;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Runs the app in its host, Robolectric, doing the host's part only: the application named in the
 * manifest is created, the manifest's launcher activity is started, each activity the app starts
 * is started in turn, and the main looper runs on. Each screen that comes to the front is printed
 * (its activity and the texts it shows) and saved as a PNG under target/screens/. The system
 * property host.clicks names view ids (comma separated) that a user taps, each on the first screen
 * that shows it; host.seconds is how long the looper runs (default 30). The system's VPN consent
 * screen answers as when the user allows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {
    /** The system's VPN consent screen, which VpnService.prepare() asks for until it is allowed. */
    private static final ComponentName VPN_CONSENT = new ComponentName("com.android.vpndialogs", "com.android.vpndialogs.ConfirmDialog");
    /**
     * The head is the front activity; start() is the only method that pushes, and the loop in
     * run() is the only place that pops.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Incremented before it is used, so the first saved file is numbered 01.
     */
    private int shots = 0;

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Until consent is given, prepare() returns an intent for the consent activity, so the
        // app's request for it reaches start(), which answers it.
        ShadowVpnService.setPrepareResult(new Intent().setComponent(VPN_CONSENT));
        System.out.println("[host] application " + app.getClass().getName());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // Only the first launcher match is used; if the manifest declares none, get(0) throws
        // IndexOutOfBoundsException and the run ends.
        launch.setClassName(app, launchers.get(0).activityInfo.name);
        start(launch);
        List<String> clicks = new ArrayList<>();
        // An unset property splits into one empty string, which the trim check drops; for example
        // " a, ,b" gives the list [a, b].
        for (String id : System.getProperty("host.clicks", "").split(",")) {
            if (!id.trim().isEmpty()) clicks.add(id.trim());
        }
        long seconds = Long.getLong("host.seconds", 30L);
        Activity shown = null;
        // There are ten 100 ms steps per second, so the default of 30 gives 300 steps. The loop
        // ends early once no activity is left.
        for (int step = 0; step < seconds * 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            // Drains every queued start request, including any that the setup of a newly started
            // activity adds, before the stack is examined.
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                start(next);
            }
            // Pops every finishing activity from the top. Each time, the one beneath is restarted
            // and resumed, even if it is finishing too and is popped on the next pass.
            while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                if (!stack.isEmpty()) stack.peek().restart().resume();
            }
            if (stack.isEmpty()) break;
            Activity front = stack.peek().get();
            // Prints when the front changes, and also every 50 steps (5 s) even when it has not,
            // for example at steps 49 and 99.
            if (front != shown || step % 50 == 49) {
                // The extra 100 ms lets the screen run its posted work before it is captured. Each
                // print also advances the clock, so the run can take more simulated time than
                // host.seconds.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                print(front);
                shown = front;
            }
            // Only the first pending id is tried. A later id waits until the earlier one has been
            // tapped, and an id that no screen ever shows blocks every id after it.
            if (!clicks.isEmpty()) {
                // getIdentifier returns 0 for an unknown name, and then no view lookup is made.
                int id = front.getResources().getIdentifier(clicks.get(0), "id", front.getPackageName());
                View target = id == 0 ? null : front.findViewById(id);
                // isShown also requires every ancestor to be visible, so a view inside a hidden
                // container is not tapped.
                if (target != null && target.isShown()) {
                    System.out.println("[host] tap " + clicks.remove(0));
                    target.performClick();
                }
            }
        }
        System.out.println("[host] front at the end: " + (stack.isEmpty() ? "none" : stack.peek().get().getClass().getName()));
    }

    private void start(Intent intent) throws ClassNotFoundException {
        // Consent is answered only when an activity is on the stack to receive the result.
        // Clearing the prepare result makes later prepare() calls report consent as given, and
        // RESULT_OK goes to the front activity. With an empty stack the intent falls through and
        // is printed as outside the app.
        if (VPN_CONSENT.equals(intent.getComponent()) && !stack.isEmpty()) {
            System.out.println("[host] VPN consent: allowed");
            ShadowVpnService.setPrepareResult(null);
            shadowOf(stack.peek().get()).receiveResult(intent, Activity.RESULT_OK, null);
            return;
        }
        // Implicit intents and intents for other packages are only printed and are never started.
        if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
            System.out.println("[host] outside the app: " + intent);
            return;
        }
        // Class.forName and asSubclass throw if the class is missing or is not an Activity, which
        // ends the run.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty()) stack.peek().pause();
        // setup() takes the new activity through create, start and resume and makes it visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        if (!stack.isEmpty()) stack.peek().stop();
        stack.push(controller);
    }

    /**
     * Prints the visible texts of the screen, then renders its decor view to a bitmap and saves it
     * as a PNG.
     */
    private void print(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collect(root, texts);
        System.out.println("[host] screen " + activity.getClass().getSimpleName() + ":" + texts);
        // 720 by 1280 pixels matches the configured w360dp-h640dp at xhdpi, which has a density of
        // 2: 360 × 2 = 720 and 640 × 2 = 1280.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; if the directory cannot be made, the FileOutputStream
        // below throws.
        dir.mkdirs();
        // For example, the third capture, taken of MainActivity, is saved as 03-MainActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shots, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("[host] saved " + file.getPath());
    }

    /**
     * Walks the tree depth first in child order. A view that is not shown cuts off its whole
     * subtree, and TextViews with empty text add nothing. Buttons are TextViews, so their labels
     * are listed too.
     */
    private void collect(View view, StringBuilder texts) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), texts);
        }
    }
}
