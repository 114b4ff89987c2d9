/*
 * Builds the settings screen from its view binding and gives each row a click action: open
 * favourites, open the premium screen, show the rate or feedback dialog, share the store link, or
 * open the privacy policy. The premium row is hidden when the ad purchase flag is true or the
 * "inapp_screen" preference is not "on".
 */
package com.abc.translator.ui.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.abc.translator.PremiumActivity;
import com.abc.translator.PrivacyPolicyActivity;
import com.abc.translator.R;
import com.abc.translator.databinding.FragmentSettingsBinding;
import com.abc.translator.ui.dialogs.FeedbackDialog;
import com.abc.translator.ui.dialogs.RateDialog;
import com.abc.translator.util.SharedPref;

/**
 * Settings screen fragment. binding is set by onCreateView and cleared by onDestroyView, so it is
 * only usable while the view exists.
 */
public final class SettingsFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;

    public FragmentSettingsBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // attachToRoot is false, so the returned view is the layout's own root, the ScrollView.
        this.binding = FragmentSettingsBinding.inflate(layoutInflater, viewGroup, false);
        ScrollView scrollView = binding.getRoot();
        // Boolean.TRUE.equals counts a null flag as not purchased, so the row stays visible in
        // that case.
        if (Boolean.TRUE.equals(SharedPref.INSTANCE.getADPurchased())) {
            this.binding.constraintLayout5.setVisibility(View.GONE);
        }
        this.binding.constraintLayout6.setOnClickListener(v -> NavHostFragment.findNavController(this)
                .navigate(R.id.action_settingsFragment_to_favouriteFragment));
        // This check is separate from the purchase check, so either one alone hides the row. A
        // missing preference also hides it, because "on".equals(null) is false.
        if (!"on".equals(SharedPref.INSTANCE.getPref("inapp_screen"))) {
            this.binding.constraintLayout5.setVisibility(View.GONE);
        }
        // The listener is set even when the row is hidden, and a GONE view receives no clicks.
        this.binding.constraintLayout5.setOnClickListener(v -> startActivity(new Intent(requireContext(), PremiumActivity.class)));
        this.binding.constraintLayout7.setOnClickListener(v -> new RateDialog(requireActivity()).show());
        this.binding.constraintLayout8.setOnClickListener(v -> new FeedbackDialog(requireActivity()).show());
        this.binding.constraintLayout9.setOnClickListener(v -> {
            // The shared text is the store URL for this app's package name, sent through the
            // system chooser.
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                    "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
            startActivity(Intent.createChooser(intent, "Share"));
        });
        this.binding.constraintLayout10.setOnClickListener(v -> startActivity(new Intent(requireContext(), PrivacyPolicyActivity.class)));
        return scrollView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until onCreateView runs again.
        this.binding = null;
    }
}
