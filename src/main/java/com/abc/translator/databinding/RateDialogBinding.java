/*
 * Gives typed access to the rating dialog layout. bind looks up six required child views by id
 * under the root and builds an object that holds them in final fields. inflate first creates the
 * tree from the layout resource and then calls bind. If an id is absent, bind stops at the first
 * missing view and throws an exception naming it. The root has to be a ConstraintLayout, because
 * bind casts it.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class RateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCanc;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView imageView18;

  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView26;

  private RateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCanc,
      @NonNull TextView btnSave, @NonNull ImageView imageView18, @NonNull ScaleRatingBar ratingBar,
      @NonNull TextView textView24, @NonNull TextView textView26) {
    this.rootView = rootView;
    this.btnCanc = btnCanc;
    this.btnSave = btnSave;
    this.imageView18 = imageView18;
    this.ratingBar = ratingBar;
    this.textView24 = textView24;
    this.textView26 = textView26;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, and adds the root afterwards. parent
    // still supplies layout parameters, and it must be non-null when attachToParent is true, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.rate_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being checked, so that after a break the error names the view that was not
    // found.
    int id;
    // Labeled block: each lookup breaks out on null, so reaching the return means all six views
    // exist. For example, if ratingBar is absent, id is R.id.ratingBar when the block exits, and
    // textView24 and textView26 are never looked up.
    missingId: {
      id = R.id.btnCanc;
      TextView btnCanc = ViewBindings.findChildViewById(rootView, id);
      if (btnCanc == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageView18;
      ImageView imageView18 = ViewBindings.findChildViewById(rootView, id);
      if (imageView18 == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      ScaleRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is some other view type.
      return new RateDialogBinding((ConstraintLayout) rootView, btnCanc, btnSave, imageView18,
          ratingBar, textView24, textView26);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName returns the full package:type/entry name of the missing id, which goes into
    // the exception message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
