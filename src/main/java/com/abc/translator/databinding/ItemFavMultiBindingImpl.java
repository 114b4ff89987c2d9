/*
 * Binds one multi-translation favourite row. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind; executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The card root and imageView11 get click callbacks with ids
 * 1 and 2, which _internalCallbackOnClick sends to the click listener or the data source, each
 * with the current favourite. mDirtyFlags is shared by the setters and the binding pass and is
 * only touched under the object's lock. The constructor must end with invalidateAll so the first
 * pass fills every view and attaches the listeners.
 */
package com.abc.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abc.translator.R;

public class ItemFavMultiBindingImpl extends ItemFavMultiBinding implements com.abc.translator.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, put in slots 6 to 9 of the bindings
        // array; slot 0 is the root card and slots 1 to 5 are the button and four text views this
        // class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView7, 6);
        sViewsWithIds.put(R.id.imageView4, 7);
        sViewsWithIds.put(R.id.divider4, 8);
        sViewsWithIds.put(R.id.imageView5, 9);
    }
    /**
     * Root card of the row; a click on it fires callback 1.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ItemFavMultiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemFavMultiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the bound views once mapping has found them; the root is then tagged
        // with this binding.
        this.imageView11.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView17.setTag(null);
        this.textView21.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.abc.translator.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.abc.translator.generated.callback.OnClickListener(this, 1);
        // Forces a full first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100. Every mask tested in executeBindings includes
                // 0x100, so the next pass rewrites all views and reattaches the listeners.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setFavourite((com.abc.translator.repository.MultipleTransItem) variable);
        }
        else if (6 == variableId) {
            setDataSource((com.abc.translator.ui.home.HomeViewModel) variable);
        }
        else if (10 == variableId) {
            setItem2((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setLanguage1((com.abc.translator.repository.LanguageElement) variable);
        }
        else if (9 == variableId) {
            setItem1((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setLanguage2((com.abc.translator.repository.LanguageElement) variable);
        }
        else if (2 == variableId) {
            setClickListener((com.abc.translator.ui.favorite.MultiFavListener) variable);
        }
        else if (17 == variableId) {
            setSize((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bits used by the setters: favourite 0x1, data source 0x2, item2 0x4, item1 0x10, click
     * listener 0x40, size 0x80. Each setter stores the value, sets its bit under the lock,
     * notifies observers of its property id, and then requests a rebind.
     */
    public void setFavourite(@Nullable com.abc.translator.repository.MultipleTransItem Favourite) {
        this.mFavourite = Favourite;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setDataSource(@Nullable com.abc.translator.ui.home.HomeViewModel DataSource) {
        this.mDataSource = DataSource;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public void setItem2(@Nullable java.lang.String Item2) {
        this.mItem2 = Item2;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setLanguage1(@Nullable com.abc.translator.repository.LanguageElement Language1) {
        this.mLanguage1 = Language1;
    }
    public void setItem1(@Nullable java.lang.String Item1) {
        this.mItem1 = Item1;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLanguage2(@Nullable com.abc.translator.repository.LanguageElement Language2) {
        this.mLanguage2 = Language2;
    }
    public void setClickListener(@Nullable com.abc.translator.ui.favorite.MultiFavListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setSize(@Nullable java.lang.Integer Size) {
        this.mSize = Size;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so a setter running during this pass
        // marks a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works from one snapshot.
        com.abc.translator.repository.MultipleTransItem favourite = mFavourite;
        com.abc.translator.ui.home.HomeViewModel dataSource = mDataSource;
        java.lang.String item2 = mItem2;
        java.lang.String item1 = mItem1;
        com.abc.translator.ui.favorite.MultiFavListener clickListener = mClickListener;
        java.lang.Integer size = mSize;
        java.lang.String srcTextToString = null;
        boolean item2Null = false;
        java.lang.String srcText = null;
        int item2Null2Gone = 0;
        int sizeInt3Gone = 0;
        boolean sizeInt2 = false;

        // If favourite or its srcText is null, srcTextToString stays null and textView9 gets null
        // text.
        if ((dirtyFlags & 0x101L) != 0) {



                if (favourite != null) {
                    // read favourite.srcText
                    srcText = favourite.getSrcText();
                }


                if (srcText != null) {
                    // read favourite.srcText.toString()
                    srcTextToString = srcText.toString();
                }
        }
        // Example: setItem2(null) sets 0x4, and 0x4 & 0x104 is nonzero. item2Null is then true, so
        // textView17 gets null text and GONE. Any non-null string, even an empty one, makes it
        // VISIBLE.
        if ((dirtyFlags & 0x104L) != 0) {


                // read item2 == null
                item2Null = (item2) == (null);
            if((dirtyFlags & 0x104L) != 0) {
                if(item2Null) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if(item2Null) {
                        item2Null2Gone = android.view.View.GONE;
                }
                else {
                        item2Null2Gone = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x180L) != 0) {



                // read ViewDataBinding.safeUnbox(size) <= 2
                sizeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(size)) <= (2);
            if((dirtyFlags & 0x180L) != 0) {
                if(sizeInt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                if(sizeInt2) {
                        sizeInt3Gone = android.view.View.GONE;
                }
                else {
                        sizeInt3Gone = android.view.View.VISIBLE;
                }
        }
        // The listeners never change, so they are set only on a full invalidation.
        if ((dirtyFlags & 0x100L) != 0) {

            this.imageView11.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, item1);
        }
        if ((dirtyFlags & 0x104L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView17, item2);
            this.textView17.setVisibility(item2Null2Gone);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            this.textView21.setVisibility(sizeInt3Gone);
        }
        if ((dirtyFlags & 0x101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, srcTextToString);
        }
    }
    /**
     * Runs when one of the two callbacks fires with its id. It reads favourite and the target into
     * locals once and does nothing when the target is null. favourite may itself be null and is
     * passed on as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.abc.translator.repository.MultipleTransItem favourite = mFavourite;
                // dataSource != null
                boolean dataSourceJavaLangObjectNull = false;
                com.abc.translator.ui.home.HomeViewModel dataSource = mDataSource;



                dataSourceJavaLangObjectNull = (dataSource) != (null);
                if (dataSourceJavaLangObjectNull) {




                    dataSource.userOnSetMultiFavourite(favourite);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.abc.translator.repository.MultipleTransItem favourite = mFavourite;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;
                com.abc.translator.ui.favorite.MultiFavListener clickListener = mClickListener;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {




                    clickListener.onClick(favourite);
                }
                break;
            }
        }
        
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    private com.abc.translator.generated.callback.OnClickListener mCallback2;
    private com.abc.translator.generated.callback.OnClickListener mCallback1;
}
