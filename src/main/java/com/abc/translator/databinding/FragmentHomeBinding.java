/*
 * Abstract data-binding base for the home layout. It exposes sixteen views as final fields and a
 * bindable HomeViewModel that a subclass sets. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_home, so the library creates the concrete
 * binding. The non-deprecated overloads fill in DataBindingUtil's default component. Views are
 * fixed once the constructor runs; only mHomeViewModel changes afterwards, through the abstract
 * setter.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.abc.translator.R;
import com.abc.translator.ui.home.HomeViewModel;
import com.abc.translator.util.CustomEditText;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent2;

  @NonNull
  public final ConstraintLayout adLyt2;

  @NonNull
  public final ImageView btnCam;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnMic;

  @NonNull
  public final ImageView btnPaste;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnSpeakFrom;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final MaterialButton btnTranslate2;

  @NonNull
  public final CustomEditText editTextToTranslate;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final TextView languageOneDropDown;

  @NonNull
  public final TextView languageTwoDropDown;

  @NonNull
  public final ConstraintLayout progress;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The home implementation passes 2 and the dashboard one passes 0.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent2, ConstraintLayout adLyt2, ImageView btnCam, ImageView btnHome, ImageView btnMic, ImageView btnPaste, ImageView btnSettings, ImageView btnSpeakFrom, ImageView btnSwap, MaterialButton btnTranslate2, CustomEditText editTextToTranslate, ImageView imageView14, ImageView imageView23, TextView languageOneDropDown, TextView languageTwoDropDown, ConstraintLayout progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent2 = adContent2;
    this.adLyt2 = adLyt2;
    this.btnCam = btnCam;
    this.btnHome = btnHome;
    this.btnMic = btnMic;
    this.btnPaste = btnPaste;
    this.btnSettings = btnSettings;
    this.btnSpeakFrom = btnSpeakFrom;
    this.btnSwap = btnSwap;
    this.btnTranslate2 = btnTranslate2;
    this.editTextToTranslate = editTextToTranslate;
    this.imageView14 = imageView14;
    this.imageView23 = imageView23;
    this.languageOneDropDown = languageOneDropDown;
    this.languageTwoDropDown = languageTwoDropDown;
    this.progress = progress;
  }

  /**
   * Subclasses decide what a new model triggers: the home implementation marks flags and requests
   * a rebind.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. The deprecated overload below
    // does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_home into root, attaching it if asked, and returns the
    // binding the library creates for that layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attaching.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding for the given layout id. The cast assumes the view
    // was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
