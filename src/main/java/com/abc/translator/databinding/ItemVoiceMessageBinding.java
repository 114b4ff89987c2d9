/*
 * Holds typed references for the voice message row: five image buttons, a nested ConstraintLayout
 * and three text views under a ConstraintLayout root. inflate builds the tree from the
 * item_voice_message layout and passes it to bind, which looks up all nine children in a fixed
 * order. The first child that is missing stops the lookup and throws a NullPointerException naming
 * that child's resource id.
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

public final class ItemVoiceMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor and is never null after bind returns.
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
  public final ConstraintLayout constraintLayout15;

  @NonNull
  public final TextView txtLanguage;

  @NonNull
  public final TextView txtText;

  @NonNull
  public final TextView txtTranslation;

  private ItemVoiceMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCopyTo, @NonNull ImageView btnDelete, @NonNull ImageView btnMaximize,
      @NonNull ImageView btnShare, @NonNull ImageView btnSpeakTo,
      @NonNull ConstraintLayout constraintLayout15, @NonNull TextView txtLanguage,
      @NonNull TextView txtText, @NonNull TextView txtTranslation) {
    this.rootView = rootView;
    this.btnCopyTo = btnCopyTo;
    this.btnDelete = btnDelete;
    this.btnMaximize = btnMaximize;
    this.btnShare = btnShare;
    this.btnSpeakTo = btnSpeakTo;
    this.constraintLayout15 = constraintLayout15;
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
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to the parent only when attachToParent
    // is true; a null parent in that case throws NullPointerException.
    View root = inflater.inflate(R.layout.item_voice_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceMessageBinding bind(@NonNull View rootView) {
    // On a missing child view, throws with that view's resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so after any break it holds the id that failed. Example:
      // if btnShare is absent, btnCopyTo, btnDelete and btnMaximize are found first, and then the
      // message names btnShare.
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

      id = R.id.constraintLayout15;
      // The result is checked as a ConstraintLayout on assignment, so a view of another type with
      // this id fails with ClassCastException rather than the missing-view error.
      ConstraintLayout constraintLayout15 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout15 == null) {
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

      // Reached only when all nine lookups succeed; the root cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ItemVoiceMessageBinding((ConstraintLayout) rootView, btnCopyTo, btnDelete,
          btnMaximize, btnShare, btnSpeakTo, constraintLayout15, txtLanguage, txtText,
          txtTranslation);
    }
    // Resolves the failing id to its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
