/*
 * Declares the abstract binding for the dashboard fragment layout. It holds sixteen final view
 * fields and a bindable HomeViewModel slot. Creation goes through ViewDataBinding: each inflate
 * overload ends in inflateInternal with R.layout.fragment_dashboard, and each bind overload ends
 * in ViewDataBinding.bind with the same layout ID. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The view model starts unset and is changed only through
 * setHomeViewModel, which a subclass must implement.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.abc.translator.R;
import com.abc.translator.ui.home.HomeViewModel;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContent2;

  @NonNull
  public final ConstraintLayout adLyt2;

  @NonNull
  public final ImageView btnHome;

  @NonNull
  public final ImageView btnSettings;

  @NonNull
  public final ImageView btnSpeakFrom;

  @NonNull
  public final ImageView btnSpeakTo;

  @NonNull
  public final ImageView btnSwap;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView languageOneDropDown;

  @NonNull
  public final TextView languageTwoDropDown;

  @NonNull
  public final RecyclerView rvVoiceMessages;

  @NonNull
  public final ScrollView scr;

  @NonNull
  public final TextView txtEmpty;

  @NonNull
  public final TextView txtFrom;

  @NonNull
  public final TextView txtTo;

  @Bindable
  protected HomeViewModel mHomeViewModel;

  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContent2, ConstraintLayout adLyt2, ImageView btnHome, ImageView btnSettings, ImageView btnSpeakFrom, ImageView btnSpeakTo, ImageView btnSwap, ImageView imageView23, ImageView imageView24, ImageView imageView26, TextView languageOneDropDown, TextView languageTwoDropDown, RecyclerView rvVoiceMessages, ScrollView scr, TextView txtEmpty, TextView txtFrom, TextView txtTo) {
    // The binding component, root view and local field count go to ViewDataBinding. This class
    // only stores the child view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContent2 = adContent2;
    this.adLyt2 = adLyt2;
    this.btnHome = btnHome;
    this.btnSettings = btnSettings;
    this.btnSpeakFrom = btnSpeakFrom;
    this.btnSpeakTo = btnSpeakTo;
    this.btnSwap = btnSwap;
    this.imageView23 = imageView23;
    this.imageView24 = imageView24;
    this.imageView26 = imageView26;
    this.languageOneDropDown = languageOneDropDown;
    this.languageTwoDropDown = languageTwoDropDown;
    this.rvVoiceMessages = rvVoiceMessages;
    this.scr = scr;
    this.txtEmpty = txtEmpty;
    this.txtFrom = txtFrom;
    this.txtTo = txtTo;
  }

  /**
   * Abstract, so the concrete binding decides how the new model is stored in mHomeViewModel and
   * how bound views are refreshed.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  @Nullable
  public HomeViewModel getHomeViewModel() {
    return mHomeViewModel;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so this overload and the one
    // taking a component inflate the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_dashboard and returns the binding typed as this
    // class. root and attachToRoot follow LayoutInflater's usual meaning.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this view and layout ID. The result is cast to
    // this abstract type, so callers get the typed fields.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
