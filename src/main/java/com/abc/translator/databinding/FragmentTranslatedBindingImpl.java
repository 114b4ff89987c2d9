/*
 * Connects the translated-text screen to a HomeViewModel. The constructor maps the view slots
 * once. The model's favourite and translated LiveData then drive the favourite icon and the
 * visibility of five buttons and imageView14, and a click on imageView14 hands the current
 * favourite back to the model. Setters and LiveData change callbacks OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs changed. The constructor must end with invalidateAll, because the
 * 0x8 bit it sets is the only path that attaches the click listener.
 */
package com.abc.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abc.translator.R;
import com.abc.translator.generated.callback.OnClickListener;

public class FragmentTranslatedBindingImpl extends FragmentTranslatedBinding implements com.abc.translator.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 7–39 of the array that mapBindings fills. Each slot number must match
     * the index the private constructor casts for that view, or the wrong view lands in a field.
     * Slots 0–6 are not looked up by ID; they are the root and the six views whose tags the
     * constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView2, 7);
        sViewsWithIds.put(R.id.constraintLayout7, 8);
        sViewsWithIds.put(R.id.btnTranslate2, 9);
        sViewsWithIds.put(R.id.view3, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.languageTwoDropDown, 12);
        sViewsWithIds.put(R.id.languageOneDropDown, 13);
        sViewsWithIds.put(R.id.view4, 14);
        sViewsWithIds.put(R.id.btnSwap, 15);
        sViewsWithIds.put(R.id.scrolledt, 16);
        sViewsWithIds.put(R.id.editTextToTranslate, 17);
        sViewsWithIds.put(R.id.imageView23, 18);
        sViewsWithIds.put(R.id.imageView22, 19);
        sViewsWithIds.put(R.id.btnPaste, 20);
        sViewsWithIds.put(R.id.btnMic, 21);
        sViewsWithIds.put(R.id.btnHome, 22);
        sViewsWithIds.put(R.id.btnSettings, 23);
        sViewsWithIds.put(R.id.btnCam, 24);
        sViewsWithIds.put(R.id.adLyt, 25);
        sViewsWithIds.put(R.id.adContent, 26);
        sViewsWithIds.put(R.id.lytAfterTranslate, 27);
        sViewsWithIds.put(R.id.view7, 28);
        sViewsWithIds.put(R.id.view, 29);
        sViewsWithIds.put(R.id.scrolledt1, 30);
        sViewsWithIds.put(R.id.editTextTranslation, 31);
        sViewsWithIds.put(R.id.dotOne, 32);
        sViewsWithIds.put(R.id.dotTwo, 33);
        sViewsWithIds.put(R.id.dotThree, 34);
        sViewsWithIds.put(R.id.imageViewborder, 35);
        sViewsWithIds.put(R.id.txtPremium, 36);
        sViewsWithIds.put(R.id.textView27, 37);
        sViewsWithIds.put(R.id.progress, 38);
        sViewsWithIds.put(R.id.progressBar5, 39);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback9;

    /**
     * Collects the views under root into a 40-element array (slots 0–39) and passes it to the
     * private constructor.
     */
    public FragmentTranslatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private FragmentTranslatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 holds the favourite LiveData and
        // slot 1 the translated LiveData, matching onFieldChange and updateLiveDataRegistration.
        // The casts pass views in the parent's parameter order, so reordering either side assigns
        // views to the wrong fields.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ProgressBar) bindings[39]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[30]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[28]
            );
        this.btnCopyTo.setTag(null);
        this.btnMaximize.setTag(null);
        this.btnShare.setTag(null);
        this.btnSpeakFrom.setTag(null);
        this.btnSpeakTo.setTag(null);
        this.imageView14.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Forces the first executeBindings to compute every expression and attach the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough. It is part of both the 0xd and 0xe
                // masks in executeBindings, so both LiveData are re-read, and it is the only bit
                // that attaches the click listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means work is pending. After executeBindings takes the flags this
            // returns false until a setter, a LiveData change or invalidateAll sets a bit again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is homeViewModel; any other id returns false so the caller knows this
        // layout has no such variable. A value of another type for id 1 throws ClassCastException.
        if (1 == variableId) {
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
            // 0x4 lies in both the 0xd and 0xe masks, so replacing the model re-reads and
            // re-registers both LiveData fields. Passing null detaches both and resets the icon to
            // null and the six views to their hidden state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it, so the view updates happen later.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 is favourite, 1 is
        // translated). Returning true tells the caller the change needs a rebind; unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeViewModelFavourite((androidx.lifecycle.MutableLiveData<com.abc.translator.repository.SingleTransItem>) object, fieldId);
            case 1 :
                return onChangeHomeViewModelTranslated((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeViewModelFavourite(androidx.lifecycle.MutableLiveData<com.abc.translator.repository.SingleTransItem> HomeViewModelFavourite, int fieldId) {
        // Only fieldId 0 marks a change. The LiveData argument is not inspected, because
        // executeBindings reads the current value itself.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHomeViewModelTranslated(androidx.lifecycle.MutableLiveData<java.lang.Boolean> HomeViewModelTranslated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 falls only in the 0xe mask. A translated change therefore recomputes
                    // visibility without re-reading favourite or redrawing its icon.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that arrives during binding
        // sets fresh bits and is handled by a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.abc.translator.repository.SingleTransItem homeViewModelFavouriteGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalse = false;
        androidx.lifecycle.MutableLiveData<com.abc.translator.repository.SingleTransItem> homeViewModelFavourite = null;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewINVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> homeViewModelTranslated = null;

        // batch finished
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd means favourite (0x1), model (0x4) or full refresh (0x8). Example: a
                // translated-only change leaves 0x2, and 0x2 & 0xd is 0, so this block is skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        // read homeViewModel.favourite
                        homeViewModelFavourite = (mHomeViewModel != null) ? mHomeViewModel.getFavourite() : null;
                    // Moves the slot-0 observer to the current LiveData; a null LiveData leaves
                    // the slot unobserved.
                    updateLiveDataRegistration(0, homeViewModelFavourite);


                    // With no model or no LiveData the value stays null, and the icon adapter
                    // below receives null.
                    if (homeViewModelFavourite != null) {
                        // read homeViewModel.favourite.getValue()
                        homeViewModelFavouriteGetValue = homeViewModelFavourite.getValue();
                    }
                }
                // 0xe means translated (0x2), model (0x4) or full refresh (0x8).
                if ((dirtyFlags & 0xeL) != 0) {
                        // read homeViewModel.translated
                        homeViewModelTranslated = (mHomeViewModel != null) ? mHomeViewModel.getTranslated() : null;
                    updateLiveDataRegistration(1, homeViewModelTranslated);


                    if((dirtyFlags & 0xeL) != 0) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelTranslated.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox((homeViewModelTranslated != null) ? homeViewModelTranslated.getValue() : null);
                        if((dirtyFlags & 0xeL) != 0) {
                            // The high bits 0x10–0x80 are set only in the local snapshot and
                            // record which branch was taken, as listed in the flag mapping at the
                            // end of the class.
                            if(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalse) {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelTranslated.getValue()) ? View.VISIBLE : View.INVISIBLE
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(homeViewModelTranslated.getValue()) ? View.VISIBLE : View.GONE
                        androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.btnCopyTo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewINVISIBLE);
            this.btnMaximize.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewINVISIBLE);
            this.btnShare.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewINVISIBLE);
            this.btnSpeakFrom.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewINVISIBLE);
            this.btnSpeakTo.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewINVISIBLE);
            // When translated is false or null, the five buttons above become INVISIBLE and keep
            // their layout space, while imageView14 becomes GONE and collapses. When it is true,
            // all six become VISIBLE.
            this.imageView14.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeViewModelTranslatedJavaLangBooleanMBooleanFalseViewVISIBLEViewGONE);
        }
        // The click listener is attached only on a full refresh (0x8), which the constructor
        // triggers. It reads the model at click time, so later model changes need no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.imageView14.setOnClickListener(mCallback9);
        }
        // Re-runs on favourite, model or full-refresh changes. The item passed may be null, and
        // setFavouriteItemIcon receives it as is.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            com.abc.translator.ui.favorite.FavRecyclerViewAdapterKt.setFavouriteItemIcon(this.imageView14, homeViewModelFavouriteGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg) {

        // localize variables for thread safety
        // homeViewModel
        com.abc.translator.ui.home.HomeViewModel homeViewModel = mHomeViewModel;
        // homeViewModel != null
        boolean homeViewModelJavaLangObjectNull = false;
        // homeViewModel.favourite
        androidx.lifecycle.MutableLiveData<com.abc.translator.repository.SingleTransItem> homeViewModelFavourite = null;



        // If the model is null, the click does nothing.
        homeViewModelJavaLangObjectNull = (homeViewModel) != (null);
        if (homeViewModelJavaLangObjectNull) {


            homeViewModelFavourite = homeViewModel.getFavourite();

            // A null favourite LiveData also makes the click do nothing, but a null value inside
            // it is still passed to userOnSetFavourite.
            homeViewModelJavaLangObjectNull = (homeViewModelFavourite) != (null);
            if (homeViewModelJavaLangObjectNull) {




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
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.translated.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.translated.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.translated.getValue()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(homeViewModel.translated.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
