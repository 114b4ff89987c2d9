/*
 * Holds typed references for the right-hand voice message row, inflated from
 * item_voice_message_right. It has the same child ids and types as ItemVoiceMessageBinding, except
 * that the nested layout is constraintLayout14. inflate builds the tree and passes it to bind,
 * which looks up the nine children in a fixed order and throws a NullPointerException naming the
 * first one that is missing, or otherwise returns the binding.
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

public final class ItemVoiceMessageRightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor from a lookup that bind has already
   * checked for null.
   */
  @NonNull
  public final ImageView btnCopyTo;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ImageView btnMaximize;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeakTo;

  @NonNull
  public final ConstraintLayout constraintLayout14;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTranslation;

  private ItemVoiceMessageRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopyTo, @NonNull ImageView btnDelete, @NonNull ImageView btnMaximize,
      @NonNull ImageView btnShare, @NonNull ImageView btnSpeakTo,
      @NonNull ConstraintLayout constraintLayout14, @NonNull TextView txtLanguage,
      @NonNull TextView txtText, @NonNull TextView txtTranslation) {
    this.rootView = rootView;
    this.btnCopyTo = btnCopyTo;
    this.btnDelete = btnDelete;
    this.btnMaximize = btnMaximize;
    this.btnShare = btnShare;
    this.btnSpeakTo = btnSpeakTo;
    this.constraintLayout14 = constraintLayout14;
    this.txtLanguage = txtLanguage;
    this.txtText = txtText;
    this.txtTranslation = txtTranslation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceMessageRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMessageRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view by hand only when asked; asking with a null
    // parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_voice_message_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMessageRightBinding bind(@NonNull View rootView) {
    // On a missing child view, throws with that view's resource name.
    int id;
    missingId: {
      // Lookups run from btnCopyTo through txtTranslation, and id is set before each one. Example:
      // with txtText absent, the first seven lookups succeed, and then the break leaves id as
      // txtText, which the exception reports.
      id = R.id.btnCopyTo;
      ImageView btnCopyTo = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyTo == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnMaximize;
      ImageView btnMaximize = ViewBindings.findChildViewById(rootView, id);
      if (btnMaximize == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnSpeakTo;
      ImageView btnSpeakTo = ViewBindings.findChildViewById(rootView, id);
      if (btnSpeakTo == null) {
        break missingId;
      }

      id = R.id.constraintLayout14;
      // Checked as a ConstraintLayout on assignment; a view of another type with this id throws
      // ClassCastException instead of the missing-view exception.
      ConstraintLayout constraintLayout14 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = R.id.txtLanguage;
      TextView txtLanguage = ViewBindings.findChildViewById(rootView, id);
      if (txtLanguage == null) {
        break missingId;
      }

      id = R.id.txtText;
      TextView txtText = ViewBindings.findChildViewById(rootView, id);
      if (txtText == null) {
        break missingId;
      }

      id = R.id.txtTranslation;
      TextView txtTranslation = ViewBindings.findChildViewById(rootView, id);
      if (txtTranslation == null) {
        break missingId;
      }

      // Runs only after every child has been found; the root cast fails with ClassCastException
      // for a non-ConstraintLayout root.
      return new ItemVoiceMessageRightBinding((ConstraintLayout) rootView, btnCopyTo, btnDelete,
          btnMaximize, btnShare, btnSpeakTo, constraintLayout14, txtLanguage, txtText,
          txtTranslation);
    }
    // Turns the last id tried into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
