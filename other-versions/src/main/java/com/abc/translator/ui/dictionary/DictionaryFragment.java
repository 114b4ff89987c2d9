/*
 * Shows a dictionary search screen that renders its results as HTML in a WebView. The constructor
 * sets up lazy view models, a text watcher and navigation arguments. B copies the "from" argument
 * into launchSource, C inflates the layout, wires the search field and buttons and subscribes to
 * the dictionary view model's result, and O consumes launchSource once and blanks the WebView. E
 * drops the binding, so every binding access is guarded by a null check and is valid only between
 * C and E. resetSearch returns the screen to its empty state.
 */
package com.abc.translator.ui.dictionary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.b3_2;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.x_2;

import com.bumptech.glide.d_2;
import com.bumptech.glide.e_2;

import androidx.navigation.NavArgsLazy;

import lazyvalue.LazyValue;

import helpers.CoroutineLauncher;
import helpers.LazyFactory;

import java.util.HashMap;

import databinding.DictionaryBinding;

import kotlin.jvm.internal.Reflection;

import strings.StringConcat;

import producers.FragmentProducer;
import producers.ViewModelLazyInitializer;

import dictionary.DictionaryAdTask;
import dictionary.DictionaryClickListener;
import dictionary.DictionaryFragmentArgs;
import dictionary.DictionaryViewModel;
import dictionary.DictionaryWebViewClient;

import kotlin.jvm.internal.Intrinsics;

import observers.ResultHandler;

import adapters.ObserverAdapter;

import ads.AdsViewModel;

import dispatchers.AppDispatchers;

import compat.ColorCompat;

public final class DictionaryFragment extends x_2 {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Non-null only while the view exists: it is set in C and cleared in E.
     */
    public DictionaryBinding binding;
    public final LazyValue dictionaryViewModel;
    public final LazyValue adsViewModel;
    public final b3_2 textWatcher;
    public final NavArgsLazy navArgs;

    /**
     * Records where the screen was opened from. It is read in B and reset to "" in O after one
     * use, so the ad branch runs at most once per B call.
     */
    public String launchSource;

    public DictionaryFragment() {
        FragmentProducer dictionaryOwner = new FragmentProducer(4, this);
        // Each view model is built on its first getValue() call, with its own FragmentProducer
        // passed in.
        this.dictionaryViewModel = LazyFactory.create(3, new ViewModelLazyInitializer(this, dictionaryOwner, 2));
        FragmentProducer adsOwner = new FragmentProducer(2, this);
        this.adsViewModel = LazyFactory.create(3, new ViewModelLazyInitializer(this, adsOwner, 1));
        this.textWatcher = new b3_2(1, this);
        this.navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(DictionaryFragmentArgs.class), new FragmentProducer(3, this));
        this.launchSource = "";
    }

    /**
     * The base URL points at the app's assets, so the relative style.css link prepended to every
     * page resolves there. The WebViewClient is set after the load request.
     */
    public static void loadHtml(WebView webView, String html) {
        webView.loadDataWithBaseURL("file:///android_asset/",
                StringConcat.concat("<link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />", html),
                "text/html; charset=utf-8", "utf-8", null);
        webView.setWebViewClient(new DictionaryWebViewClient());
    }

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        // String.valueOf turns a null "from" into the text "null", which never matches
        // "remoteDash".
        String from = String.valueOf(((DictionaryFragmentArgs) this.navArgs.getValue()).getFrom());
        this.launchSource = from;
        DictionaryFragmentArgs args = (DictionaryFragmentArgs) this.navArgs.getValue();
        Bundle bundle2 = new Bundle();
        HashMap hashMap = args.arguments;
        bundle2.putString("from", hashMap.containsKey("from") ? (String) hashMap.get("from") : "abc");
        bundle2.clear();
    }

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(2131492928, viewGroup, false);
        // missingId always holds the id being looked up, so the exception below names the first
        // view that was not found. The nesting stops at the first null.
        int missingId = 2131296415;
        ImageView imageView = (ImageView) d_2.e(inflate, 2131296415);
        if (imageView != null) {
            missingId = 2131296435;
            TextView textView = (TextView) d_2.e(inflate, 2131296435);
            if (textView != null) {
                missingId = 2131296521;
                WebView webView = (WebView) d_2.e(inflate, 2131296521);
                if (webView != null) {
                    missingId = 2131296643;
                    ImageView imageView2 = (ImageView) d_2.e(inflate, 2131296643);
                    if (imageView2 != null) {
                        missingId = 2131296645;
                        ImageView imageView3 = (ImageView) d_2.e(inflate, 2131296645);
                        if (imageView3 != null) {
                            missingId = 2131296717;
                            ConstraintLayout constraintLayout = (ConstraintLayout) d_2.e(inflate, 2131296717);
                            if (constraintLayout != null) {
                                missingId = 2131296840;
                                ProgressBar progressBar = (ProgressBar) d_2.e(inflate, 2131296840);
                                if (progressBar != null) {
                                    missingId = 2131296984;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) d_2.e(inflate, 2131296984);
                                    if (constraintLayout2 != null) {
                                        missingId = 2131296985;
                                        EditText editText = (EditText) d_2.e(inflate, 2131296985);
                                        if (editText != null) {
                                            // The binding is built only after all nine child views
                                            // are found, so it never holds a null view.
                                            this.binding = new DictionaryBinding((ConstraintLayout) inflate, imageView, textView, webView, imageView2, imageView3, constraintLayout, progressBar, constraintLayout2, editText);
                                            editText.requestFocus();
                                            DictionaryBinding viewBinding = this.binding;
                                            // The watcher added here is the same instance that
                                            // resetSearch detaches and reattaches, so it has to
                                            // stay a single field rather than a new object on each
                                            // call.
                                            Intrinsics.checkNotNull(viewBinding);
                                            ((EditText) viewBinding.searchInput).addTextChangedListener(this.textWatcher);
                                            DictionaryBinding viewBinding2 = this.binding;
                                            Intrinsics.checkNotNull(viewBinding2);
                                            // Listener index 0 goes to the clear button and index
                                            // 1 to the search button.
                                            viewBinding2.clearButton.setOnClickListener(new DictionaryClickListener(this, 0));
                                            DictionaryBinding viewBinding3 = this.binding;
                                            Intrinsics.checkNotNull(viewBinding3);
                                            // After the buttons are wired, a ResultHandler for
                                            // this fragment is registered on the view model's
                                            // result through e(), with s() as its first argument.
                                            viewBinding3.searchButton.setOnClickListener(new DictionaryClickListener(this, 1));
                                            ((DictionaryViewModel) this.dictionaryViewModel.getValue()).result.e(s(), new ObserverAdapter(4, new ResultHandler(2, this)));
                                            DictionaryBinding viewBinding4 = this.binding;
                                            Intrinsics.checkNotNull(viewBinding4);
                                            ConstraintLayout constraintLayout3 = viewBinding4.root;
                                            Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.root");
                                            return constraintLayout3;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The message uses the resource name of
        // missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void E() {
        // Once binding is cleared here, any later binding access fails its null check.
        this.F0 = true;
        this.binding = null;
    }

    @Override
    public final void O(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // opened from the remote dashboard: load the dictionary interstitial
        if (Intrinsics.areEqual(this.launchSource, "remoteDash")) {
            ((AdsViewModel) this.adsViewModel.getValue()).interstitialAds.load("dic_inter");
            // Runs DictionaryAdTask on AppDispatchers.io after requesting the "dic_inter"
            // interstitial.
            CoroutineLauncher.launch(e_2.n(this), AppDispatchers.io, new DictionaryAdTask(this, null), 2);
        }
        // Reset on every call, so a later O call without a new B does not repeat the ad work.
        this.launchSource = "";
        DictionaryBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        WebView webView = (WebView) viewBinding.dicText;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.dicText");
        // The WebView is emptied in four steps: a page holding only the stylesheet, a cache clear
        // that includes disk files, a history clear, and finally about:blank. After this no
        // earlier result is shown or reachable by going back.
        loadHtml(webView, "");
        DictionaryBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        ((WebView) viewBinding2.dicText).clearCache(true);
        DictionaryBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        ((WebView) viewBinding3.dicText).clearHistory();
        DictionaryBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((WebView) viewBinding4.dicText).loadUrl("about:blank");
    }

    /**
     * Restores the empty search state. The clear button hides and the search button shows, the
     * field and the WebView are emptied the same way as in O, the hint reappears, the search
     * button's tint is reset, and the result area and progress bar are hidden.
     */
    public final void resetSearch() {
        DictionaryBinding viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        // Gone for the clear button, visible for the search button.
        viewBinding.clearButton.setVisibility(View.GONE);
        DictionaryBinding viewBinding2 = this.binding;
        Intrinsics.checkNotNull(viewBinding2);
        viewBinding2.searchButton.setVisibility(View.VISIBLE);
        DictionaryBinding viewBinding3 = this.binding;
        Intrinsics.checkNotNull(viewBinding3);
        TextView textView = (EditText) viewBinding3.searchInput;
        b3_2 watcher = this.textWatcher;
        // detach the watcher so clearing the text does not trigger a search
        textView.removeTextChangedListener(watcher);
        DictionaryBinding viewBinding4 = this.binding;
        Intrinsics.checkNotNull(viewBinding4);
        ((EditText) viewBinding4.searchInput).setText("");
        DictionaryBinding viewBinding5 = this.binding;
        Intrinsics.checkNotNull(viewBinding5);
        ((EditText) viewBinding5.searchInput).addTextChangedListener(watcher);
        DictionaryBinding viewBinding6 = this.binding;
        Intrinsics.checkNotNull(viewBinding6);
        WebView webView = (WebView) viewBinding6.dicText;
        Intrinsics.checkNotNullExpressionValue(webView, "binding.dicText");
        loadHtml(webView, "");
        DictionaryBinding viewBinding7 = this.binding;
        Intrinsics.checkNotNull(viewBinding7);
        ((WebView) viewBinding7.dicText).clearCache(true);
        DictionaryBinding viewBinding8 = this.binding;
        Intrinsics.checkNotNull(viewBinding8);
        ((WebView) viewBinding8.dicText).clearHistory();
        DictionaryBinding viewBinding9 = this.binding;
        Intrinsics.checkNotNull(viewBinding9);
        ((WebView) viewBinding9.dicText).loadUrl("about:blank");
        DictionaryBinding viewBinding10 = this.binding;
        Intrinsics.checkNotNull(viewBinding10);
        viewBinding10.hintView.setVisibility(View.VISIBLE);
        DictionaryBinding viewBinding11 = this.binding;
        Intrinsics.checkNotNull(viewBinding11);
        // When n() returns null, the tint list stays null and setBackgroundTintList removes any
        // tint from the search button.
        Context context = n();
        ColorStateList colorStateList = null;
        if (context != null) {
            colorStateList = ColorCompat.getColorStateList(context, 2131100320);
        }
        viewBinding11.searchButton.setBackgroundTintList(colorStateList);
        DictionaryBinding viewBinding12 = this.binding;
        Intrinsics.checkNotNull(viewBinding12);
        // INVISIBLE keeps the result area's space in the layout while it is hidden.
        viewBinding12.resultView.setVisibility(View.INVISIBLE);
        DictionaryBinding viewBinding13 = this.binding;
        Intrinsics.checkNotNull(viewBinding13);
        ((ProgressBar) viewBinding13.progressBar).setVisibility(View.GONE);
    }
}
