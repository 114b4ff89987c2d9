/*
 * Gives typed access to the favourite layout's root ConstraintLayout and its four child views.
 * inflate builds the view tree from R.layout.fragment_favorite, and bind resolves each child by id
 * in a fixed order. The first id that finds no view ends the lookup and is reported in a
 * NullPointerException.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView16;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwitchCompat switch1;

  @NonNull
  public final TextView textView11;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView16, @NonNull RecyclerView rv, @NonNull SwitchCompat switch1, @NonNull TextView textView11) {
    this.rootView = rootView;
    this.imageView16 = imageView16;
    this.rv = rv;
    this.switch1 = switch1;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    // The view is inflated unattached and added by hand here. parent may be null only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order imageView16, rv, switch1, textView11. Whichever fails first
    // breaks out with id still holding its value.
    missingId: {
      id = R.id.imageView16;
      ImageView imageView16 = ViewBindings.findChildViewById(rootView, id);
      if (imageView16 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.switch1;
      SwitchCompat switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only when all four views were found. The root must itself be a ConstraintLayout,
      // or this cast throws.
      return new FragmentFavoriteBinding((ConstraintLayout) rootView, imageView16, rv, switch1, textView11);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the failing numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
