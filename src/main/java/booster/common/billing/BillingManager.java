/*
 * Wraps one BillingClient. connect() starts the connection and records the store's setup answer.
 * queryPurchase() looks up one product and launches the Play purchase sheet, and Play's answer
 * comes back through onPurchasesUpdated(), since this object is the client's listener. Success and
 * every failure are posted through MainThreadBus and check the listener only when they run, so
 * results still pending after disconnect() are dropped.
 */
package booster.common.billing;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.Collections;
import java.util.List;

import common.thread.MainThreadBus;

/**
 * Purchases through Google Play Billing. A purchase counts only when Play reports it purchased,
 * its signature verifies under the configured public key and it is acknowledged; everything
 * else is a failure. Listener calls arrive on the main thread.
 */
public class BillingManager implements PurchasesUpdatedListener {
    private static final String TAG = "BillingManager";

    public interface Listener {
        void onPurchaseSucceeded();

        void onSubscriptionFailed();
    }

    private final BillingClient client;
    private final String publicKey;
    /**
     * Set by connect() and cleared by disconnect(); read only when a posted result runs.
     */
    private Listener listener;
    /** The store's last answer about the connection; null until it answers. */
    private BillingResult connectionResult;

    public BillingManager(Context context, String publicKey) {
        this.publicKey = publicKey;
        // Pending one-time purchases are enabled, so a purchase can arrive in PENDING state;
        // onPurchasesUpdated() then reports it as a failure, because only PURCHASED passes.
        this.client = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build())
                .build();
    }

    public void connect(Listener listener) {
        this.listener = listener;
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Recorded even when not OK, so queryPurchase() can return the real setup failure
                // rather than a generic disconnect.
                connectionResult = result;
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Overwrites any earlier setup result. Nothing in this class reconnects, so
                // isReady() stays false until connect() runs again.
                connectionResult = result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
            }
        });
    }

    /**
     * Starts buying the product: answers OK once the store is connected, and the purchase goes on
     * to the listener. Not connected, it answers the store's result: BILLING_UNAVAILABLE and
     * SERVICE_UNAVAILABLE (no store on the device) are left to the caller; any other failure is
     * also reported to Listener.onSubscriptionFailed().
     */
    public BillingResult queryPurchase(Activity activity, String productId, String type) {
        if (!client.isReady()) {
            // If the store has not answered yet, the result is SERVICE_DISCONNECTED. That code is
            // not one of the two exempt codes, so the listener is also told of a failure.
            BillingResult r = connectionResult != null
                    ? connectionResult : result(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED);
            int code = r.getResponseCode();
            if (code != BillingClient.BillingResponseCode.BILLING_UNAVAILABLE
                    && code != BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                fail();
            }
            return r;
        }
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId).setProductType(type).build()))
                .build();
        // Fails on a non-OK answer or when no product comes back; otherwise only the first product
        // found is launched, on the activity's UI thread.
        client.queryProductDetailsAsync(params, (result, details) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || details == null || details.isEmpty()) {
                fail();
                return;
            }
            activity.runOnUiThread(() -> launch(activity, details.get(0)));
        });
        // OK here means only that the lookup was started; the outcome of the purchase reaches the
        // listener later.
        return result(BillingClient.BillingResponseCode.OK);
    }

    private void launch(Activity activity, ProductDetails details) {
        BillingFlowParams.ProductDetailsParams.Builder product =
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        if (offers != null && !offers.isEmpty()) {
            // The first subscription offer is always taken. One-time products have no offers and
            // launch without a token.
            product.setOfferToken(offers.get(0).getOfferToken());
        }
        BillingResult launched = client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(Collections.singletonList(product.build())).build());
        // A sheet that fails to open fails at once; a sheet that opens reports through
        // onPurchasesUpdated().
        if (launched.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            fail();
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult result, List<Purchase> purchases) {
        // A user cancelling also arrives here as a non-OK code and is reported as a failure. Only
        // the first purchase in an update is looked at.
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null || purchases.isEmpty()) {
            fail();
            return;
        }
        Purchase purchase = purchases.get(0);
        // A pending purchase, or one whose signature fails to verify, is rejected before any
        // acknowledgement, so this code never acknowledges it.
        if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED || !isSignatureValid(purchase)) {
            fail();
        } else if (purchase.isAcknowledged()) {
            succeed();
        } else {
            // An unacknowledged purchase succeeds only after Play confirms the acknowledgement; an
            // already acknowledged one succeeds at once.
            client.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.getPurchaseToken()).build(), ack -> {
                if (ack.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    succeed();
                } else {
                    fail();
                }
            });
        }
    }

    public void disconnect() {
        // Cleared before the connection ends, so results posted after this point find no listener
        // and are dropped.
        listener = null;
        client.endConnection();
    }

    /** SHA1withRSA over the purchase JSON, as Play signs it; a missing or bad key never verifies. */
    private boolean isSignatureValid(Purchase purchase) {
        if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(purchase.getSignature())) {
            return false;
        }
        try {
            // The key is the Base64 of an X.509 public key. A malformed key throws here and is
            // caught below as a failed check; the exact original JSON is checked, not a
            // re-serialised copy.
            PublicKey key = KeyFactory.getInstance("RSA")
                    .generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance("SHA1withRSA");
            signature.initVerify(key);
            signature.update(purchase.getOriginalJson().getBytes(StandardCharsets.UTF_8));
            return signature.verify(Base64.decode(purchase.getSignature(), Base64.DEFAULT));
        } catch (Exception e) {
            Log.w(TAG, "purchase signature not verified: " + e);
            return false;
        }
    }

    private void succeed() {
        // Posted rather than called directly, so billing callbacks never run listener code on
        // their own thread. The null check runs on the main thread, after any disconnect().
        MainThreadBus.getHandler().post(() -> {
            if (listener != null) {
                listener.onPurchaseSucceeded();
            }
        });
    }

    private void fail() {
        MainThreadBus.getHandler().post(() -> {
            if (listener != null) {
                listener.onSubscriptionFailed();
            }
        });
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }
}
