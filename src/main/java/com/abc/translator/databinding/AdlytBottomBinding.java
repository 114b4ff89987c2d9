/*
 * Binds the adlyt_bottom layout to a button, three TextViews and three ConstraintLayouts. inflate
 * creates the tree and calls bind. bind verifies all seven children in order before the private
 * constructor runs. On the first absent ID it throws NullPointerException with that ID's resource
 * name.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class AdlytBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final TextView txtLifetime;

  /**
   * Typed as ConstraintLayout despite its name, so the view with this ID must be a
   * ConstraintLayout or bind fails with ClassCastException. The same holds for txtThreeMonth and
   * txtWeek.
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

  private AdlytBottomBinding(@NonNull ConstraintLayout rootView, @NonNull Button button4, @NonNull TextView txtLifetime, @NonNull ConstraintLayout txtMonth, @NonNull TextView txtMonthly, @NonNull ConstraintLayout txtThreeMonth, @NonNull ConstraintLayout txtWeek, @NonNull TextView txtWeekly) {
    this.rootView = rootView;
    this.button4 = button4;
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
    return rootView;
  }

  @NonNull
  public static AdlytBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdlytBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used for layout params, then added by hand only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adlyt_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdlytBottomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one, so a break carries the failing ID
    // out of the block. Example: if button4, txtLifetime and txtMonth exist but txtMonthly does
    // not, the message names R.id.txtMonthly.
    missingId: {
      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.txtLifetime;
      TextView txtLifetime = ViewBindings.findChildViewById(rootView, id);
      if (txtLifetime == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      // Assigning the lookup to a ConstraintLayout variable checks its type here. A view of
      // another class with this ID throws ClassCastException instead of the missing-view
      // exception.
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

      // All seven children were found. The root must be a ConstraintLayout, or this cast throws.
      return new AdlytBottomBinding((ConstraintLayout) rootView, button4, txtLifetime, txtMonth, txtMonthly, txtThreeMonth, txtWeek, txtWeekly);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
