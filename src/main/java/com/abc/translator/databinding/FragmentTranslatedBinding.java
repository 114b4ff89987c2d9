/*
 * Declares the typed holder for the fragment_translated data-binding layout. It stores references
 * to the layout's views and a HomeViewModel variable, and leaves setHomeViewModel to a concrete
 * subclass because that method is abstract. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with R.layout.fragment_translated, and every bind overload
 * funnels into the base bind with that layout id. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent(). Since this class is abstract, the instance returned is a
 * subclass cast to this type.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.abc.translator.R;
import com.abc.translator.ui.home.HomeViewModel;
import com.google.android.material.button.MaterialButton;

/**
 * The view fields are final and set once in the constructor; mHomeViewModel is the only field that
 * can change after construction.
 */
public abstract class FragmentTranslatedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent;

  @NonNull
  public final ConstraintLayout adLyt;

  @NonNull
  public final ImageView btnCam;

  @NonNull
  public final ImageView btnCopyTo;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnMaximize;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnPaste;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final ImageView btnSpeakFrom;

  @NonNull
  public final ImageView btnSpeakTo;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final MaterialButton btnTranslate2;

  @NonNull
  public final NestedScrollView constraintLayout7;

  @NonNull
  public final ImageView dotOne;

  @NonNull
  public final ImageView dotThree;

  @NonNull
  public final ImageView dotTwo;

  @NonNull
  public final TextView editTextToTranslate;

  @NonNull
  public final TextView editTextTranslation;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageViewborder;

  @NonNull
  public final TextView languageOneDropDown;

  @NonNull
  public final TextView languageTwoDropDown;

  @NonNull
  public final ConstraintLayout lytAfterTranslate;

  @NonNull
  public final ConstraintLayout progress;

  @NonNull
  public final ProgressBar progressBar5;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final NestedScrollView scrolledt;

  @NonNull
  public final NestedScrollView scrolledt1;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView txtPremium;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view7;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * The binding component, root and _localFieldCount go unchanged to the ViewDataBinding
   * constructor; the remaining arguments are the located views, stored in the same order they are
   * declared.
   */
  protected FragmentTranslatedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent, ConstraintLayout adLyt, ImageView btnCam, ImageView btnCopyTo,
      ImageView btnHome, ImageView btnMaximize, ImageView btnMic, ImageView btnPaste,
      ImageView btnSettings, ImageView btnShare, ImageView btnSpeakFrom, ImageView btnSpeakTo,
      ImageView btnSwap, MaterialButton btnTranslate2, NestedScrollView constraintLayout7,
      ImageView dotOne, ImageView dotThree, ImageView dotTwo, TextView editTextToTranslate,
      TextView editTextTranslation, ImageView imageView14, ImageView imageView22,
      ImageView imageView23, ImageView imageViewborder, TextView languageOneDropDown,
      TextView languageTwoDropDown, ConstraintLayout lytAfterTranslate, ConstraintLayout progress,
      ProgressBar progressBar5, NestedScrollView scrollView2, NestedScrollView scrolledt,
      NestedScrollView scrolledt1, TextView textView27, TextView txtPremium, View view, View view2,
      View view3, View view4, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent = adContent;
    this.adLyt = adLyt;
    this.btnCam = btnCam;
    this.btnCopyTo = btnCopyTo;
    this.btnHome = btnHome;
    this.btnMaximize = btnMaximize;
    this.btnMic = btnMic;
    this.btnPaste = btnPaste;
    this.btnSettings = btnSettings;
    this.btnShare = btnShare;
    this.btnSpeakFrom = btnSpeakFrom;
    this.btnSpeakTo = btnSpeakTo;
    this.btnSwap = btnSwap;
    this.btnTranslate2 = btnTranslate2;
    this.constraintLayout7 = constraintLayout7;
    this.dotOne = dotOne;
    this.dotThree = dotThree;
    this.dotTwo = dotTwo;
    this.editTextToTranslate = editTextToTranslate;
    this.editTextTranslation = editTextTranslation;
    this.imageView14 = imageView14;
    this.imageView22 = imageView22;
    this.imageView23 = imageView23;
    this.imageViewborder = imageViewborder;
    this.languageOneDropDown = languageOneDropDown;
    this.languageTwoDropDown = languageTwoDropDown;
    this.lytAfterTranslate = lytAfterTranslate;
    this.progress = progress;
    this.progressBar5 = progressBar5;
    this.scrollView2 = scrollView2;
    this.scrolledt = scrolledt;
    this.scrolledt1 = scrolledt1;
    this.textView27 = textView27;
    this.txtPremium = txtPremium;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view7 = view7;
  }

  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentTranslatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the component overload, which inflates with no parent and leaves the tree
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranslatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike FragmentSettingsBinding.inflate, attaching is not handled here; root and attachToRoot
    // pass straight through to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.fragment_translated and binds it, so the result
    // already holds its views; the explicit type argument types that result as this class.
    return ViewDataBinding.<FragmentTranslatedBinding>inflateInternal(inflater, R.layout.fragment_translated, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentTranslatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the overload above, with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentTranslatedBinding>inflateInternal(inflater, R.layout.fragment_translated, null, false, component);
  }

  public static FragmentTranslatedBinding bind(@NonNull View view) {
    // Fills in DataBindingUtil's default component, matching the inflate overloads that take no
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslatedBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view; the cast succeeds
    // only if that binding is of this type.
    return (FragmentTranslatedBinding)bind(component, view, R.layout.fragment_translated);
  }
}
