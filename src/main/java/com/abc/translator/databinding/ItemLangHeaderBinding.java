/*
 * Holds typed references for the language header row, whose root is a ConstraintLayout with a
 * single TextView child. inflate builds the view tree and hands it to bind, which finds that child
 * and returns the binding or throws if the child is absent.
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

public final class ItemLangHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView45;

  private ItemLangHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView textView45) {
    this.rootView = rootView;
    this.textView45 = textView45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so the returned root is always
    // the inflated row. Passing true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_lang_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangHeaderBinding bind(@NonNull View rootView) {
    // On a missing child view, throws with that view's resource name.
    int id;
    // id holds the id being looked up, so the exception below can name the view that was not
    // found.
    missingId: {
      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root of another view type.
      return new ItemLangHeaderBinding((ConstraintLayout) rootView, textView45);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
