/*
 * Declares the binding type for the item_fav layout. It holds the four bound views as final fields
 * and exposes three bindable variables through abstract setters and plain getters. Static inflate
 * and bind factories tie the type to R.layout.item_fav.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.abc.translator.R;
import com.abc.translator.repository.SingleTransItem;
import com.abc.translator.ui.favorite.SingleFavListener;
import com.abc.translator.ui.home.HomeViewModel;

public abstract class ItemFavBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView21;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Each getter returns whatever the last setter stored, including null. The implementing class
   * reads these fields when it binds or handles a click.
   */
  @Bindable
  protected SingleFavListener mClickListener;

  @Bindable
  protected HomeViewModel mDataSource;

  @Bindable
  protected SingleTransItem mFavourite;

  /**
   * _localFieldCount is handed to ViewDataBinding unchanged. The views must already be found,
   * since the fields are final and set only here.
   */
  protected ItemFavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView21, TextView textView10, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView21 = imageView21;
    this.textView10 = textView10;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setClickListener(@Nullable SingleFavListener clickListener);

  @Nullable
  public SingleFavListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDataSource(@Nullable HomeViewModel dataSource);

  @Nullable
  public HomeViewModel getDataSource() {
    return mDataSource;
  }

  public abstract void setFavourite(@Nullable SingleTransItem favourite);

  @Nullable
  public SingleTransItem getFavourite() {
    return mFavourite;
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters are applied and the view is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavBinding bind(@NonNull View view) {
    // Binds an already inflated item_fav view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_fav under root and returns its binding as this type.
    return ViewDataBinding.<ItemFavBinding>inflateInternal(inflater, R.layout.item_fav, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemFavBinding>inflateInternal(inflater, R.layout.item_fav, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view against R.layout.item_fav and casts it to this
    // type.
    return (ItemFavBinding)bind(component, view, R.layout.item_fav);
  }
}
