/*
 * Setup helpers shared by the booster tests: install registers a package with a label and an icon
 * in Robolectric's package manager, saveServers writes a two-group server list aimed at a
 * LocalServer's port, and boostIntent with openBooster build the booster screen for a package. The
 * helpers keep no state of their own; everything goes into the package manager and VpnPrefs.
 */
package com.kk.game.booster.lite.fast.booster;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;

import com.kk.game.booster.lite.fast.activity.GameBoosterActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.net.URI;

import app.storage.VpnPrefs;

/**
 * What the booster tests set up: an installed app, a server list on this machine, and the intent
 * that opens the booster screen.
 */
final class Apps {
    /**
     * Icon resource id given to every installed app; one id serves all packages because
     * addDrawableResolution keys the drawable by package as well.
     */
    private static final int ICON_RES = 0x7f010001;

    private Apps() {
    }

    /** Installs pkg with the given label and icon in Robolectric's package manager. */
    static void install(String pkg, String label, Drawable icon) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        // nonLocalizedLabel lets the label come back as given, with no string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.icon = ICON_RES;
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.installPackage(info);
        // Maps this package's icon id to the given drawable, so loading the app's icon yields that
        // exact object.
        pm.addDrawableResolution(pkg, ICON_RES, icon);
    }

    /**
     * Stores a server list of two groups, Alpha (server A1) and Beta (server B1), whose servers are
     * the given local server's port.
     */
    static void saveServers(String serverUrl) {
        int port = URI.create(serverUrl).getPort();
        VpnPrefs.saveServerListV2("{\"version\":1,\"serverGroups\":["
                + "{\"groupId\":\"a\",\"isoCode\":\"US\",\"desc\":\"Alpha\",\"servers\":"
                + "[{\"name\":\"A1\",\"host\":\"127.0.0.1\",\"remotePort\":" + port + "}]},"
                + "{\"groupId\":\"b\",\"isoCode\":\"DE\",\"desc\":\"Beta\",\"servers\":"
                + "[{\"name\":\"B1\",\"host\":\"127.0.0.1\",\"remotePort\":" + port + "}]}]}");
    }

    /**
     * key_pkg and key_is_game are the extras the booster screen is opened with.
     */
    static Intent boostIntent(String pkg, boolean isGame) {
        return new Intent(RuntimeEnvironment.getApplication(), GameBoosterActivity.class)
                .putExtra("key_pkg", pkg)
                .putExtra("key_is_game", isGame);
    }

    /** Opens the booster screen for pkg, as the app list's button does. */
    static ActivityController<GameBoosterActivity> openBooster(String pkg, boolean isGame) {
        return Robolectric.buildActivity(GameBoosterActivity.class, boostIntent(pkg, isGame)).setup();
    }
}
