/*
 * Shows Google Mobile Ads native ads inside a caller's FrameLayout, and shows subscription promos
 * in place of ads. Each showAd inflates a new NativeAdView from the given layout id, registers its
 * child views with the SDK, fills them from the ad and swaps it into the frame. It hides the frame
 * when there is no ad or no headline. The two showAd overloads differ in which ids they bind: the
 * one taking noMedia can skip the media view, and it takes the body from txtSponsered. The three
 * showSub methods add a promo binding only when the stored inapp_screen value equals
 * RemoteValues.SUB, and hide the frame otherwise.
 */
package com.abc.translator.ads

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.abc.translator.R
import com.abc.translator.SubscriptionActivity
import com.abc.translator.databinding.AdlytBottomBinding
import com.abc.translator.databinding.AdlytSmBinding
import com.abc.translator.databinding.AdlytTopBinding
import com.abc.translator.remoteconfig.RemoteKeys
import com.abc.translator.remoteconfig.RemoteValues
import com.abc.translator.util.SharedPref
import com.google.android.gms.ads.nativead.AdChoicesView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import java.lang.ref.WeakReference

class NativeAdUi {
    fun showAd(
        admobNativeAD: NativeAd?, layoutInflateRef: LayoutInflater,
        adFrameRef: FrameLayout?, layout: Int,
    ) {
        val adFrame = WeakReference(adFrameRef).get()
        val ad = WeakReference(admobNativeAD).get()
        val layoutInflater = WeakReference(layoutInflateRef).get()
        // A missing headline counts as no ad, because the headline is the one asset written below
        // without a null check.
        if (ad == null || ad.headline == null) {
            adFrame?.visibility = View.GONE
        } else {
            adFrame?.visibility = View.VISIBLE
            if (adFrame != null) {
                // The layout's root must be a NativeAdView, or the cast yields null. It must also
                // contain the ids looked up below. With no parent given, the frame's layout params
                // are not applied when inflating.
                val view = layoutInflater?.inflate(layout, null) as? NativeAdView
                val adMediaView = view?.findViewById<MediaView>(R.id.adMediaView)
                view?.mediaView = adMediaView
                // Registering each child with the NativeAdView lets the SDK treat taps on it as ad
                // clicks.
                view?.headlineView = view.findViewById(R.id.adHeadlineTxt)
                view?.bodyView = view?.findViewById(R.id.txtbody)
                view?.callToActionView = view.findViewById(R.id.btnClickAction)
                view?.iconView = view.findViewById(R.id.adiconTxt)
                view?.advertiserView = view?.findViewById(R.id.txtSponsered)
                // An AdChoicesView is created only when the ad carries AdChoices info.
                if (ad.adChoicesInfo != null) {
                    view?.adChoicesView = view?.let { AdChoicesView(it.context) }
                }
                (view?.headlineView as TextView).text = ad.headline
                // INVISIBLE rather than GONE keeps the button's space, so the layout does not
                // shift between ads with and without a call to action.
                if (ad.callToAction == null) {
                    view?.callToActionView?.visibility = View.INVISIBLE
                } else {
                    view?.callToActionView?.visibility = View.VISIBLE
                    (view?.callToActionView as Button).text = ad.callToAction
                }
                if (ad.icon == null) {
                    view?.iconView?.visibility = View.INVISIBLE
                } else {
                    (view?.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                    view?.iconView?.visibility = View.VISIBLE
                }
                // The advertiser view is registered but is always hidden, whatever the ad holds.
                view?.advertiserView?.visibility = View.GONE
                if (ad.body == null) {
                    view?.bodyView?.visibility = View.INVISIBLE
                } else {
                    (view?.bodyView as TextView).text = ad.body
                    view?.bodyView?.visibility = View.VISIBLE
                }
                // The ad is attached only after its asset views are registered and filled, which
                // is the order the SDK expects.
                view?.nativeAd = ad
                // A freshly inflated view normally has no parent. Detaching one that does prevents
                // addView from throwing for a view that already has a parent.
                if (view?.parent != null) {
                    (view?.parent as ViewGroup).removeView(view)
                }
                // Clearing first means repeated calls leave exactly one ad view in the frame, not
                // a stack of them.
                adFrame.removeAllViews()
                view?.let { adFrame.addView(it) }
            }
        }
    }


    /**
     * Same flow as the four-argument overload, with a flag for layouts that have no media view.
     */
    fun showAd(
        admobNativeAD: NativeAd?, layoutInflateRef: LayoutInflater,
        adFrameRef: FrameLayout?, layout: Int,
        noMedia: Boolean,
    ) {
        val adFrame = WeakReference(adFrameRef).get()
        val ad = WeakReference(admobNativeAD).get()
        val layoutInflater = WeakReference(layoutInflateRef).get()
        if (ad == null || ad.headline == null) {
            adFrame?.visibility = View.GONE
        } else {
            adFrame?.visibility = View.VISIBLE
            if (adFrame != null) {
                val view = layoutInflater?.inflate(layout, null) as? NativeAdView
                // Layouts without a media view skip binding it
                if (!noMedia) {
                    val adMediaView = view?.findViewById<MediaView>(R.id.adMediaView)
                    view?.mediaView = adMediaView
                }
                view?.headlineView = view.findViewById(R.id.adHeadlineTxt)
                // Here the body text goes into the txtSponsered view, and no advertiser view is
                // registered.
                view?.bodyView = view?.findViewById(R.id.txtSponsered)
                view?.callToActionView = view.findViewById(R.id.btnClickAction)
                view?.iconView = view.findViewById(R.id.adiconTxt)
                if (ad.adChoicesInfo != null) {
                    view?.adChoicesView = view?.let { AdChoicesView(it.context) }
                }
                (view?.headlineView as TextView).text = ad.headline
                if (ad.callToAction == null) {
                    view?.callToActionView?.visibility = View.INVISIBLE
                } else {
                    view?.callToActionView?.visibility = View.VISIBLE
                    (view?.callToActionView as Button).text = ad.callToAction
                }
                if (ad.icon == null) {
                    view?.iconView?.visibility = View.INVISIBLE
                } else {
                    (view?.iconView as ImageView).setImageDrawable(ad.icon?.drawable)
                    view?.iconView?.visibility = View.VISIBLE
                }
                if (ad.body == null) {
                    view?.bodyView?.visibility = View.INVISIBLE
                } else {
                    (view?.bodyView as TextView?)?.text = ad.body
                    view?.bodyView?.visibility = View.VISIBLE
                }
                view?.nativeAd = ad
                if (view?.parent != null) {
                    (view?.parent as ViewGroup).removeView(view)
                }
                adFrame.removeAllViews()
                view?.let { adFrame.addView(it) }
            }
        }
    }


    fun showSubBottomLayout(
        context: Context,
        adLyt: FrameLayout,
        layoutInflater: LayoutInflater,
    ) {
        // Any other stored value, including a missing one, hides the frame instead of showing the
        // promo.
        if (SharedPref.getPref(RemoteKeys.inapp_screen) == RemoteValues.SUB) {
            val binding: AdlytBottomBinding = AdlytBottomBinding.inflate(layoutInflater)
            // No views are removed first, so each call adds one more promo on top of whatever the
            // frame already holds.
            adLyt.addView(binding.root)
            binding.root.setOnClickListener {
                // A tap anywhere on the promo opens the subscription screen with the context the
                // caller passed.
                context.startActivity(
                    Intent(
                        context,
                        SubscriptionActivity::class.java
                    )
                )
            }
        } else {
            adLyt.visibility = View.GONE
        }
    }


    fun showSubSmallLayout(
        context: Context,
        adLyt: FrameLayout,
        layoutInflater: LayoutInflater,
    ) {
        if (SharedPref.getPref(RemoteKeys.inapp_screen) == RemoteValues.SUB) {
            // Same gate as the bottom layout, with the small promo binding.
            val binding: AdlytSmBinding = AdlytSmBinding.inflate(layoutInflater)
            adLyt.addView(binding.root)
            binding.root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        SubscriptionActivity::class.java
                    )
                )
            }
            // The button opens the same screen as a tap on the root, so both routes lead to the
            // subscription screen.
            binding.button4.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        SubscriptionActivity::class.java
                    )
                )
            }
        } else {
            adLyt.visibility = View.GONE
        }
    }


    fun showSubTopLayout(
        context: Context,
        adLyt: FrameLayout,
        layoutInflater: LayoutInflater,
    ) {
        if (SharedPref.getPref(RemoteKeys.inapp_screen) == RemoteValues.SUB) {
            // Same gate and click handling as the bottom layout, with the top promo binding.
            val binding: AdlytTopBinding = AdlytTopBinding.inflate(layoutInflater)
            adLyt.addView(binding.root)
            binding.root.setOnClickListener {
                context.startActivity(
                    Intent(
                        context,
                        SubscriptionActivity::class.java
                    )
                )
            }
        } else {
            // The frame stays gone until some later code makes it visible again; this method never
            // resets it.
            adLyt.visibility = View.GONE
        }
    }
}
