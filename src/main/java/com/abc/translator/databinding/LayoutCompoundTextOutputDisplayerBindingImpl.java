/*
 * Implements the compound text output binding. It maps the layout's views into slots by index,
 * sends five icon clicks through numbered callbacks to the listeners currently set, and writes the
 * name and text strings into two text views. Most setters store their value, set one bit in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears the flags under the
 * instance lock and updates only the views whose inputs changed. Click callbacks are attached only
 * on a full refresh and read the listener fields when a click happens, so replacing a listener
 * takes effect without reattaching anything.
 */
package com.abc.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.abc.translator.R;
import com.abc.translator.generated.callback.OnClickListener;
import com.abc.translator.ui.multi.CloseIconListener;
import com.abc.translator.ui.multi.CopiedIconListener;
import com.abc.translator.ui.multi.FullScreenIconListener;
import com.abc.translator.ui.multi.ShareIconListener;
import com.abc.translator.ui.multi.SpeakerIconListener;

public class LayoutCompoundTextOutputDisplayerBindingImpl extends LayoutCompoundTextOutputDisplayerBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to resolve for includes.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get fixed slots after the bound views (8, 9 and
        // 10), so mapBindings can place them in the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trans_lang_show, 8);
        sViewsWithIds.put(R.id.textView18, 9);
        sViewsWithIds.put(R.id.barrier2, 10);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Each callback carries a source id from 1 to 5, and _internalCallbackOnClick switches on that
     * id. The numbers in the field names differ from the ids: mCallback3, for example, has id 1.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Bit mask of inputs that have changed. Bits 0x1 through 0x100 belong to the nine setters that
     * request rebinds, and 0x400 means a full refresh. The starting value of -1 sets every bit.
     */
    private long mDirtyFlags = -1L;

    public LayoutCompoundTextOutputDisplayerBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 11 is the total number of slots: indices 0 to 7 hold the tagged views, and 8 to 10 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutCompoundTextOutputDisplayerBindingImpl(DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Zero observable local fields. Slot indices map to view fields: for example, bindings[3]
        // becomes copiedViewId and bindings[10] becomes barrier2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            );
        // mapBindings used the tags on these views only to find them, and they are cleared once
        // each view is held in a field.
        this.copiedViewId.setTag(null);
        this.expandViewId.setTag(null);
        this.imageView8.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageOutput.setTag(null);
        this.speakerViewId.setTag(null);
        this.textView16.setTag(null);
        this.textView19.setTag(null);
        // Stores this binding on the root view so that a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 4);
        mCallback4 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 5);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        // Ensures the first executeBindings attaches every callback and sets both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 1024 is 0x400, the full-refresh bit, and every test in
                // executeBindings includes it, so every view updates without any per-field bits.
                mDirtyFlags = 1024L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits from setters whose values no view
            // displays.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches a variable id to its typed setter. A value of the wrong type makes the cast
        // throw ClassCastException. An unknown id leaves variableSet false, so the caller learns
        // that this layout has no such variable.
        if (16 == variableId) {
            setShareClickListener((com.abc.translator.ui.multi.ShareIconListener) variable);
        }
        else if (14 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCode((java.lang.String) variable);
        }
        else if (5 == variableId) {
            setCopyClickListener((com.abc.translator.ui.multi.CopiedIconListener) variable);
        }
        else if (3 == variableId) {
            setCloseClickListener((com.abc.translator.ui.multi.CloseIconListener) variable);
        }
        else if (19 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setFullClickListener((com.abc.translator.ui.multi.FullScreenIconListener) variable);
        }
        else if (18 == variableId) {
            setSpeakerClickListener((com.abc.translator.ui.multi.SpeakerIconListener) variable);
        }
        else if (15 == variableId) {
            setPositioni((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareClickListener(@Nullable ShareIconListener ShareClickListener) {
        // The field is written before the bit is set, so the rebind pass that follows reads the
        // new value. notifyPropertyChanged then informs anyone observing this binding's
        // properties.
        this.mShareClickListener = ShareClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position is read only by the close callback, at click time. executeBindings never tests
        // its bit 0x2.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setName(@Nullable String Name) {
        // Bit 0x4 is the one executeBindings tests before refreshing textView16.
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCode(@Nullable String Code) {
        this.mCode = Code;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setCopyClickListener(@Nullable CopiedIconListener CopyClickListener) {
        this.mCopyClickListener = CopyClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setCloseClickListener(@Nullable CloseIconListener CloseClickListener) {
        this.mCloseClickListener = CloseClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        // Bit 0x40 is the one executeBindings tests before refreshing messageOutput.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setFullClickListener(@Nullable FullScreenIconListener FullClickListener) {
        this.mFullClickListener = FullClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSpeakerClickListener(@Nullable SpeakerIconListener SpeakerClickListener) {
        this.mSpeakerClickListener = SpeakerClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setPositioni(@Nullable String Positioni) {
        this.mPositioni = Positioni;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields there is nothing to react to, so no field change ever
        // triggers a rebind.
        return false;
    }

    /**
     * Runs when one of the five icons is clicked. The fields are copied to locals first, so the
     * same value is used for both the null check and the call.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // fullClickListener
        FullScreenIconListener fullClickListener = mFullClickListener;
        // code
        String code = mCode;
        // position
        Integer position = mPosition;
        // speakerClickListener
        SpeakerIconListener speakerClickListener = mSpeakerClickListener;
        // closeClickListener
        CloseIconListener closeClickListener = mCloseClickListener;
        // text
        String text = mText;
        // shareClickListener
        ShareIconListener shareClickListener = mShareClickListener;
        // copyClickListener
        CopiedIconListener copyClickListener = mCopyClickListener;
        boolean shareClickListenerJavaLangObjectNull = false;
        boolean speakerClickListenerJavaLangObjectNull = false;
        boolean closeClickListenerJavaLangObjectNull = false;
        boolean fullClickListenerJavaLangObjectNull = false;
        boolean copyClickListenerJavaLangObjectNull = false;

        // A null listener turns the click into a no-op. Copy and full screen pass the current
        // text, speaker passes code then text, share passes text then code, and close passes
        // position, which may be null.
        switch(sourceId) {
            case 1: {
                copyClickListenerJavaLangObjectNull = (copyClickListener) != (null);
                if (copyClickListenerJavaLangObjectNull) {
                        copyClickListener.onCopyIconClick(text);
                }
                break;
            }
            case 2: {
                speakerClickListenerJavaLangObjectNull = (speakerClickListener) != (null);
                if (speakerClickListenerJavaLangObjectNull) {
                        speakerClickListener.onSpeakerIconClick(code,text);
                }
                break;
            }
            case 3: {
                fullClickListenerJavaLangObjectNull = (fullClickListener) != (null);
                if (fullClickListenerJavaLangObjectNull) {
                        fullClickListener.onFullScreenIconClick(text);
                }
                break;
            }
            case 4: {
                shareClickListenerJavaLangObjectNull = (shareClickListener) != (null);
                if (shareClickListenerJavaLangObjectNull) {
                        shareClickListener.onShareClickListener(text,code);
                }
                break;
            }
            case 5: {
                closeClickListenerJavaLangObjectNull = (closeClickListener) != (null);
                if (closeClickListenerJavaLangObjectNull) {
                        closeClickListener.onCloseClickListener(position);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared in one locked step, so a setter that runs during this
        // pass sets bits for the next pass and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // shareClickListener
        ShareIconListener shareClickListener = mShareClickListener;
        // position
        Integer position = mPosition;
        // name
        String name = mName;
        // code
        String code = mCode;
        // copyClickListener
        CopiedIconListener copyClickListener = mCopyClickListener;
        // closeClickListener
        CloseIconListener closeClickListener = mCloseClickListener;
        // text
        String text = mText;
        // fullClickListener
        FullScreenIconListener fullClickListener = mFullClickListener;
        // speakerClickListener
        SpeakerIconListener speakerClickListener = mSpeakerClickListener;

        // Runs only on a full refresh, meaning the first pass or a pass after invalidateAll. The
        // callbacks never change, so a change to one value does not reattach them.
        if ((dirtyFlags & 0x400L) != 0) {
            this.copiedViewId.setOnClickListener(mCallback3);
            this.expandViewId.setOnClickListener(mCallback5);
            this.imageView8.setOnClickListener(mCallback6);
            this.speakerViewId.setOnClickListener(mCallback4);
            this.textView19.setOnClickListener(mCallback7);
        }
        // 0x440 combines the text bit 0x40 with full refresh 0x400. After setText alone,
        // dirtyFlags is 0x40, so the test passes and only messageOutput is rewritten.
        if ((dirtyFlags & 0x440L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageOutput, text);
        }
        // 0x404 combines the name bit 0x4 with full refresh. After setText alone, 0x40 & 0x404 is
        // 0, so textView16 keeps its current text.
        if ((dirtyFlags & 0x404L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView16, name);
        }
    }
}
