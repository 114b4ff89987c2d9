/*
 * Holds typed references to seven views of the fragment_multi_translation layout, and creates them
 * from a LayoutInflater or from a view that is already inflated. Each overload that takes no
 * component passes DataBindingUtil.getDefaultComponent() to the overload that does. Those
 * overloads call ViewDataBinding.inflateInternal or bind with R.layout.fragment_multi_translation.
 * Callers work with this abstract type. A subclass constructor must supply every view, because the
 * fields are final and marked non-null.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.abc.translator.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentMultiTranslationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLang;

  @NonNull
  public final MaterialButton btnTranslate;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final TextView languageOneDropDown;

  @NonNull
  public final RecyclerView resultViewId;

  @NonNull
  public final RecyclerView smRv;

  @NonNull
  public final EditText textField;

  /**
   * Stores the views a subclass found, in this parameter order.
   * FragmentMultiTranslationBindingImpl passes 0 for _localFieldCount because it observes no
   * fields.
   */
  protected FragmentMultiTranslationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnLang, MaterialButton btnTranslate, ImageView imageView14,
      TextView languageOneDropDown, RecyclerView resultViewId, RecyclerView smRv,
      EditText textField) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLang = btnLang;
    this.btnTranslate = btnTranslate;
    this.imageView14 = imageView14;
    this.languageOneDropDown = languageOneDropDown;
    this.resultViewId = resultViewId;
    this.smRv = smRv;
    this.textField = textField;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters for the new view.
   */
  @NonNull
  public static FragmentMultiTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentMultiTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMultiTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiTranslationBinding>inflateInternal(inflater, R.layout.fragment_multi_translation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMultiTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMultiTranslationBinding>inflateInternal(inflater, R.layout.fragment_multi_translation, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_multi_translation, using the default component.
   */
  public static FragmentMultiTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMultiTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMultiTranslationBinding)bind(component, view, R.layout.fragment_multi_translation);
  }
}
