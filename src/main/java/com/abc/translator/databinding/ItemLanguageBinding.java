/*
 * Holds typed references for the full language row: the ConstraintLayout root, which is also
 * exposed as lyt, an ImageView, a second view typed only as View, and a TextView. inflate builds
 * the tree and passes it to bind, which looks up the children in order and either returns the
 * binding or throws for the first one it cannot find.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final View imageView3;

  @NonNull
  public final ConstraintLayout lyt;

  @NonNull
  public final TextView textView13;

  private ItemLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView2,
      @NonNull View imageView3, @NonNull ConstraintLayout lyt, @NonNull TextView textView13) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.lyt = lyt;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards only if requested;
    // requesting that with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // On a missing child view, throws with that view's resource name.
    int id;
    missingId: {
      // Children are checked in the order imageView2, imageView3, textView13. Each lookup first
      // stores its id, so when the first child is missing, the exception names that child and the
      // later ones are not searched.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      // Typed as View, so any kind of view with this id is accepted.
      View imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // lyt is the root itself, not a child lookup, so it never causes the missing-view exception.
      ConstraintLayout lyt = (ConstraintLayout) rootView;

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      return new ItemLanguageBinding((ConstraintLayout) rootView, imageView2, imageView3, lyt,
          textView13);
    }
    // getResourceName turns the numeric id into its package-qualified resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
