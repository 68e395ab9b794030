/*
 * A single-method callback that VpnState.connect calls before it starts anything.
 */
package com.kk.game.booster.lite.fast.listener;

import com.github.shadowsocks.database.Profile;

/**
 * Told which server VpnState.connect picked; null when the group has no usable server left.
 */
public interface ProfileCallback {
    void onProfileChanged(Profile profile);
}
