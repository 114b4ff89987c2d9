/*
 * Binds the subscription layout, whose root is a LinearLayout, to a close image, a button and
 * three price TextViews. inflate creates the tree from R.layout.activity_subscription and passes
 * it to bind. bind checks the five children in order and builds the object only when all exist.
 * getRoot returns the LinearLayout type.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the ConstraintLayout roots of the other screens, so getRoot and the
   * cast in bind use that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Button button;

  @NonNull
  public final TextView txtLifeTimePrice;

  @NonNull
  public final TextView txtMonthlyPrice;

  @NonNull
  public final TextView txtWeeklyPrice;

  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClose,
      @NonNull Button button, @NonNull TextView txtLifeTimePrice,
      @NonNull TextView txtMonthlyPrice, @NonNull TextView txtWeeklyPrice) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.button = button;
    this.txtLifeTimePrice = txtLifeTimePrice;
    this.txtMonthlyPrice = txtMonthlyPrice;
    this.txtWeeklyPrice = txtWeeklyPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. It is added to parent by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    // id always names the current lookup, so a break reports the first absent view. If btnClose
    // and button exist but txtLifeTimePrice does not, the message names R.id.txtLifeTimePrice.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.txtLifeTimePrice;
      TextView txtLifeTimePrice = ViewBindings.findChildViewById(rootView, id);
      if (txtLifeTimePrice == null) {
        break missingId;
      }

      id = R.id.txtMonthlyPrice;
      TextView txtMonthlyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthlyPrice == null) {
        break missingId;
      }

      id = R.id.txtWeeklyPrice;
      TextView txtWeeklyPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtWeeklyPrice == null) {
        break missingId;
      }

      // Runs only after every lookup is non-null. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, btnClose, button,
          txtLifeTimePrice, txtMonthlyPrice, txtWeeklyPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
