/*
 * Wraps the admob_native_main_layout layout, rooted at a NativeAdView, and exposes seven child
 * views as typed final fields. Both inflate overloads feed the new tree to bind. bind either
 * returns a binding with every field set or throws NullPointerException naming the first id it
 * could not find. Compared with AdmobDashBinding, it holds textView15 in place of txt1445 and has
 * no txtbody, so the two layouts are not interchangeable.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class AdmobNativeMainLayoutBinding implements ViewBinding {
  /**
   * Same object that was given to bind; its NativeAdView type means the layout's root element must
   * be that class.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView adHeadlineTxt;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final ImageView adiconTxt;

  @NonNull
  public final AppCompatButton btnClickAction;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView txtSponsered;

  /**
   * Reachable only from bind, after each of the seven lookups produced a view, so no argument is
   * null.
   */
  private AdmobNativeMainLayoutBinding(@NonNull NativeAdView rootView,
      @NonNull TextView adHeadlineTxt, @NonNull MediaView adMediaView,
      @NonNull ImageView adiconTxt, @NonNull AppCompatButton btnClickAction,
      @NonNull ConstraintLayout content, @NonNull TextView textView15,
      @NonNull TextView txtSponsered) {
    this.rootView = rootView;
    this.adHeadlineTxt = adHeadlineTxt;
    this.adMediaView = adMediaView;
    this.adiconTxt = adiconTxt;
    this.btnClickAction = btnClickAction;
    this.content = content;
    this.textView15 = textView15;
    this.txtSponsered = txtSponsered;
  }

  @Override
  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdmobNativeMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdmobNativeMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root for bind; a non-null parent
    // still determines that root's layout params.
    View root = inflater.inflate(R.layout.admob_native_main_layout, parent, false);
    // Attaching is done by hand after inflation, so parent must not be null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdmobNativeMainLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first failure: if textView15 and txtSponsered
      // were both missing, only textView15 would be named.
      id = R.id.adHeadlineTxt;
      TextView adHeadlineTxt = ViewBindings.findChildViewById(rootView, id);
      if (adHeadlineTxt == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adiconTxt;
      ImageView adiconTxt = ViewBindings.findChildViewById(rootView, id);
      if (adiconTxt == null) {
        break missingId;
      }

      id = R.id.btnClickAction;
      AppCompatButton btnClickAction = ViewBindings.findChildViewById(rootView, id);
      if (btnClickAction == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.txtSponsered;
      TextView txtSponsered = ViewBindings.findChildViewById(rootView, id);
      if (txtSponsered == null) {
        break missingId;
      }

      // A root that is not a NativeAdView throws ClassCastException here, after all child lookups
      // have already passed.
      return new AdmobNativeMainLayoutBinding((NativeAdView) rootView, adHeadlineTxt, adMediaView,
          adiconTxt, btnClickAction, content, textView15, txtSponsered);
    }
    // Reached only through a break; id still holds the failed lookup's id, which getResourceName
    // converts to a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
