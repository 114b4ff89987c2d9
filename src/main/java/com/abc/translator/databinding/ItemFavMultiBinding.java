/*
 * Declares the binding type for the item_fav_multi layout. Nine views are stored as final fields,
 * and eight bindable variables sit behind abstract setters and plain getters. Static inflate and
 * bind factories tie the type to R.layout.item_fav_multi. Callers obtain it through those
 * factories and then set the variables they need; each getter returns what the last setter stored.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.abc.translator.R;
import com.abc.translator.repository.LanguageElement;
import com.abc.translator.repository.MultipleTransItem;
import com.abc.translator.ui.favorite.MultiFavListener;
import com.abc.translator.ui.home.HomeViewModel;

public abstract class ItemFavMultiBinding extends ViewDataBinding {
  /**
   * divider4 is typed as a plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View divider4;

  /**
   * imageView11 is an ImageButton, unlike the other image fields, which are ImageView.
   */
  @NonNull
  public final ImageButton imageView11;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView9;

  @Bindable
  protected MultiFavListener mClickListener;

  @Bindable
  protected HomeViewModel mDataSource;

  @Bindable
  protected MultipleTransItem mFavourite;

  /**
   * Plain Strings, so a caller that sets them directly needs no item lookup; either may be null.
   */
  @Bindable
  protected String mItem1;

  @Bindable
  protected String mItem2;

  @Bindable
  protected LanguageElement mLanguage1;

  @Bindable
  protected LanguageElement mLanguage2;

  /**
   * A boxed Integer, so size may be null, and code that unboxes it must check for null first.
   */
  @Bindable
  protected Integer mSize;

  protected ItemFavMultiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider4, ImageButton imageView11, ImageView imageView4, ImageView imageView5,
      ImageView imageView7, TextView textView10, TextView textView17, TextView textView21,
      TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider4 = divider4;
    this.imageView11 = imageView11;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.textView10 = textView10;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.textView9 = textView9;
  }

  public abstract void setClickListener(@Nullable MultiFavListener clickListener);

  @Nullable
  public MultiFavListener getClickListener() {
    return mClickListener;
  }

  public abstract void setDataSource(@Nullable HomeViewModel dataSource);

  @Nullable
  public HomeViewModel getDataSource() {
    return mDataSource;
  }

  public abstract void setFavourite(@Nullable MultipleTransItem favourite);

  @Nullable
  public MultipleTransItem getFavourite() {
    return mFavourite;
  }

  public abstract void setItem1(@Nullable String item1);

  @Nullable
  public String getItem1() {
    return mItem1;
  }

  public abstract void setItem2(@Nullable String item2);

  @Nullable
  public String getItem2() {
    return mItem2;
  }

  public abstract void setLanguage1(@Nullable LanguageElement language1);

  @Nullable
  public LanguageElement getLanguage1() {
    return mLanguage1;
  }

  public abstract void setLanguage2(@Nullable LanguageElement language2);

  @Nullable
  public LanguageElement getLanguage2() {
    return mLanguage2;
  }

  public abstract void setSize(@Nullable Integer size);

  @Nullable
  public Integer getSize() {
    return mSize;
  }

  @NonNull
  public static ItemFavMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which may be null, to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view is detached and gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFavMultiBinding bind(@NonNull View view) {
    // Binds an already inflated item_fav_multi view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFavMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_fav_multi under root and returns its binding as this
    // type.
    return ViewDataBinding.<ItemFavMultiBinding>inflateInternal(inflater, R.layout.item_fav_multi, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFavMultiBinding>inflateInternal(inflater, R.layout.item_fav_multi, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemFavMultiBinding bind(@NonNull View view, @Nullable Object component) {
    // Creates the binding for an existing view against R.layout.item_fav_multi and casts it to
    // this type.
    return (ItemFavMultiBinding)bind(component, view, R.layout.item_fav_multi);
  }
}
