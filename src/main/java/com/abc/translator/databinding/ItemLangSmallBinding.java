/*
 * Holds typed references for the small language row: the ConstraintLayout root, exposed both as
 * the root and as lyt, and one TextView. inflate builds the views and passes them to bind, which
 * finds the text view or throws, naming the missing id.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ItemLangSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout lyt;

  @NonNull
  public final TextView textView13;

  private ItemLangSmallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout lyt,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.lyt = lyt;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added after inflation when attachToParent is true; a null parent in that case
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_lang_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangSmallBinding bind(@NonNull View rootView) {
    // On a missing child view, throws with that view's resource name.
    int id;
    missingId: {
      // lyt is the root view itself, so lyt and getRoot() return the same object; the cast fails
      // with ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout lyt = (ConstraintLayout) rootView;

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      return new ItemLangSmallBinding((ConstraintLayout) rootView, lyt, textView13);
    }
    // Reached only by the break above, when textView13 is missing; getResourceName turns the id
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
