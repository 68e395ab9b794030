/*
 * Holds one row of the app lists: the package, label and icon, the row type, and whether the user
 * picked it. Only type and select can change after construction; the three-argument constructor
 * sets the rest once, and the empty one leaves them null.
 */
package com.kk.game.booster.lite.fast.model.bean;

import android.graphics.drawable.Drawable;

/** An app of the game and app lists. Type 1 is an app row, type 2 the ad slot (AppAdapter). */
public class LocalAppInfo {
    private String name;
    private String appPkg;
    private Drawable appIcon;
    /** A remote icon; PackageManager gives none, so apps read from the device have null. */
    private String iconUrl;
    /**
     * Defaults to 1, so every new item is an app row until setType changes it.
     */
    private int type = 1;
    private boolean select;

    public LocalAppInfo() {
    }

    public LocalAppInfo(String appPkg, String name, Drawable appIcon) {
        this.appPkg = appPkg;
        this.name = name;
        this.appIcon = appIcon;
    }

    public String getName() {
        return name;
    }

    public String getAppPkg() {
        return appPkg;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
