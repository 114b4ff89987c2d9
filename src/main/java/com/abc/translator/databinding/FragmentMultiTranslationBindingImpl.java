/*
 * Concrete binding for fragment_multi_translation. It finds the seven views once through
 * mapBindings, hands them to the parent constructor, and tracks in mDirtyFlags whether a rebind is
 * pending. The layout binds no variables and no observable fields, so a rebind only clears that
 * flag.
 */
package com.abc.translator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.abc.translator.R;

public class FragmentMultiTranslationBindingImpl extends FragmentMultiTranslationBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids take slots 1 to 7 and the array needs 8 entries.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.languageOneDropDown, 1);
        sViewsWithIds.put(R.id.btnLang, 2);
        sViewsWithIds.put(R.id.smRv, 3);
        sViewsWithIds.put(R.id.textField, 4);
        sViewsWithIds.put(R.id.imageView14, 5);
        sViewsWithIds.put(R.id.btnTranslate, 6);
        sViewsWithIds.put(R.id.result_view_id, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 so that a new binding counts as pending. Any nonzero value means
     * executeBindings still has to run.
     */
    private long mDirtyFlags = -1L;

    public FragmentMultiTranslationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 passed to mapBindings covers slot 0 for the root plus slots 1 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMultiTranslationBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave the id. For example, btnLang was put at
        // 2, so bindings[2] becomes btnLang. The casts follow the parent constructor's parameter
        // order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping. Then setRootTag links this binding to root, and
        // invalidateAll schedules the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this object's lock, so invalidateAll,
        // hasPendingBindings and executeBindings never interleave on it.
        synchronized(this) {
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag, since there is no variable to push into views. After this,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
