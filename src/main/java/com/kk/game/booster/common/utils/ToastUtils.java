/*
 * Shows short toasts from a string resource or from text.
 */
package com.kk.game.booster.common.utils;

import android.content.Context;
import android.widget.Toast;

/** Short toasts; call on the main thread. */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showToast(Context context, int resId) {
        // Resolves the resource against the given context and then takes the text path.
        showToast(context, context.getString(resId));
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
