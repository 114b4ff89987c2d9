/*
 * Gives typed access to the compound text output layout. Its final fields hold the laid-out views,
 * and its protected fields hold the values a subclass applies: four strings, a boxed position and
 * five icon listeners. Callers get an instance in one of two ways: inflate builds the view tree
 * from the layout resource, and bind wraps a tree that already exists. After that, callers hand in
 * values through the abstract setters, which a subclass implements. Each getter returns the
 * protected field as it stands, so a getter returns whatever its setter last stored, or null
 * before that.
 */
package com.abc.translator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.abc.translator.R;
import com.abc.translator.ui.multi.CloseIconListener;
import com.abc.translator.ui.multi.CopiedIconListener;
import com.abc.translator.ui.multi.FullScreenIconListener;
import com.abc.translator.ui.multi.ShareIconListener;
import com.abc.translator.ui.multi.SpeakerIconListener;

/**
 * Abstract so that the implementing subclass decides how each setter records a change and
 * refreshes views. The fields declared here are shared with it.
 */
public abstract class LayoutCompoundTextOutputDisplayerBinding extends ViewDataBinding {
  /**
   * The view fields are assigned once in the constructor and never reassigned, so each reference
   * stays valid for the life of the binding.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ImageView copiedViewId;

  @NonNull
  public final ImageView expandViewId;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView messageOutput;

  @NonNull
  public final ImageView speakerViewId;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final ImageView textView19;

  @NonNull
  public final ConstraintLayout transLangShow;

  /**
   * These fields are protected so the subclass setters can write them directly. Any of them may be
   * null, because every setter accepts null.
   */
  @Bindable
  protected CloseIconListener mCloseClickListener;

  @Bindable
  protected String mCode;

  @Bindable
  protected CopiedIconListener mCopyClickListener;

  @Bindable
  protected FullScreenIconListener mFullClickListener;

  @Bindable
  protected String mName;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected String mPositioni;

  @Bindable
  protected ShareIconListener mShareClickListener;

  @Bindable
  protected SpeakerIconListener mSpeakerClickListener;

  @Bindable
  protected String mText;

  /**
   * Receives views that the subclass has already located. The local field count is passed
   * unchanged to the base class along with the root view.
   */
  protected LayoutCompoundTextOutputDisplayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier2, ImageView copiedViewId, ImageView expandViewId,
      ImageView imageView8, TextView messageOutput, ImageView speakerViewId, TextView textView16,
      TextView textView18, ImageView textView19, ConstraintLayout transLangShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier2 = barrier2;
    this.copiedViewId = copiedViewId;
    this.expandViewId = expandViewId;
    this.imageView8 = imageView8;
    this.messageOutput = messageOutput;
    this.speakerViewId = speakerViewId;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.transLangShow = transLangShow;
  }

  /**
   * Abstract: the subclass stores the listener and chooses whether the change schedules a rebind.
   */
  public abstract void setCloseClickListener(@Nullable CloseIconListener CloseClickListener);

  @Nullable
  public CloseIconListener getCloseClickListener() {
    return mCloseClickListener;
  }

  public abstract void setCode(@Nullable String Code);

  @Nullable
  public String getCode() {
    return mCode;
  }

  public abstract void setCopyClickListener(@Nullable CopiedIconListener CopyClickListener);

  @Nullable
  public CopiedIconListener getCopyClickListener() {
    return mCopyClickListener;
  }

  public abstract void setFullClickListener(@Nullable FullScreenIconListener FullClickListener);

  @Nullable
  public FullScreenIconListener getFullClickListener() {
    return mFullClickListener;
  }

  public abstract void setName(@Nullable String Name);

  @Nullable
  public String getName() {
    return mName;
  }

  /**
   * Boxed Integer, so null can be stored and is returned as is by getPosition.
   */
  public abstract void setPosition(@Nullable Integer Position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setPositioni(@Nullable String Positioni);

  @Nullable
  public String getPositioni() {
    return mPositioni;
  }

  public abstract void setShareClickListener(@Nullable ShareIconListener ShareClickListener);

  @Nullable
  public ShareIconListener getShareClickListener() {
    return mShareClickListener;
  }

  public abstract void setSpeakerClickListener(@Nullable SpeakerIconListener SpeakerClickListener);

  @Nullable
  public SpeakerIconListener getSpeakerClickListener() {
    return mSpeakerClickListener;
  }

  public abstract void setText(@Nullable String Text);

  @Nullable
  public String getText() {
    return mText;
  }

  /**
   * Convenience overload that fills in the default binding component registered with
   * DataBindingUtil.
   */
  @NonNull
  public static LayoutCompoundTextOutputDisplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCompoundTextOutputDisplayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout resource and returns the binding for its root. When attachToRoot is false,
   * root only supplies layout parameters and the new tree is not added to it.
   */
  @NonNull
  @Deprecated
  public static LayoutCompoundTextOutputDisplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCompoundTextOutputDisplayerBinding>inflateInternal(inflater, R.layout.layout_compound_text_output_displayer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutCompoundTextOutputDisplayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the new tree is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<LayoutCompoundTextOutputDisplayerBinding>inflateInternal(inflater, R.layout.layout_compound_text_output_displayer, null, false, component);
  }

  /**
   * Meant for a view that was inflated from this same layout.
   */
  public static LayoutCompoundTextOutputDisplayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCompoundTextOutputDisplayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base lookup is keyed by layout id and returns a general binding, which is why the result
    // is cast to this type.
    return (LayoutCompoundTextOutputDisplayerBinding)bind(component, view, R.layout.layout_compound_text_output_displayer);
  }
}
