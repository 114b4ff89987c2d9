/*
 * Gives typed access to the loading layout, which has no named views and no variables. inflate
 * builds the tree from the layout resource, bind wraps a tree that already exists, and both return
 * an instance of this type for the root. Overloads without a component argument fill in the
 * default binding component.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.abc.translator.R;

public abstract class LoadingAdBinding extends ViewDataBinding {
  /**
   * Only the component, the root and the local field count reach the base class, because the
   * layout exposes no child views.
   */
  protected LoadingAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated root is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoadingAdBinding>inflateInternal(inflater, R.layout.loading_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LoadingAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoadingAdBinding>inflateInternal(inflater, R.layout.loading_ad, null, false, component);
  }

  public static LoadingAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoadingAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Cast because the base lookup is keyed by layout id and returns a general binding.
    return (LoadingAdBinding)bind(component, view, R.layout.loading_ad);
  }
}
