/*
 * One shared instance that sets an ImageView from a drawable or a placeholder resource; it loads
 * nothing itself and keeps no state.
 */
package lib.booster.game.lite.vpn.main.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/** Puts images into ImageViews. There is no network image library, so a URL shows the placeholder. */
public final class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    private ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /** Shows the drawable, or the placeholder when it is null. */
    public void loadDrawable(Context context, Drawable drawable, ImageView view, int placeholder) {
        // A null drawable, such as an app whose icon could not be read, falls back to the
        // placeholder resource.
        if (drawable != null) {
            view.setImageDrawable(drawable);
        } else {
            view.setImageResource(placeholder);
        }
    }

    public void loadUrl(Context context, String url, ImageView view, int placeholder) {
        // Neither the context nor the url is read here.
        view.setImageResource(placeholder);
    }
}
