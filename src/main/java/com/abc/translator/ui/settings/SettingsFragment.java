package com.abc.translator.ui.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.abc.translator.R;
import com.bumptech.glide.d_2;

import checks.Checks;

import databinding.SettingsBinding;

import preferences.PreferenceStore;

import settingsactions.SettingsClickListener;

/**
 * Settings screen fragment. binding is set by C and cleared by E, so it is only usable while the
 * view exists.
 */
public final class SettingsFragment extends Fragment {
    public static final int DEFAULT_MODE = 0;

    public SettingsBinding binding;

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Checks.requireParameter(layoutInflater, "inflater");
        // attachToRoot is false, so the returned view is the layout's own root, which the code
        // below treats as the ScrollView.
        View view = layoutInflater.inflate(R.layout.settings_layout, viewGroup, false);
        ConstraintLayout firstRow = (ConstraintLayout) requireView(view, 2131296477);
        ConstraintLayout secondRow = (ConstraintLayout) requireView(view, 2131296478);
        ConstraintLayout inAppRow = (ConstraintLayout) requireView(view, 2131296484);
        // This row is not kept in the binding but must still be present, or inflation fails here.
        requireView(view, 2131296485);
        ConstraintLayout fourthRow = (ConstraintLayout) requireView(view, 2131296486);
        ConstraintLayout fifthRow = (ConstraintLayout) requireView(view, 2131296487);
        ConstraintLayout sixthRow = (ConstraintLayout) requireView(view, 2131296488);
        ConstraintLayout seventhRow = (ConstraintLayout) requireView(view, 2131296489);
        // Views the binding does not keep must still be present, checked in layout order.
        for (int id : new int[] {
                2131296636, 2131296637, 2131296638, 2131296639, 2131296640, 2131296641, 2131296642,
                2131297003, 2131297005, 2131297006, 2131297007, 2131297008, 2131297009, 2131297010,
                2131297011, 2131297012, 2131297013}) {
            requireView(view, id);
        }
        ScrollView scrollView = (ScrollView) view;
        this.binding = new SettingsBinding(scrollView, firstRow, secondRow, inAppRow, fourthRow,
                fifthRow, sixthRow, seventhRow);
        Checks.requireExpression(scrollView, "binding.root");
        // The in-app row is hidden either when purchased or when "inapp_screen" is not "on".
        // Neither check shows it again, so the order of the two does not matter.
        if (Checks.equal(PreferenceStore.isPurchased(), Boolean.TRUE)) {
            this.binding.inAppRow.setVisibility(8);
        }
        // The second argument picks the row's action; each value from 0 to 6 is given to exactly
        // one row.
        this.binding.fourthRow.setOnClickListener(new SettingsClickListener(this, 0));
        if (!Checks.equal(PreferenceStore.getString("inapp_screen"), "on")) {
            this.binding.inAppRow.setVisibility(8);
        }
        this.binding.inAppRow.setOnClickListener(new SettingsClickListener(this, 1));
        this.binding.fifthRow.setOnClickListener(new SettingsClickListener(this, 2));
        this.binding.sixthRow.setOnClickListener(new SettingsClickListener(this, 3));
        this.binding.firstRow.setOnClickListener(new SettingsClickListener(this, 4));
        this.binding.seventhRow.setOnClickListener(new SettingsClickListener(this, 5));
        this.binding.secondRow.setOnClickListener(new SettingsClickListener(this, 6));
        return scrollView;
    }

    // Finds a required child view, failing with the view's resource name when it is missing.
    private static View requireView(View root, int id) {
        View child = d_2.e(root, id);
        if (child == null) {
            // The resource name is looked up only on failure, so the message names the missing
            // view.
            String resourceName = root.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return child;
    }

    @Override
    public final void E() {
        F0 = true;
        // After this, binding is null until C runs again.
        this.binding = null;
    }
}
