// Stand-in test hooks for the Play Billing stand-in: the only way a purchase comes to exist.
package com.android.billingclient.api;

public final class BillingTestHooks {
    static BillingClient latest;
    static boolean approveNext;

    private BillingTestHooks() {
    }

    /** The next launchBillingFlow (of any client) ends PURCHASED, unacknowledged, for the product it asks for. */
    public static void approveNextPurchaseFlow() {
        approveNext = true;
    }

    /** Delivers now (on the main looper) a PURCHASED, unacknowledged purchase of productId to the listener of the latest built client. */
    public static void deliverPurchase(String productId) {
        latest.deliver(productId);
    }
}
