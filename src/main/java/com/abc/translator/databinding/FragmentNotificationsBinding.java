/*
 * Holds the root ConstraintLayout and seven views of the fragment_notifications layout, found by
 * id. Both inflate overloads end in bind. bind looks up each view in turn and builds the object
 * only when all seven are present. Otherwise it throws, naming the resource of the first id it
 * could not find. getRoot returns the layout root, so a caller inflates, keeps this object, and
 * hands getRoot to whatever displays the screen.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView cameraCaptureButton;

  @NonNull
  public final TextView galleryLabel;

  @NonNull
  public final TextView sourceText;

  @NonNull
  public final TextView targetText;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnFlash, @NonNull ImageView btnGallery,
      @NonNull ImageView cameraCaptureButton, @NonNull TextView galleryLabel,
      @NonNull TextView sourceText, @NonNull TextView targetText, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.cameraCaptureButton = cameraCaptureButton;
    this.galleryLabel = galleryLabel;
    this.sourceText = sourceText;
    this.targetText = targetText;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so parent only supplies layout parameters. The root is
    // then added by hand when attachToParent is true, and bind runs on the new root either way.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was missing.
    int id;
    // The labeled block lets any failed lookup jump straight to the throw below, and reaching the
    // return means all seven views were found. For example, if btnGallery is absent, btnFlash is
    // found first. id is then set to R.id.btnGallery, the lookup gives null, and the message names
    // that id.
    missingId: {
      id = R.id.btnFlash;
      ImageView btnFlash = ViewBindings.findChildViewById(rootView, id);
      if (btnFlash == null) {
        break missingId;
      }

      id = R.id.btnGallery;
      ImageView btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.camera_capture_button;
      ImageView cameraCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (cameraCaptureButton == null) {
        break missingId;
      }

      id = R.id.galleryLabel;
      TextView galleryLabel = ViewBindings.findChildViewById(rootView, id);
      if (galleryLabel == null) {
        break missingId;
      }

      id = R.id.sourceText;
      TextView sourceText = ViewBindings.findChildViewById(rootView, id);
      if (sourceText == null) {
        break missingId;
      }

      id = R.id.targetText;
      TextView targetText = ViewBindings.findChildViewById(rootView, id);
      if (targetText == null) {
        break missingId;
      }

      id = R.id.viewFinder;
      PreviewView viewFinder = ViewBindings.findChildViewById(rootView, id);
      if (viewFinder == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of another type throws ClassCastException
      // here even when every child exists.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, btnFlash, btnGallery,
          cameraCaptureButton, galleryLabel, sourceText, targetText, viewFinder);
    }
    // getResourceName turns the numeric id into a name in the form package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
