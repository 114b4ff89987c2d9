/*
 * Gives typed access to the reminder layout. bind finds four required child views (two buttons and
 * two text views) under a LinearLayout root and returns them in one object with final fields, and
 * inflate builds the tree before calling bind. A missing view stops the lookups at that id and
 * raises an exception naming it.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ReminderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final TextView txtVShortDesc;

  @NonNull
  public final TextView txtVTitle;

  private ReminderLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnAccept,
      @NonNull Button btnDecline, @NonNull TextView txtVShortDesc, @NonNull TextView txtVTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.txtVShortDesc = txtVShortDesc;
    this.txtVTitle = txtVTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReminderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReminderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. Attaching happens through addView below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.reminder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReminderLayoutBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the message after a break names the first view
    // that was missing.
    int id;
    // Lookups run in order btnAccept, btnDecline, txtVShortDesc, txtVTitle. The first null exits
    // the block, and any later views are never looked up.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.txtVShortDesc;
      TextView txtVShortDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtVShortDesc == null) {
        break missingId;
      }

      id = R.id.txtVTitle;
      TextView txtVTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtVTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ReminderLayoutBinding((LinearLayout) rootView, btnAccept, btnDecline,
          txtVShortDesc, txtVTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing id, in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
