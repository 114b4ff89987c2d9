/*
 * Inflates the adlyt_top layout, or wraps an already inflated copy, and exposes its id-bearing
 * child views as typed final fields. Both inflate overloads end in bind. bind looks up every
 * required child under the given root and either returns a fully populated binding or throws
 * NullPointerException naming the first id it could not find. Instances share no state: each holds
 * references into exactly one view tree, so a binding is only meaningful for the tree it was built
 * from.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class AdlytTopBinding implements ViewBinding {
  /**
   * Top-level view of the layout, the same object that was passed to bind; because of its declared
   * type, the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final ImageView imageView27;

  @NonNull
  public final ImageView imageView28;

  @NonNull
  public final ImageView imageView29;

  @NonNull
  public final ImageView imageView30;

  @NonNull
  public final TextView textView33;

  @NonNull
  public final TextView textView34;

  @NonNull
  public final TextView textView35;

  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView41;

  @NonNull
  public final TextView textView411;

  @NonNull
  public final TextView textView4111;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView txtLifetime;

  /**
   * Declared as ConstraintLayout rather than TextView, so text setters are not available on it;
   * txtThreeMonth and txtWeek below are containers of the same kind.
   */
  @NonNull
  public final ConstraintLayout txtMonth;

  @NonNull
  public final TextView txtMonthly;

  @NonNull
  public final ConstraintLayout txtThreeMonth;

  @NonNull
  public final ConstraintLayout txtWeek;

  @NonNull
  public final TextView txtWeekly;

  private AdlytTopBinding(@NonNull ConstraintLayout rootView, @NonNull Button button4,
      @NonNull ImageView imageView27, @NonNull ImageView imageView28,
      @NonNull ImageView imageView29, @NonNull ImageView imageView30,
      @NonNull TextView textView33, @NonNull TextView textView34, @NonNull TextView textView35,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView41, @NonNull TextView textView411,
      @NonNull TextView textView4111, @NonNull TextView textView42, @NonNull TextView textView43,
      @NonNull TextView txtLifetime, @NonNull ConstraintLayout txtMonth, @NonNull TextView txtMonthly,
      @NonNull ConstraintLayout txtThreeMonth, @NonNull ConstraintLayout txtWeek,
      @NonNull TextView txtWeekly) {
    this.rootView = rootView;
    this.button4 = button4;
    this.imageView27 = imageView27;
    this.imageView28 = imageView28;
    this.imageView29 = imageView29;
    this.imageView30 = imageView30;
    this.textView33 = textView33;
    this.textView34 = textView34;
    this.textView35 = textView35;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView41 = textView41;
    this.textView411 = textView411;
    this.textView4111 = textView4111;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.txtLifetime = txtLifetime;
    this.txtMonth = txtMonth;
    this.txtMonthly = txtMonthly;
    this.txtThreeMonth = txtThreeMonth;
    this.txtWeek = txtWeek;
    this.txtWeekly = txtWeekly;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the layout's own root, never the parent given to inflate, even when attachToParent
    // was true.
    return rootView;
  }

  @NonNull
  public static AdlytTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so layout_ attributes on the layout's root
    // element are not turned into layout params; the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdlytTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false so the inflater returns the layout's root instead of the parent; a given
    // parent still decides which layout params the root receives.
    View root = inflater.inflate(R.layout.adlyt_top, parent, false);
    // Attaching happens here, after inflation; parent must be non-null whenever attachToParent is
    // true, since it is dereferenced without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the fresh root makes a layout that lacks any required id fail at inflation time
    // rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static AdlytTopBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Lookups run in a fixed order, and that order decides what is reported: if both imageView28
      // and txtWeek were absent, the block is left with id equal to R.id.imageView28, and txtWeek
      // is never checked.
      id = R.id.button4;
      // findChildViewById searches the views below rootView, and its result is cast to the local
      // variable's class, so a child with this id but another view class throws ClassCastException
      // instead of taking the missing-view path.
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.imageView27;
      ImageView imageView27 = ViewBindings.findChildViewById(rootView, id);
      if (imageView27 == null) {
        break missingId;
      }

      id = R.id.imageView28;
      ImageView imageView28 = ViewBindings.findChildViewById(rootView, id);
      if (imageView28 == null) {
        break missingId;
      }

      id = R.id.imageView29;
      ImageView imageView29 = ViewBindings.findChildViewById(rootView, id);
      if (imageView29 == null) {
        break missingId;
      }

      id = R.id.imageView30;
      ImageView imageView30 = ViewBindings.findChildViewById(rootView, id);
      if (imageView30 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView34;
      TextView textView34 = ViewBindings.findChildViewById(rootView, id);
      if (textView34 == null) {
        break missingId;
      }

      id = R.id.textView35;
      TextView textView35 = ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      id = R.id.textView411;
      TextView textView411 = ViewBindings.findChildViewById(rootView, id);
      if (textView411 == null) {
        break missingId;
      }

      id = R.id.textView4111;
      TextView textView4111 = ViewBindings.findChildViewById(rootView, id);
      if (textView4111 == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.txtLifetime;
      TextView txtLifetime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetime == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      ConstraintLayout txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtMonthly;
      TextView txtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthly == null) {
        break missingId;
      }

      id = R.id.txtThreeMonth;
      ConstraintLayout txtThreeMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtThreeMonth == null) {
        break missingId;
      }

      id = R.id.txtWeek;
      ConstraintLayout txtWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek == null) {
        break missingId;
      }

      id = R.id.txtWeekly;
      TextView txtWeekly = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekly == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast requires the view given to bind to be a
      // ConstraintLayout, otherwise ClassCastException is thrown here even though every child was
      // found.
      return new AdlytTopBinding((ConstraintLayout) rootView, button4, imageView27, imageView28,
          imageView29, imageView30, textView33, textView34, textView35, textView36, textView37,
          textView38, textView39, textView41, textView411, textView4111, textView42, textView43,
          txtLifetime, txtMonth, txtMonthly, txtThreeMonth, txtWeek, txtWeekly);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns that integer into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; for example, it ends in id/txtWeekly
    // when txtWeekly is the only missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
