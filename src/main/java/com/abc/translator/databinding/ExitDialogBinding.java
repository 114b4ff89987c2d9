/*
 * Binds the exit dialog layout to a FrameLayout, a ConstraintLayout and a TextView. inflate
 * creates the tree from R.layout.exit_dialog and calls bind. bind checks the three children in
 * order before constructing, and throws NullPointerException naming the first absent ID.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final ConstraintLayout adLyt;

  @NonNull
  public final TextView btnSave;

  private ExitDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContent, @NonNull ConstraintLayout adLyt, @NonNull TextView btnSave) {
    this.rootView = rootView;
    this.adContent = adContent;
    this.adLyt = adLyt;
    this.btnSave = btnSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The root is added to parent by hand when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first absent view. If adContent
    // and adLyt exist but btnSave does not, the message names R.id.btnSave.
    missingId: {
      id = R.id.adContent;
      FrameLayout adContent = ViewBindings.findChildViewById(rootView, id);
      if (adContent == null) {
        break missingId;
      }

      id = R.id.adLyt;
      ConstraintLayout adLyt = ViewBindings.findChildViewById(rootView, id);
      if (adLyt == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The cast runs after all three lookups succeed and throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ExitDialogBinding((ConstraintLayout) rootView, adContent, adLyt, btnSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
