// Stand-in for Play Billing's BillingClient: connects OK, answers the products asked for at a
// placeholder price, and a purchase flow ends unpaid (USER_CANCELED) unless BillingTestHooks says otherwise.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    final PurchasesUpdatedListener listener;
    private boolean ready;

    BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    static String placeholderPrice(String type) {
        return ProductType.SUBS.equals(type) ? "$1.00" : "$5.00";
    }

    static BillingResult result(int responseCode) {
        return new BillingResult(responseCode);
    }

    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    /**
     * Answers every SKU asked for, even unknown ones, unlike Play Billing, which returns details
     * only for products that exist in the store.
     */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> list = new ArrayList<>();
        for (String sku : params.skus) list.add(new SkuDetails(sku));
        main.post(() -> listener.onSkuDetailsResponse(result(BillingResponseCode.OK), list));
    }

    List<ProductDetails> productDetails(QueryProductDetailsParams params) {
        List<ProductDetails> list = new ArrayList<>();
        for (QueryProductDetailsParams.Product p : params.products) list.add(new ProductDetails(p.productId, p.productType));
        return list;
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // A test's approval pays only the flow that follows it: every flow uses it up.
        boolean approved = BillingTestHooks.approveNext;
        BillingTestHooks.approveNext = false;
        if (!ready) return result(BillingResponseCode.SERVICE_DISCONNECTED);
        if (approved && params.productId != null) {
            deliver(params.productId);
        } else {
            main.post(() -> { if (listener != null) listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null); });
        }
        return result(BillingResponseCode.OK);
    }

    void deliver(String productId) {
        Purchase purchase = new Purchase("token-" + productId + "-" + System.nanoTime());
        main.post(() -> { if (listener != null) listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)); });
    }

    /**
     * Answers OK for any params without contacting a store; Play Billing reports the store's
     * actual result.
     */
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        main.post(() -> listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Does nothing here; in Play Billing this call enables pending purchases for the client
         * being built.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public @interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
    }

    public @interface SkuType {
        String INAPP = "inapp";
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }
}
