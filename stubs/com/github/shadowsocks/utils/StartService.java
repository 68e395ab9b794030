// Stand-in for the shadowsocks VPN core's StartService (outside code): asks for the VPN permission
// through VpnService.prepare. The result is true when it FAILED.
package com.github.shadowsocks.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;

import androidx.activity.result.contract.ActivityResultContract;

public class StartService extends ActivityResultContract<Void, Boolean> {
    private final Runnable onGranted;

    /** onGranted, if not null, runs whenever the permission is found granted. */
    public StartService(Runnable onGranted) {
        this.onGranted = onGranted;
    }

    @Override
    public Intent createIntent(Context context, Void input) {
        Intent intent = VpnService.prepare(context);
        if (intent == null) {
            throw new IllegalStateException("VPN permission already granted");
        }
        return intent;
    }

    @Override
    public SynchronousResult<Boolean> getSynchronousResult(Context context, Void input) {
        if (VpnService.prepare(context) == null) {
            granted();
            return new SynchronousResult<>(false);
        }
        return null;
    }

    @Override
    public Boolean parseResult(int resultCode, Intent intent) {
        if (resultCode != Activity.RESULT_OK) {
            return true;
        }
        granted();
        return false;
    }

    private void granted() {
        if (onGranted != null) {
            onGranted.run();
        }
    }
}
