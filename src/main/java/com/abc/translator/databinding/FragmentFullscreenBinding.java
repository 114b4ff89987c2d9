/*
 * Binds the fullscreen layout's root ConstraintLayout to two children, an ImageView and a
 * ZoomTextView, found by id. inflate produces the view tree and always finishes through bind,
 * which either returns a binding with both fields set or throws naming the missing id.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.abc.translator.ui.fullscreen.ZoomTextView;

public final class FragmentFullscreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ZoomTextView tvt;

  private FragmentFullscreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull ZoomTextView tvt) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.tvt = tvt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater and calling addView only on request keeps the returned root
    // the inflated view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenBinding bind(@NonNull View rootView) {
    int id;
    // If either lookup returns null, control leaves this block with id set to the view that was
    // missing.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.tvt;
      // The lookup result is assigned to a ZoomTextView, so the view under this id must be of that
      // class.
      ZoomTextView tvt = ViewBindings.findChildViewById(rootView, id);
      if (tvt == null) {
        break missingId;
      }

      return new FragmentFullscreenBinding((ConstraintLayout) rootView, imageView, tvt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name of the first id that found no view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
