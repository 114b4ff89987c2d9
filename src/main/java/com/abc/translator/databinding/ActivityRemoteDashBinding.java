/*
 * Binds the remote dashboard layout to sixteen typed child views. inflate creates the tree from
 * R.layout.activity_remote_dash, optionally adds it to a parent, and calls bind. bind checks each
 * child in declaration order and builds the object only when all are present. Otherwise it throws
 * NullPointerException naming the first absent ID. The fields are public, final and non-null, so
 * callers can use them directly for as long as the binding lives.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ActivityRemoteDashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adContent2;

  @NonNull
  public final ConstraintLayout adLyt2;

  @NonNull
  public final ConstraintLayout bannerLayout1;

  @NonNull
  public final Button btnDictionary;

  @NonNull
  public final Button btnFavourite;

  @NonNull
  public final Button btnPdf;

  @NonNull
  public final Button btnPhoto;

  @NonNull
  public final Button btnTranslate;

  @NonNull
  public final Button btnVoice;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imMenu;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final ConstraintLayout interProg18;

  @NonNull
  public final ConstraintLayout interProg23;

  @NonNull
  public final FrameLayout lytBannerCollapsible;

  /**
   * Private and reached only from bind, so the seventeen arguments are always the checked lookups
   * plus the root, in this order. Changing the field list means changing this signature, the
   * assignments and the call in bind together.
   */
  private ActivityRemoteDashBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adContent2, @NonNull ConstraintLayout adLyt2, @NonNull ConstraintLayout bannerLayout1, @NonNull Button btnDictionary, @NonNull Button btnFavourite, @NonNull Button btnPdf, @NonNull Button btnPhoto, @NonNull Button btnTranslate, @NonNull Button btnVoice, @NonNull ConstraintLayout constraintLayout6, @NonNull ImageView imMenu, @NonNull ImageView imageView12, @NonNull ImageView imgGift, @NonNull ConstraintLayout interProg18, @NonNull ConstraintLayout interProg23, @NonNull FrameLayout lytBannerCollapsible) {
    this.rootView = rootView;
    this.adContent2 = adContent2;
    this.adLyt2 = adLyt2;
    this.bannerLayout1 = bannerLayout1;
    this.btnDictionary = btnDictionary;
    this.btnFavourite = btnFavourite;
    this.btnPdf = btnPdf;
    this.btnPhoto = btnPhoto;
    this.btnTranslate = btnTranslate;
    this.btnVoice = btnVoice;
    this.constraintLayout6 = constraintLayout6;
    this.imMenu = imMenu;
    this.imageView12 = imageView12;
    this.imgGift = imgGift;
    this.interProg18 = interProg18;
    this.interProg23 = interProg23;
    this.lytBannerCollapsible = lytBannerCollapsible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteDashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteDashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never given to the inflater. The root is inflated detached and added with
    // addView only when requested. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_remote_dash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteDashBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it holds the ID that failed. The
    // other fifteen checks are skipped. Example: if the first nine views are found but
    // constraintLayout6 is absent, the exception names R.id.constraintLayout6.
    missingId: {
      id = R.id.adContent2;
      // findChildViewById searches below the root, not the root itself. A view whose class differs
      // from the declared type throws ClassCastException at this assignment, not the missing-view
      // exception.
      FrameLayout adContent2 = ViewBindings.findChildViewById(rootView, id);
      if (adContent2 == null) {
        break missingId;
      }

      id = R.id.adLyt2;
      ConstraintLayout adLyt2 = ViewBindings.findChildViewById(rootView, id);
      if (adLyt2 == null) {
        break missingId;
      }

      id = R.id.bannerLayout1;
      ConstraintLayout bannerLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout1 == null) {
        break missingId;
      }

      id = R.id.btnDictionary;
      Button btnDictionary = ViewBindings.findChildViewById(rootView, id);
      if (btnDictionary == null) {
        break missingId;
      }

      id = R.id.btnFavourite;
      Button btnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (btnFavourite == null) {
        break missingId;
      }

      id = R.id.btnPdf;
      Button btnPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnPdf == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      Button btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.btnTranslate;
      Button btnTranslate = ViewBindings.findChildViewById(rootView, id);
      if (btnTranslate == null) {
        break missingId;
      }

      id = R.id.btnVoice;
      Button btnVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnVoice == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imMenu;
      ImageView imMenu = ViewBindings.findChildViewById(rootView, id);
      if (imMenu == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imgGift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.interProg18;
      ConstraintLayout interProg18 = ViewBindings.findChildViewById(rootView, id);
      if (interProg18 == null) {
        break missingId;
      }

      id = R.id.interProg23;
      ConstraintLayout interProg23 = ViewBindings.findChildViewById(rootView, id);
      if (interProg23 == null) {
        break missingId;
      }

      id = R.id.lytBannerCollapsible;
      FrameLayout lytBannerCollapsible = ViewBindings.findChildViewById(rootView, id);
      if (lytBannerCollapsible == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null. The root cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityRemoteDashBinding((ConstraintLayout) rootView, adContent2, adLyt2, bannerLayout1, btnDictionary, btnFavourite, btnPdf, btnPhoto, btnTranslate, btnVoice, constraintLayout6, imMenu, imageView12, imgGift, interProg18, interProg23, lytBannerCollapsible);
    }
    // getResourceName turns the numeric ID into a name of the form package:type/entry for the
    // message. It throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
