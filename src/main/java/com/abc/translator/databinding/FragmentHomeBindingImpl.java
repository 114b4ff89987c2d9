/*
 * Concrete home-layout binding that keeps imageView14 in step with the HomeViewModel. Two LiveData
 * fields of the model are observed: favourite sets the item's favourite icon, and translated
 * drives the view's visibility. The click listener sends the current favourite back to the model.
 * The setters and LiveData callbacks only OR bits into mDirtyFlags under the lock and request a
 * rebind. executeBindings then reads and clears those bits and uses masks to decide which values
 * to re-read and which view properties to update. The bits are: 0x1 favourite, 0x2 translated, 0x4
 * model, 0x8 invalidate-all.
 */
package com.abc.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abc.translator.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding implements com.abc.translator.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 16 come from this table. Slot 0 is the root and slot 1 is imageView14, which
        // is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnHome, 2);
        sViewsWithIds.put(R.id.btnSettings, 3);
        sViewsWithIds.put(R.id.languageOneDropDown, 4);
        sViewsWithIds.put(R.id.btnSwap, 5);
        sViewsWithIds.put(R.id.languageTwoDropDown, 6);
        sViewsWithIds.put(R.id.editTextToTranslate, 7);
        sViewsWithIds.put(R.id.btnSpeakFrom, 8);
        sViewsWithIds.put(R.id.btnPaste, 9);
        sViewsWithIds.put(R.id.btnMic, 10);
        sViewsWithIds.put(R.id.btnCam, 11);
        sViewsWithIds.put(R.id.imageView23, 12);
        sViewsWithIds.put(R.id.btnTranslate2, 13);
        sViewsWithIds.put(R.id.adLyt2, 14);
        sViewsWithIds.put(R.id.adContent2, 15);
        sViewsWithIds.put(R.id.progress, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: the root, imageView14 and the fifteen table entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 local fields are slot 0, homeViewModel.favourite, and slot 1,
        // homeViewModel.translated. These match the indexes used by updateLiveDataRegistration and
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.abc.translator.util.CustomEditText) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            );
        // After mapping, the tags of imageView14 and of the root are cleared.
        this.imageView14.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.abc.translator.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is set only here. It attaches the click listener, and because it is inside
                // both 0xd and 0xe, it also forces both LiveData values to be read.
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
        if (com.abc.translator.BR.HomeViewModel == variableId) {
            setHomeViewModel((com.abc.translator.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeViewModel(@Nullable com.abc.translator.ui.home.HomeViewModel HomeViewModel) {
        this.mHomeViewModel = HomeViewModel;
        synchronized(this) {
            // 0x4 lies in both masks 0xd and 0xe, so the next pass re-reads and re-registers both
            // LiveData fields from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.abc.translator.BR.HomeViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelFavourite((androidx.lifecycle.MutableLiveData<com.abc.translator.repository.SingleTransItem>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelTranslated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelFavourite(androidx.lifecycle.MutableLiveData<com.abc.translator.repository.SingleTransItem> HomeViewModelFavourite, int fieldId) {
        // Only BR._all is handled, the id a LiveData change arrives with. Bit 0x1 then selects the
        // favourite branch, mask 0xd, on the next pass.
        if (fieldId == com.abc.translator.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelTranslated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelTranslated, int fieldId) {
        // Bit 0x2 selects the translated branch, mask 0xe, without touching the favourite branch.
        if (fieldId == com.abc.translator.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.abc.translator.repository.SingleTransItem homeViewModelFavouriteGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedGetValue = false;
        androidx.lifecycle.MutableLiveData<com.abc.translator.repository.SingleTransItem> homeViewModelFavourite = null;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedGetValueViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelTranslated = null;

        // 0xf covers bits 0x1 to 0x8. When none of them is set, nothing is read.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd equals 0x8 | 0x4 | 0x1, so this runs on invalidate-all, a new model or a
                // favourite change. Example: a translated change alone sets 0x2, and 0x2 & 0xd is
                // 0, so favourite is not re-read.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read homeViewModel.favourite
                        homeViewModelFavourite = (mHomeViewModel != null) ? mHomeViewModel.getFavourite() : null;
                    // Registering slot 0 again moves observation to the current LiveData, or drops
                    // it when that is null. Changes from a replaced model then no longer reach
                    // this binding.
                    updateLiveDataRegistration(0, homeViewModelFavourite);


                    if (homeViewModelFavourite != null) {
                        // read homeViewModel.favourite.getValue()
                        homeViewModelFavouriteGetValue = homeViewModelFavourite.getValue();
                    }
                }
                // 0xe equals 0x8 | 0x4 | 0x2: invalidate-all, a new model or a translated change.
                if ((dirtyFlags & 0xeL) != 0) {
                        // read homeViewModel.translated
                        homeViewModelTranslated = (mHomeViewModel != null) ? mHomeViewModel.getTranslated() : null;
                    updateLiveDataRegistration(1, homeViewModelTranslated);


                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.translated.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((homeViewModelTranslated != null) ? homeViewModelTranslated.getValue() : null);
                    // safeUnbox turns a null Boolean into false, and that includes the case where
                    // the model or the LiveData is null. So imageView14 is GONE until translated
                    // holds true.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedGetValue) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.translated.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.imageView14.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedGetValueViewVISIBLEViewGONE);
        }
        // The listener does not depend on the model, so it is attached only on an invalidate-all
        // pass.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.imageView14.setOnClickListener(mCallback1);
        }
        // The value passed stays null when the model, its favourite LiveData or the held value is
        // null.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.abc.translator.ui.favorite.FavRecyclerViewAdapterKt.setFavouriteItemIcon(this.imageView14, homeViewModelFavouriteGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // homeViewModel
        com.abc.translator.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        // homeViewModel.favourite
        androidx.lifecycle.MutableLiveData<com.abc.translator.repository.SingleTransItem> homeViewModelFavourite = null;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;
        // homeViewModel.favourite != null
        boolean homeViewModelFavouriteJavaLangObjectNull = false;



        // The click works on a local copy of the model, so a setHomeViewModel call during the
        // click cannot change which model is checked and called. sourceId is not checked; the only
        // callback built here uses id 1.
        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {


            homeViewModelFavourite = homeViewModel.getFavourite();

            homeViewModelFavouriteJavaLangObjectNull = (homeViewModelFavourite) != (null);
            if (homeViewModelFavouriteJavaLangObjectNull) {


                // Passes whatever favourite holds at click time, which may be null.
                homeViewModel.userOnSetFavourite(homeViewModelFavourite.getValue());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel.favourite
        flag 1 (0x2L): homeViewModel.translated
        flag 2 (0x4L): homeViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.translated.getValue()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.translated.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
