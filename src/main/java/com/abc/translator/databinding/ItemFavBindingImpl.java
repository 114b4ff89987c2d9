/*
 * Fills one favourite row from a SingleTransItem and routes its two clicks. A click on the card
 * calls clickListener.onClick with the item, and a click on imageView21 calls
 * dataSource.userOnSetUnFavourite with it. Nothing is observed, so the text changes only when
 * setFavourite or invalidateAll sets bits in mDirtyFlags. executeBindings snapshots and clears
 * those bits, then rewrites the three text views when favourite (0x1) or full refresh (0x8) is
 * set. The listener and view model are read only at click time, so setting them triggers a rebind
 * that changes no view.
 */
package com.abc.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abc.translator.generated.callback.OnClickListener;

public class ItemFavBindingImpl extends ItemFavBinding implements com.abc.translator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null: no included layouts and no ID table, so every view this binding uses must
        // be found without view IDs.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback11;

    public ItemFavBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array of 5 covers slots 0–4: the card root plus the four views cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching onFieldChange, which always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView21.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.textView10.setTag(null);
        this.textView8.setTag(null);
        this.textView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 2);
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough: it is inside the 0x9 text mask and is the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 7, 6 and 2 are favourite, dataSource and clickListener; other ids return false. A
        // value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setFavourite((com.abc.translator.repository.SingleTransItem) variable);
        }
        else if (6 == variableId) {
            setDataSource((com.abc.translator.ui.home.HomeViewModel) variable);
        }
        else if (2 == variableId) {
            setClickListener((com.abc.translator.ui.favorite.SingleFavListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavourite(@Nullable com.abc.translator.repository.SingleTransItem Favourite) {
        this.mFavourite = Favourite;
        synchronized(this) {
            // Only this bit, or 0x8, makes executeBindings rewrite the text views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDataSource(@Nullable com.abc.translator.ui.home.HomeViewModel DataSource) {
        this.mDataSource = DataSource;
        synchronized(this) {
            // 0x2 here and 0x4 below fall outside every mask executeBindings checks. Example: 0x4
            // & 0x9 and 0x4 & 0x8 are both 0. The new value takes effect on the next click,
            // because the callback reads the field then.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.abc.translator.ui.favorite.SingleFavListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.abc.translator.repository.SingleTransItem favourite = mFavourite;
        com.abc.translator.ui.home.HomeViewModel dataSource = mDataSource;
        com.abc.translator.ui.favorite.SingleFavListener clickListener = mClickListener;
        java.lang.String favouriteTranslationText = null;
        java.lang.String favouriteSrcText = null;

        // 0x9 means favourite changed or full refresh. A null favourite leaves both strings null,
        // which are then passed to setText.
        if ((dirtyFlags & 0x9L) != 0) {



                // read favourite.translationText
                favouriteTranslationText = (favourite != null) ? favourite.getTranslationText() : null;
                // read favourite.srcText
                favouriteSrcText = (favourite != null) ? favourite.getSrcText() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.imageView21.setOnClickListener(mCallback12);
            this.mboundView0.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView10, favouriteTranslationText);
            // setSrcToTar receives the whole item, which may be null, rather than one of its
            // strings.
            com.abc.translator.ui.favorite.FavRecyclerViewAdapterKt.setSrcToTar(this.textView8, favourite);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView9, favouriteSrcText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // localize variables for thread safety
        // favourite
        com.abc.translator.repository.SingleTransItem favourite = mFavourite;
        // clickListener
        com.abc.translator.ui.favorite.SingleFavListener clickListener = mClickListener;
        // dataSource
        com.abc.translator.ui.home.HomeViewModel dataSource = mDataSource;
        // dataSource != null
        boolean dataSourceJavaLangObjectNull = false;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        // sourceId 2 comes from imageView21. With a null dataSource the click is ignored;
        // favourite is passed even if it is null.
        if(sourceId == 2) {


            dataSourceJavaLangObjectNull = (dataSource) != (null);
            if (dataSourceJavaLangObjectNull) {




                dataSource.userOnSetUnFavourite(favourite);
            }
        }
        else if(sourceId == 1) {


            // sourceId 1 comes from the card. With a null clickListener the click is ignored; a
            // null favourite is still passed to onClick.
            clickListenerJavaLangObjectNull = (clickListener) != (null);
            if (clickListenerJavaLangObjectNull) {




                clickListener.onClick(favourite);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favourite
        flag 1 (0x2L): dataSource
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
