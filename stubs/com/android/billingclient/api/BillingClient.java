// Stand-in for Play Billing (the store can't be had here): a client that connects OK, owns no
// purchase and knows no product unless a test says otherwise. Results reach listeners on the
// main thread, as with the real client.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;

        private BillingResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    // What the stand-in store holds; empty until a test fills it.
    private static final List<ProductDetails> products = new ArrayList<>();
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static final List<Purchase> flowPurchases = new ArrayList<>();
    private static int flowResponseCode = BillingResponseCode.ERROR;
    private static String lastLaunchedProductId = null;

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public static class Builder {
        private PurchasesUpdatedListener listener;

        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Builds with a null listener, which launchBillingFlow then skips; Play Billing's build()
         * throws IllegalArgumentException without a listener or without enablePendingPurchases.
         */
        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    /**
     * Always answers OK and never calls onBillingServiceDisconnected; the real client can report a
     * failed setup or a dropped connection.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        final List<Purchase> result = new ArrayList<>(ownedPurchases);
        mainHandler.post(() -> responseListener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), result));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        final List<ProductDetails> result = new ArrayList<>();
        for (ProductDetails details : products) {
            for (QueryProductDetailsParams.Product asked : params.getProductList()) {
                if (details.getProductId().equals(asked.getProductId())) {
                    result.add(details);
                    break;
                }
            }
        }
        mainHandler.post(() -> responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), result));
    }

    /**
     * The activity goes unused and no purchase screen appears, unlike Play Billing; the returned
     * result is always OK, while the outcome set by setTestFlowAnswer reaches the listener only
     * once the main looper runs.
     */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        List<BillingFlowParams.ProductDetailsParams> list = params.getProductDetailsParamsList();
        if (list != null && !list.isEmpty() && list.get(0).getProductDetails() != null) {
            lastLaunchedProductId = list.get(0).getProductDetails().getProductId();
        }
        final BillingResult answer = new BillingResult(flowResponseCode);
        final List<Purchase> purchases = flowPurchases.isEmpty() ? null : new ArrayList<>(flowPurchases);
        if (flowResponseCode == BillingResponseCode.OK) {
            // What was bought is owned from now on, as in the real store.
            ownedPurchases.addAll(flowPurchases);
        }
        if (listener != null) {
            mainHandler.post(() -> listener.onPurchasesUpdated(answer, purchases));
        }
        return new BillingResult(BillingResponseCode.OK);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        for (Purchase purchase : flowPurchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                purchase.markAcknowledged();
            }
        }
        mainHandler.post(() -> responseListener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK)));
    }

    // ---- Test hooks: for tests only, the app never calls these. ----

    /** For tests only: the products the store knows (replaces any set before). */
    public static void setTestProducts(ProductDetails... details) {
        products.clear();
        products.addAll(Arrays.asList(details));
    }

    /** For tests only: the purchases the user owns (replaces any set before). */
    public static void setTestOwnedPurchases(Purchase... purchases) {
        ownedPurchases.clear();
        ownedPurchases.addAll(Arrays.asList(purchases));
    }

    /**
     * For tests only: what every purchase flow from now on delivers to the client's listener;
     * with no purchases given the listener gets null, as for a failed or canceled flow.
     */
    public static void setTestFlowAnswer(int responseCode, Purchase... purchases) {
        flowResponseCode = responseCode;
        flowPurchases.clear();
        flowPurchases.addAll(Arrays.asList(purchases));
    }

    /** For tests only: the product id of the last launched purchase flow, or null. */
    public static String getLastLaunchedProductId() {
        return lastLaunchedProductId;
    }

    /** For tests only: back to no products, no purchases, flows answering ERROR. */
    public static void resetForTests() {
        products.clear();
        ownedPurchases.clear();
        flowPurchases.clear();
        flowResponseCode = BillingResponseCode.ERROR;
        lastLaunchedProductId = null;
    }
}
