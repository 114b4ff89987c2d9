/*
 * Binds the premium screen's view tree to typed fields. inflate builds the tree from
 * R.layout.activity_premium and passes its root to bind. bind looks up seven child views by ID and
 * hands them, with the root, to the private constructor. Callers either inflate a new tree or bind
 * a root that already exists, then read getRoot and the public final fields. Those fields are set
 * once, so they keep pointing at the views found at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.abc.translator.R;

public final class ActivityPremiumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adContent1;

  @NonNull
  public final ConstraintLayout adLyt1;

  @NonNull
  public final TextView btnContinueWithAds;

  @NonNull
  public final Button button;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout interProg;

  @NonNull
  public final TextView textView3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityPremiumBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adContent1, @NonNull ConstraintLayout adLyt1, @NonNull TextView btnContinueWithAds, @NonNull Button button, @NonNull ImageView imageView2, @NonNull ConstraintLayout interProg, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.adContent1 = adContent1;
    this.adLyt1 = adLyt1;
    this.btnContinueWithAds = btnContinueWithAds;
    this.button = button;
    this.imageView2 = imageView2;
    this.interProg = interProg;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is still passed so the root gets
    // layout params from it. Attaching is then done by hand below. With attachToParent true,
    // parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so when a break leaves the block, id holds
    // the first view found missing, in the order written here. Example: if adContent1 and adLyt1
    // are found but btnContinueWithAds is not, the exception names R.id.btnContinueWithAds.
    missingId: {
      id = R.id.adContent1;
      LinearLayout adContent1 = ViewBindings.findChildViewById(rootView, id);
      if (adContent1 == null) {
        break missingId;
      }

      id = R.id.adLyt1;
      ConstraintLayout adLyt1 = ViewBindings.findChildViewById(rootView, id);
      if (adLyt1 == null) {
        break missingId;
      }

      id = R.id.btnContinueWithAds;
      TextView btnContinueWithAds = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueWithAds == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.interProg;
      ConstraintLayout interProg = ViewBindings.findChildViewById(rootView, id);
      if (interProg == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      return new ActivityPremiumBinding((ConstraintLayout) rootView, adContent1, adLyt1, btnContinueWithAds, button, imageView2, interProg, textView3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
