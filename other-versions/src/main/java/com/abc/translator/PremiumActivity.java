/*
 * Screen for the premium offer. It builds its view binding by looking up every required view in
 * the inflated layout, wires four click handlers, sets up a purchase client with a purchase
 * listener and a SKU details listener, and underlines the two link phrases of the terms text. When
 * started with a from extra matching splash, it shows the loading layout and launches
 * ProcessAdsCoroutine. onCreate hides the close and continue controls and posts a runnable to run
 * three seconds later. onResume re-enables the downgrade button and asks the native ad manager to
 * fill the ad container, and it depends on binding having been set by onCreate.
 */
package com.abc.translator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.j0_2;

import billing.PurchasesListener;
import billing.SkuDetailsListener;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.d_2;

import databinding.ActivityPremiumBinding;

import g.k_2;

import h4.b_2;
import h4.g_2;
import h4.n_2;

import hb.c_2;

import j7.a8_2;
import j7.o7_2;

import java.util.ArrayList;

import nativead.NativeAdManager;

import premium.AdManagerFactory;
import premium.ClickListener;
import premium.ProcessAdsCoroutine;

import s.k1_2;

import y6.a_2;

public final class PremiumActivity extends k_2 {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Delegate built from AdManagerFactory with this activity; onResume reads it through getValue
     * and casts the result to NativeAdManager.
     */
    public final c_2 adManagerLazy$delegate = a8_2.c(1, new AdManagerFactory(this, 2));
    /**
     * Set once in onCreate after all views are found; every later use re-reads it and checks it
     * for null.
     */
    public ActivityPremiumBinding binding;
    public boolean premiumFlag;
    /**
     * Created in onCreate from the application context and purchasesUpdatedListener; both the SKU
     * details query and the purchase flow go through it.
     */
    public b_2 billingClient;
    /**
     * Starts as the empty string; onCreate overwrites it with the from extra, which is null when
     * the intent or its extras are missing.
     */
    public String fromSource = "";
    /**
     * PurchasesListener for this activity, created before the client because the client
     * constructor takes it.
     */
    public n_2 purchasesUpdatedListener;
    /**
     * Read only in onCreate: when it is non-null it becomes the single entry of the purchase flow
     * parameters.
     */
    public SkuDetails skuDetails;

    @Override
    public final void onCreate (Bundle savedInstanceState) {
        a_2.d(this.getWindow(), false);
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; it enters the window through setContentView
        // only after every lookup has succeeded.
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_premium, null, false);
        // Every view of the layout must be present; the id of the first missing one is reported.
        int missingId = 2131296359;
        // Each step stores the next id in missingId before looking it up, so a null lookup skips
        // every deeper block and the final throw names that id. Example: if the first two lookups
        // succeed and the third returns null, missingId still holds the third id.
        LinearLayout adContent1 = (LinearLayout)d_2.e(rootView, 2131296359);
        if (adContent1 != null) {
            missingId = 2131296363;
            ConstraintLayout adLyt1 = (ConstraintLayout)d_2.e(rootView, 2131296363);
            if (adLyt1 != null) {
                missingId = 2131296418;
                TextView continueTxtView = (TextView)d_2.e(rootView, 2131296418);
                if (continueTxtView != null) {
                    missingId = 2131296444;
                    Button downgradeButton = (Button)d_2.e(rootView, 2131296444);
                    if (downgradeButton != null) {
                        missingId = 2131296602;
                        // The four guidelines are only checked for presence; none of them is kept
                        // in the binding.
                        if ((Guideline)d_2.e(rootView, 2131296602) != null) {
                            missingId = 2131296603;
                            if ((Guideline)d_2.e(rootView, 2131296603) != null) {
                                missingId = 2131296604;
                                if ((Guideline)d_2.e(rootView, 2131296604) != null) {
                                    missingId = 2131296606;
                                    if ((Guideline)d_2.e(rootView, 2131296606) != null) {
                                        missingId = 2131296629;
                                        // Of the image views checked from here on, only the close
                                        // image is kept; the rest are presence checks.
                                        if ((ImageView)d_2.e(rootView, 2131296629) != null) {
                                            missingId = 2131296646;
                                            ImageView closeImageView = (ImageView)d_2.e(rootView, 2131296646);
                                            if (closeImageView != null) {
                                                missingId = 2131296653;
                                                if ((ImageView)d_2.e(rootView, 2131296653) != null) {
                                                    missingId = 2131296654;
                                                    if ((ImageView)d_2.e(rootView, 2131296654) != null) {
                                                        missingId = 2131296656;
                                                        if ((ImageView)d_2.e(rootView, 2131296656) != null) {
                                                            missingId = 2131296657;
                                                            if ((ImageView)d_2.e(rootView, 2131296657) != null) {
                                                                missingId = 2131296658;
                                                                if ((ImageView)d_2.e(rootView, 2131296658) != null) {
                                                                    missingId = 2131296659;
                                                                    if ((ImageView)d_2.e(rootView, 2131296659) != null) {
                                                                        missingId = 2131296660;
                                                                        if ((ImageView)d_2.e(rootView, 2131296660) != null) {
                                                                            missingId = 2131296679;
                                                                            // The loading layout is kept because the splash path
                                                                            // makes it visible.
                                                                            ConstraintLayout loadingLayout = (ConstraintLayout)d_2.e(rootView, 2131296679);
                                                                            if (loadingLayout != null) {
                                                                                missingId = 2131296837;
                                                                                // These text views and the progress bar are checked
                                                                                // only; the terms text view below is the only other
                                                                                // text view kept besides the continue text.
                                                                                if ((TextView)d_2.e(rootView, 2131296837) != null) {
                                                                                    missingId = 2131296842;
                                                                                    if ((ProgressBar)d_2.e(rootView, 2131296842) != null) {
                                                                                        missingId = 2131296990;
                                                                                        if ((TextView)d_2.e(rootView, 2131296990) != null) {
                                                                                            missingId = 2131296993;
                                                                                            if ((TextView)d_2.e(rootView, 2131296993) != null) {
                                                                                                missingId = 2131297002;
                                                                                                if ((TextView)d_2.e(rootView, 2131297002) != null) {
                                                                                                    missingId = 2131297017;
                                                                                                    if ((TextView)d_2.e(rootView, 2131297017) != null) {
                                                                                                        missingId = 2131297021;
                                                                                                        TextView termsTextView = (TextView)d_2.e(rootView, 2131297021);
                                                                                                        if (termsTextView != null) {
                                                                                                            missingId = 2131297024;
                                                                                                            // The last six text views are checked only. Passing
                                                                                                            // the final one is the only way to reach the binding
                                                                                                            // setup; every other path ends at the throw after
                                                                                                            // the nested blocks.
                                                                                                            if ((TextView)d_2.e(rootView, 2131297024) != null) {
                                                                                                                missingId = 2131297026;
                                                                                                                if ((TextView)d_2.e(rootView, 2131297026) != null) {
                                                                                                                    missingId = 2131297027;
                                                                                                                    if ((TextView)d_2.e(rootView, 2131297027) != null) {
                                                                                                                        missingId = 2131297028;
                                                                                                                        if ((TextView)d_2.e(rootView, 2131297028) != null) {
                                                                                                                            missingId = 2131297029;
                                                                                                                            if ((TextView)d_2.e(rootView, 2131297029) != null) {
                                                                                                                                missingId = 2131297030;
                                                                                                                                if ((TextView)d_2.e(rootView, 2131297030) != null) {
                                                                                                                                    // The layout root must be a ConstraintLayout; any
                                                                                                                                    // other root type fails this cast with
                                                                                                                                    // ClassCastException.
                                                                                                                                    ConstraintLayout root = (ConstraintLayout)rootView;
                                                                                                                                    // Seven of the looked-up views are kept: both ad
                                                                                                                                    // containers, the continue text, the downgrade
                                                                                                                                    // button, the close image, the loading layout and
                                                                                                                                    // the terms text.
                                                                                                                                    this.binding = new ActivityPremiumBinding(root, adContent1, adLyt1, continueTxtView, downgradeButton, closeImageView, loadingLayout, termsTextView);
                                                                                                                                    this.setContentView((View)root);
                                                                                                                                    final Intent intent = this.getIntent();
                                                                                                                                    String string = null;
                                                                                                                                    if (intent != null) {
                                                                                                                                        final Bundle extras = intent.getExtras();
                                                                                                                                        if (extras != null) {
                                                                                                                                            // The default applies only when extras exist but
                                                                                                                                            // have no from key. In that case fromSource becomes
                                                                                                                                            // the empty string; when there is no intent or no
                                                                                                                                            // extras it becomes null.
                                                                                                                                            string = extras.getString("from", "");
                                                                                                                                        }
                                                                                                                                    }

                                                                                                                                    this.fromSource = string;
                                                                                                                                    // The extra is read again without a default, so a
                                                                                                                                    // missing key gives null here; null, or any value
                                                                                                                                    // other than splash, skips the loading path.
                                                                                                                                    final Bundle startExtras = this.getIntent().getExtras();
                                                                                                                                    if (startExtras != null) {
                                                                                                                                        string = startExtras.getString("from");
                                                                                                                                    } else {
                                                                                                                                        string = null;
                                                                                                                                    }

                                                                                                                                    if (wa.b_2.a(string, "splash")) {
                                                                                                                                        final ActivityPremiumBinding splashBinding = this.binding;
                                                                                                                                        if (splashBinding == null) {
                                                                                                                                            // binding was assigned just above, so this branch is
                                                                                                                                            // not taken in onCreate; the same guard repeats
                                                                                                                                            // before each later use.
                                                                                                                                            wa.b_2.p("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        // 0 is View.VISIBLE, so the loading layout is shown
                                                                                                                                        // only for the splash caller; ProcessAdsCoroutine is
                                                                                                                                        // then handed to o7_2.d together with e_2.n(this)
                                                                                                                                        // and the value 3.
                                                                                                                                        splashBinding.loadingLayout.setVisibility(0);
                                                                                                                                        o7_2.d(com.bumptech.glide.e_2.n(this), null, new ProcessAdsCoroutine(this, null), 3);
                                                                                                                                    }

                                                                                                                                    // This must be set before the client is built,
                                                                                                                                    // because the client constructor below receives it.
                                                                                                                                    this.purchasesUpdatedListener = (n_2)(new PurchasesListener(this));
                                                                                                                                    final ActivityPremiumBinding closeBinding = this.binding;
                                                                                                                                    if (closeBinding == null) {
                                                                                                                                        wa.b_2.p("binding");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    // ClickListener variants are wired as follows: 0 on
                                                                                                                                    // the close image, 1 on the continue text, 2 on the
                                                                                                                                    // downgrade button and 3 on the terms text.
                                                                                                                                    closeBinding.closeImageView.setOnClickListener(new ClickListener(this, 0));
                                                                                                                                    final ActivityPremiumBinding continueBinding = this.binding;
                                                                                                                                    if (continueBinding == null) {
                                                                                                                                        wa.b_2.p("binding");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    continueBinding.continueTxtView.setOnClickListener(new ClickListener(this, 1));
                                                                                                                                    final ActivityPremiumBinding downgradeBinding = this.binding;
                                                                                                                                    if (downgradeBinding == null) {
                                                                                                                                        wa.b_2.p("binding");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    downgradeBinding.downgradeButton.setOnClickListener(new ClickListener(this, 2));
                                                                                                                                    final ActivityPremiumBinding hideCloseBinding = this.binding;
                                                                                                                                    if (hideCloseBinding == null) {
                                                                                                                                        wa.b_2.p("binding");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    // 4 is View.INVISIBLE: the close and continue
                                                                                                                                    // controls keep their layout space but are not
                                                                                                                                    // drawn, even though their listeners are already
                                                                                                                                    // attached.
                                                                                                                                    hideCloseBinding.closeImageView.setVisibility(4);
                                                                                                                                    final ActivityPremiumBinding hideContinueBinding = this.binding;
                                                                                                                                    if (hideContinueBinding == null) {
                                                                                                                                        wa.b_2.p("binding");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    hideContinueBinding.continueTxtView.setVisibility(4);
                                                                                                                                    // The handler uses the looper of the calling thread,
                                                                                                                                    // which is the main thread in onCreate. After 3000
                                                                                                                                    // ms it runs the androidx.activity.b_2 runnable
                                                                                                                                    // built with 24 and this activity.
                                                                                                                                    final Handler handler = new Handler(Looper.myLooper());
                                                                                                                                    handler.postDelayed((Runnable)(new androidx.activity.b_2(24, this)), 3000L);
                                                                                                                                    final Context applicationContext = this.getApplicationContext();
                                                                                                                                    final n_2 listener = this.purchasesUpdatedListener;
                                                                                                                                    if (listener == null) {
                                                                                                                                        wa.b_2.p("purchasesUpdatedListener");
                                                                                                                                        throw null;
                                                                                                                                    }

                                                                                                                                    // A null application context stops here with
                                                                                                                                    // IllegalArgumentException, before any client
                                                                                                                                    // exists.
                                                                                                                                    if (applicationContext == null) {
                                                                                                                                        throw new IllegalArgumentException("Please provide a valid Context.");
                                                                                                                                    } else {
                                                                                                                                        this.billingClient = new b_2(true, applicationContext, listener);
                                                                                                                                        b_2 client = this.billingClient;
                                                                                                                                        if (client != null) {
                                                                                                                                            // The SKU details query is started with
                                                                                                                                            // SkuDetailsListener before the skuDetails check
                                                                                                                                            // below.
                                                                                                                                            client.e(new SkuDetailsListener(this));
                                                                                                                                        }
                                                                                                                                        // The flow is launched only if skuDetails is already
                                                                                                                                        // set at this point. That one SkuDetails goes into a
                                                                                                                                        // list stored in g0, and b() builds the parameters
                                                                                                                                        // passed to d together with this activity.
                                                                                                                                        if (this.skuDetails != null) {
                                                                                                                                            final k1_2 flowBuilder = new k1_2(0);
                                                                                                                                            final ArrayList skuArr = new ArrayList();
                                                                                                                                            skuArr.add(this.skuDetails);
                                                                                                                                            flowBuilder.g0 = skuArr;
                                                                                                                                            final g_2 flowParams = flowBuilder.b();
                                                                                                                                            b_2 flowClient = this.billingClient;
                                                                                                                                            if (flowClient != null) {
                                                                                                                                                flowClient.d(this, flowParams);
                                                                                                                                            }
                                                                                                                                        }

                                                                                                                                        final ActivityPremiumBinding termsBinding = this.binding;
                                                                                                                                        if (termsBinding == null) {
                                                                                                                                            wa.b_2.p("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        termsBinding.termsTextView.setOnClickListener(new ClickListener(this, 3));
                                                                                                                                        // Underline ranges are start-inclusive and
                                                                                                                                        // end-exclusive. The range 24 to 44 covers Terms and
                                                                                                                                        // Conditions (20 characters from index 24), and 49
                                                                                                                                        // to 63 covers Privacy policy (14 characters from
                                                                                                                                        // 49), which leaves the final period plain. Both
                                                                                                                                        // ranges must be recomputed if the text changes.
                                                                                                                                        final SpannableString termsText = new SpannableString("All language translator Terms and Conditions and Privacy policy.");
                                                                                                                                        termsText.setSpan(new UnderlineSpan(), 24, 44, 0);
                                                                                                                                        termsText.setSpan(new UnderlineSpan(), 49, 63, 0);
                                                                                                                                        final ActivityPremiumBinding termsTextBinding = this.binding;
                                                                                                                                        if (termsTextBinding == null) {
                                                                                                                                            wa.b_2.p("binding");
                                                                                                                                            throw null;
                                                                                                                                        }

                                                                                                                                        termsTextBinding.termsTextView.setText((CharSequence) termsText);
                                                                                                                                        final j0_2 backCallback = new j0_2(this, 2);
                                                                                                                                        i0.a(this, backCallback);
                                                                                                                                        return;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. The message carries the resource name of
        // missingId, and getResourceName throws Resources.NotFoundException instead if that id has
        // no name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the downgrade button is
        // enabled again each time the screen returns.
        final ActivityPremiumBinding resumeBinding = this.binding;
        if (resumeBinding == null) {
            wa.b_2.p("binding");
            throw null;
        }

        resumeBinding.downgradeButton.setEnabled(true);
        // The delegate is read on each resume and loadAd is called again each time, with the
        // application context, the adContent1 container and the adLyt1 layout.
        final NativeAdManager adManager = (NativeAdManager)this.adManagerLazy$delegate.getValue();
        final Context applicationContext = this.getApplicationContext();
        wa.b_2.e(applicationContext, "applicationContext");
        final ActivityPremiumBinding contentBinding = this.binding;
        if (contentBinding == null) {
            wa.b_2.p("binding");
            throw null;
        }

        final LinearLayout adContent = contentBinding.adContent1;
        wa.b_2.e(adContent, "binding.adContent1");
        final ActivityPremiumBinding layoutBinding = this.binding;
        if (layoutBinding == null) {
            wa.b_2.p("binding");
            throw null;
        }

        final ConstraintLayout adLayout = layoutBinding.adLyt1;
        wa.b_2.e(adLayout, "binding.adLyt1");
        adManager.loadAd(applicationContext, adContent, adLayout);
    }
}
