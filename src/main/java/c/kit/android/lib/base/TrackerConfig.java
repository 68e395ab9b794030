/*
 * Process-wide holder of the Adjust credentials and the billing public key, filled through the
 * chained with...() setters and then started by init(). The credentials must be set before init(),
 * which reads appToken and eventToken once. The public key is read at each createBillingManager()
 * call, so a key set later reaches managers made after it. createBillingManager() needs init()
 * first, for its context.
 */
package c.kit.android.lib.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.AdjustEvent;

import booster.common.billing.BillingManager;

/**
 * Attribution and billing set-up: init() starts the Adjust SDK with the app token; the public
 * key goes to the billing managers it creates, which check purchase signatures with it.
 */
public final class TrackerConfig {
    private static final TrackerConfig INSTANCE = new TrackerConfig();

    private String appToken;
    private String eventToken;
    private String publicKey;
    private Context context;

    private TrackerConfig() {
    }

    public static TrackerConfig getInstance() {
        return INSTANCE;
    }

    public TrackerConfig withCredentials(String appToken, String eventToken) {
        this.appToken = appToken;
        this.eventToken = eventToken;
        return this;
    }

    public TrackerConfig withPublicKey(String publicKey) {
        this.publicKey = publicKey;
        return this;
    }

    /**
     * Starts Adjust (sandbox for a debuggable build, else production) and reports the event token
     * once as the start event. Adjust itself refuses a malformed app token.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
        // Read from the installed application's flags at run time, so the environment follows the
        // build that is actually installed.
        boolean debuggable = (this.context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Adjust.onCreate(new AdjustConfig(this.context, appToken,
                debuggable ? AdjustConfig.ENVIRONMENT_SANDBOX : AdjustConfig.ENVIRONMENT_PRODUCTION));
        // An empty or unset event token skips the start event; Adjust is still started.
        if (!TextUtils.isEmpty(eventToken)) {
            Adjust.trackEvent(new AdjustEvent(eventToken));
        }
    }

    /** A billing manager over the context given to init(). */
    public BillingManager createBillingManager() {
        if (context == null) {
            throw new IllegalStateException("TrackerConfig.init(Context) has not run");
        }
        return new BillingManager(context, publicKey);
    }
}
