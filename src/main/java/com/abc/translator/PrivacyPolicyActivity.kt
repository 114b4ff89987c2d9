/*
 * Shows the privacy policy page in a WebView inflated through view binding.
 */
package com.abc.translator

import android.os.Bundle
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.abc.translator.databinding.ActivityPrivacyPolicyBinding

class PrivacyPolicyActivity :AppCompatActivity() {
    /**
     * Assigned in onCreate, and reading it before then throws.
     */
    private lateinit var binding : ActivityPrivacyPolicyBinding

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivityPrivacyPolicyBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A plain WebViewClient keeps link navigation inside this WebView rather than opening an
        // external browser.
        binding.webview.webViewClient = WebViewClient()
        binding.webview.loadUrl("https://privacy-policy.example/home")
    }
}
