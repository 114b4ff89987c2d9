/*
 * Reacts to a finished billing setup by querying in-app product details and passing each returned
 * entry to the premium activity. The activity and its billing client are held only weakly, so the
 * query and updates are skipped once either is gone. The client reference is read once at
 * construction, so the activity's billingClient must be set before this listener is created.
 */
package com.abc.translator.billing

import com.abc.translator.PremiumActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import java.lang.ref.WeakReference

class BillingClientStateListenerImpl2(activity: PremiumActivity): BillingClientStateListener {

    private val activityRef: WeakReference<PremiumActivity>
    private val billingRef: WeakReference<BillingClient?>

    init {
        activityRef = WeakReference(activity)
        billingRef = WeakReference(activityRef.get()?.billingClient)
    }

    private fun queryAvaliableProducts() {
        val skuList = ArrayList<String>()
        skuList.apply {
            // The product id list holds the app's package name, or stays empty if the activity is
            // already gone.
            activityRef.get()?.packageName?.let { add(it) }
        }
        val skuDetailsParams = SkuDetailsParams.newBuilder()
            .apply {
                setSkusList(skuList)
                setType(BillingClient.SkuType.INAPP)
            }
        billingRef.get()?.querySkuDetailsAsync(skuDetailsParams.build()) { responseCode, skuDetailsList ->
            // Process the result.
            if (responseCode.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                // Each entry overwrites the activity's skuDetails in turn, so only the last one in
                // the list remains.
                skuDetailsList.forEach {
                    updateSkudetails(it)
                }
            }
        }
    }

    private fun updateSkudetails(skuDetails: SkuDetails?) {
        if(skuDetails != null) {
            activityRef.get()?.skuDetails = skuDetails
        }
    }

    override fun onBillingServiceDisconnected() {
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if(billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            return
        }
        queryAvaliableProducts()
    }

}
