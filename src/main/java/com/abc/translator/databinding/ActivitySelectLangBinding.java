/*
 * Binds the language selection layout to eight typed child views, among them several FrameLayouts,
 * a ProgressBar and an ImageView. inflate creates the tree from R.layout.activity_select_lang and
 * calls bind. bind looks each view up in a fixed order and either builds the object or throws
 * NullPointerException naming the first absent ID. Callers read getRoot and the final fields after
 * either entry point.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ActivitySelectLangBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContent1;

  @NonNull
  public final ConstraintLayout adLyt1;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView languageButton;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final FrameLayout nativeAdLayout;

  @NonNull
  public final ProgressBar pbAds;

  @NonNull
  public final TextView skipButton;

  /**
   * Private, so every field value has passed bind's null check. The argument order must match the
   * call at the end of bind.
   */
  private ActivitySelectLangBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout adContent1,
      @NonNull ConstraintLayout adLyt1,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ImageView languageButton,
      @NonNull FrameLayout nativeAdContainer,
      @NonNull FrameLayout nativeAdLayout,
      @NonNull ProgressBar pbAds,
      @NonNull TextView skipButton) {
    this.rootView = rootView;
    this.adContent1 = adContent1;
    this.adLyt1 = adLyt1;
    this.fragmentContainer = fragmentContainer;
    this.languageButton = languageButton;
    this.nativeAdContainer = nativeAdContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.pbAds = pbAds;
    this.skipButton = skipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached with parent used for layout params only. Attaching happens on the next
    // line when asked, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_select_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLangBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing ID for the message. Example: if
    // adContent1 through nativeAdContainer are found but nativeAdLayout is not, the exception
    // names R.id.nativeAdLayout and pbAds is never searched.
    missingId: {
      id = R.id.adContent1;
      LinearLayout adContent1 = ViewBindings.findChildViewById(rootView, id);
      if (adContent1 == null) {
        break missingId;
      }

      id = R.id.adLyt1;
      ConstraintLayout adLyt1 = ViewBindings.findChildViewById(rootView, id);
      if (adLyt1 == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.languageButton;
      ImageView languageButton = ViewBindings.findChildViewById(rootView, id);
      if (languageButton == null) {
        break missingId;
      }

      id = R.id.nativeAdContainer;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdLayout;
      FrameLayout nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.pbAds;
      ProgressBar pbAds = ViewBindings.findChildViewById(rootView, id);
      if (pbAds == null) {
        break missingId;
      }

      id = R.id.skipButton;
      TextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all eight lookups succeed. A root of
      // another type throws ClassCastException.
      return new ActivitySelectLangBinding((ConstraintLayout) rootView, adContent1, adLyt1, fragmentContainer, languageButton, nativeAdContainer, nativeAdLayout, pbAds, skipButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
