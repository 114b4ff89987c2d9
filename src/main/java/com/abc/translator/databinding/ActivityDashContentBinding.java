package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityDashContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final LinearLayout adContent1;

  @NonNull
  public final ConstraintLayout adLyt;

  @NonNull
  public final ConstraintLayout adLyt1;

  @NonNull
  public final BottomNavigationView navView;

  private ActivityDashContentBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContent, @NonNull LinearLayout adContent1, @NonNull ConstraintLayout adLyt, @NonNull ConstraintLayout adLyt1, @NonNull BottomNavigationView navView) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adContent1 = adContent1;
    this.adLyt = adLyt;
    this.adLyt1 = adLyt1;
    this.navView = navView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dash_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adContent;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.adContent1;
      LinearLayout adContent1 = ViewBindings.findChildViewById(rootView, id);
      if (adContent1 == null) {
        break missingId;
      }

      id = R.id.adLyt;
      ConstraintLayout adLyt = ViewBindings.findChildViewById(rootView, id);
      if (adLyt == null) {
        break missingId;
      }

      id = R.id.adLyt1;
      ConstraintLayout adLyt1 = ViewBindings.findChildViewById(rootView, id);
      if (adLyt1 == null) {
        break missingId;
      }

      id = R.id.nav_view;
      BottomNavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityDashContentBinding((ConstraintLayout) rootView, adContent, adContent1, adLyt, adLyt1, navView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
