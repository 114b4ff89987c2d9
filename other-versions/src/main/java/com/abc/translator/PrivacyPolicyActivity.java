/*
 * Screen that shows a fixed web page in a WebView. It builds its binding from the inflated layout,
 * fails with NullPointerException if the webView view is missing, and then loads the page.
 */
package com.abc.translator;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.d_2;

import databinding.ActivityPrivacyPolicyBinding;

import g.k_2;

import wa.b_2;

public final class PrivacyPolicyActivity extends k_2 {
    public ActivityPrivacyPolicyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View rootView = this.getLayoutInflater().inflate(R.layout.activity_privacy_policy, null, false);
        // missingId is set before the lookup so that the throw below can name the view that was
        // not found.
        int missingId = R.id.webView;
        WebView webView = (WebView)d_2.e(rootView, R.id.webView);
        ConstraintLayout constraintLayout;
        if (webView != null) {
            constraintLayout = (ConstraintLayout)rootView;
            this.binding = new ActivityPrivacyPolicyBinding(constraintLayout, webView, 0);
            this.setContentView((View)constraintLayout);
            final ActivityPrivacyPolicyBinding clientBinding = this.binding;
            if (clientBinding == null) {
                b_2.p("binding");
                throw null;
            }
            ((WebView)clientBinding.webView).setWebViewClient(new WebViewClient());
            final ActivityPrivacyPolicyBinding urlBinding = this.binding;
            if (urlBinding == null) {
                b_2.p("binding");
                throw null;
            }
            ((WebView)urlBinding.webView).loadUrl("https://policy.example/home");
            return;
        }

        String resourceName = rootView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
