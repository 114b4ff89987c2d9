// Stand-in test hooks for the Play Billing stand-in: the only way a purchase comes to exist.
package com.android.billingclient.api;

public final class BillingTestHooks {
    static boolean approveNext;

    private BillingTestHooks() {
    }

    /** The next launchBillingFlow (of any client) ends PURCHASED, unacknowledged, for the product it asks for. */
    public static void approveNextPurchaseFlow() {
        approveNext = true;
    }
}
