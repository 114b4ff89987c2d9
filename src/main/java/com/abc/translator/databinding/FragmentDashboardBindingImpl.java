/*
 * Binds a layout rooted in a ConstraintLayout whose seventeen child views are found through a
 * static id-to-slot table and handed to the FragmentDashboardBinding superclass constructor. It
 * keeps a HomeViewModel reference but binds no expressions from it. setHomeViewModel only stores
 * the value, and executeBindings only consumes the dirty flags. The mDirtyFlags field is guarded
 * by synchronizing on this, and invalidateAll, hasPendingBindings and executeBindings share it:
 * the first sets it, the second tests it and the third clears it.
 */
package com.abc.translator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.abc.translator.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the
        // slots here run from 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnHome, 1);
        sViewsWithIds.put(R.id.imageView23, 2);
        sViewsWithIds.put(R.id.btnSettings, 3);
        sViewsWithIds.put(R.id.languageOneDropDown, 4);
        sViewsWithIds.put(R.id.btnSwap, 5);
        sViewsWithIds.put(R.id.languageTwoDropDown, 6);
        sViewsWithIds.put(R.id.scr, 7);
        sViewsWithIds.put(R.id.rvVoiceMessages, 8);
        sViewsWithIds.put(R.id.txtEmpty, 9);
        sViewsWithIds.put(R.id.imageView24, 10);
        sViewsWithIds.put(R.id.btnSpeakFrom, 11);
        sViewsWithIds.put(R.id.txtFrom, 12);
        sViewsWithIds.put(R.id.imageView26, 13);
        sViewsWithIds.put(R.id.btnSpeakTo, 14);
        sViewsWithIds.put(R.id.txtTo, 15);
        sViewsWithIds.put(R.id.adLyt2, 16);
        sViewsWithIds.put(R.id.adContent2, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 18 is the array length: slot 0 for the root plus the 17 slots listed in
        // sViewsWithIds. No layouts are included, so sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases. Each cast reads the slot its id got in the static table. For example, adContent2
        // was put at 17 and is passed first, and btnHome was put at 1 and is passed third.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The constructor ends by replacing the all-ones start value with 0x2 and asking for a
        // rebind, so a binding is pending right after creation.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any bits set earlier are replaced by the single
                // 0x2 bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the HomeViewModel variable id is accepted. Any other id returns false and leaves
        // the binding untouched.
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
        // This only stores the reference. No dirty bit is set and no rebind is requested, unlike
        // the home binding's setter.
        this.mHomeViewModel = HomeViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing inside one lock means a flag set by another thread either lands
            // in this pass or stays pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
