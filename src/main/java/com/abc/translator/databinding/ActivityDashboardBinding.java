package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ActivityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ActivityDashContentBinding content;

  @NonNull
  public final ConstraintLayout interProg72;

  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView, @NonNull ActivityDashContentBinding content, @NonNull ConstraintLayout interProg72) {
    this.rootView = rootView;
    this.content = content;
    this.interProg72 = interProg72;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      ActivityDashContentBinding binding_content = ActivityDashContentBinding.bind(content);

      id = R.id.interProg72;
      ConstraintLayout interProg72 = ViewBindings.findChildViewById(rootView, id);
      if (interProg72 == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((ConstraintLayout) rootView, binding_content, interProg72);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
