/*
 * Handles purchase updates for the premium screen by acknowledging every purchased but
 * unacknowledged purchase. Once the acknowledgement callback runs, the ad purchase flag is saved,
 * the billing connection is ended and the app moves back to the main activity. The activity is
 * held weakly, so these steps are skipped if it has been collected.
 */
package com.abc.translator.billing

import android.content.Intent
import com.abc.translator.MainActivity
import com.abc.translator.PremiumActivity
import com.abc.translator.util.SharedPref
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import java.lang.ref.WeakReference

// PurchasesUpdatedListener for Premium activity
class PurchasesUpdatedListenerImpl2(activity: PremiumActivity): PurchasesUpdatedListener {

    private val activityRef: WeakReference<PremiumActivity>

    init {
        activityRef = WeakReference(activity)
    }

    private fun handleNonConcumablePurchase(purchase: Purchase) {

        // Pending purchases and already acknowledged ones are left alone, so a repeated update
        // does not acknowledge them twice.
        if(purchase.purchaseState == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged) {
            val acknowledgePurchaseParams =
                AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()
            activityRef.get()?.billingClient?.acknowledgePurchase(acknowledgePurchaseParams) {
                SharedPref.ADPurchased = true
                activityRef.get()?.apply{
                    billingClient?.endConnection()
                }
                activityRef.get()?.startActivity(Intent(activityRef.get(), MainActivity::class.java))
                activityRef.get()?.finish()
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // A null purchase list or any non-OK code, such as a cancelled flow, leaves state
        // unchanged.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                handleNonConcumablePurchase(purchase)
             }
        }
    }
    
}
