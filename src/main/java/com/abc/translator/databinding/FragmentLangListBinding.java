/*
 * Gives typed access to the language-list layout: a root ConstraintLayout plus a LinearLayout, two
 * ImageViews, a RecyclerView and a TextView. inflate creates the tree from
 * R.layout.fragment_lang_list and passes it to bind. bind looks up the five children in
 * declaration order and returns a binding only when all are present; otherwise it throws with the
 * name of the first missing id.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FragmentLangListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout constraintLayout2;

  @NonNull
  public final ImageView imageButton1;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView textView10;

  private FragmentLangListBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout constraintLayout2, @NonNull ImageView imageButton1, @NonNull ImageView imageView15, @NonNull RecyclerView list, @NonNull TextView textView10) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.imageButton1 = imageButton1;
    this.imageView15 = imageView15;
    this.list = list;
    this.textView10 = textView10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLangListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLangListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root returned is the layout's own view. It is added
    // to parent afterwards only when attachToParent is true, in which case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_lang_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLangListBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still holding the failing id. The
    // lookups run in the order constraintLayout2, imageButton1, imageView15, list, textView10.
    missingId: {
      id = R.id.constraintLayout2;
      // The view under this id must be a LinearLayout, whatever its id suggests, or the assignment
      // fails with ClassCastException.
      LinearLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageButton1;
      ImageView imageButton1 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton1 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      ImageView imageView15 = ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded. The cast requires the root to be a
      // ConstraintLayout.
      return new FragmentLangListBinding((ConstraintLayout) rootView, constraintLayout2, imageButton1, imageView15, list, textView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view but list is present, id equals R.id.list here, and the exception
    // names that resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
