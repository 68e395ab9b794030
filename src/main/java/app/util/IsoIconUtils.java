/*
 * Maps a country ISO code to a flag image in the app's mipmap resources, falling back to
 * iso_default. It can also apply that flag and a region label to a pair of views for a
 * ServerGroup.
 */
package app.util;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.kk.game.booster.lite.fast.KKApp;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;

public class IsoIconUtils {
    /**
     * Looks up the lowercased code as a mipmap resource name, so "US" searches for "us". Empty
     * input, the "AUTO" code, or a name with no matching resource (id 0) all return iso_default.
     */
    public static int getIsoFlagResId(String isoCode) {
        if (TextUtils.isEmpty(isoCode)||isoCode.equals("AUTO")) {
            return R.mipmap.iso_default;
        }
        int isoId = KKApp.getAppContext().getResources()
                .getIdentifier(isoCode.toLowerCase(), "mipmap", KKApp.getAppContext().getPackageName());
        // This check also catches mixed-case forms such as "Auto", which the exact "AUTO" test
        // above misses.
        if (TextUtils.equals(isoCode.toLowerCase(), "auto")) {
            isoId = R.mipmap.iso_default;
        }

        if (isoId == 0) {
            isoId = R.mipmap.iso_default;
        }
        return isoId;
    }

    public static void setRegionIcon(@Nullable ImageView ivIcon, TextView tvRegion, ServerGroup showServer) {
        applyRegionIcon(ivIcon, tvRegion, showServer);
    }

    /**
     * Does nothing when there is no ImageView. When the server's isoCode is empty, both views are
     * left unchanged. The label is set only in the same case as the icon. Resources are resolved
     * through the icon's own context.
     */
    private static void applyRegionIcon(ImageView icon, TextView tvRegion, ServerGroup server) {
        if (icon == null) return;
        String iso = server.isoCode;
        if (!TextUtils.isEmpty(iso)) {
            int isoId = icon.getResources().getIdentifier(iso.toLowerCase(), "mipmap", icon.getContext().getPackageName());
            if (TextUtils.equals(iso.toLowerCase(), "auto")) {
                isoId = R.mipmap.iso_default;
            }
            icon.setImageResource(isoId != 0 ? isoId : R.mipmap.iso_default);
            tvRegion.setText(server.desc);
        }
    }
}
