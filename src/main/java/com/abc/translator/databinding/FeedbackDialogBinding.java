/*
 * Binds the feedback dialog layout to two TextViews and an EditText. inflate creates the tree from
 * R.layout.feedback_dialog and calls bind. bind verifies the children in the order btnCanc,
 * btnSave, editFeedbck. It builds the object only when all three exist, and otherwise throws
 * NullPointerException with the first absent ID's name.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FeedbackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCanc;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText editFeedbck;

  private FeedbackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCanc, @NonNull TextView btnSave, @NonNull EditText editFeedbck) {
    this.rootView = rootView;
    this.btnCanc = btnCanc;
    this.btnSave = btnSave;
    this.editFeedbck = editFeedbck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then attached by hand only when attachToParent is true, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id first, so a break reports exactly the view that was absent.
    // With btnCanc missing, the other two are never searched.
    missingId: {
      id = R.id.btnCanc;
      TextView btnCanc = ViewBindings.findChildViewById(rootView, id);
      if (btnCanc == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.editFeedbck;
      // Bound as EditText. A view of another class with this ID throws ClassCastException at this
      // assignment.
      EditText editFeedbck = ViewBindings.findChildViewById(rootView, id);
      if (editFeedbck == null) {
        break missingId;
      }

      return new FeedbackDialogBinding((ConstraintLayout) rootView, btnCanc, btnSave, editFeedbck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
