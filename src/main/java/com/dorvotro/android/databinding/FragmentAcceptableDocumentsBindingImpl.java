/*
 * Implements the acceptable-documents binding for a layout whose root is a FrameLayout that
 * includes the content layout. mapBindings fills two slots, the root and the included content
 * binding, before the parent constructor runs, so the included binding can be handed to the
 * parent's final field. The dirty-flag logic mirrors the other include bindings here. Bit 1 is a
 * full rebind and bit 0 is a change reported by the child, and invalidation, pending checks and
 * execution are all forwarded to the included binding.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvotro.android.R;

public class FragmentAcceptableDocumentsBindingImpl extends FragmentAcceptableDocumentsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root at 0 and the include's binding at 1, placed directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"fragment_acceptable_documents_content"},
            new int[] {1},
            new int[] {R.layout.fragment_acceptable_documents_content});
        // No id table is given, since no views beyond the root and the include are kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentAcceptableDocumentsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the tree before delegating, because the parent constructor needs the included
        // binding as an argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAcceptableDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, which onFieldChange treats as the included content binding.
        super(bindingComponent, root, 1
            , (FragmentAcceptableDocumentsContentBinding) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root marker tag that the library's bind checks, so the same view cannot be
        // bound twice.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the full-rebind flag; bit 0 is left for changes from the included
                // binding.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so a full refresh has to reach it separately.
        acceptableDocumentsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here.
        if (acceptableDocumentsContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only observed slot; other ids return false.
            case 0 :
                return onChangeAcceptableDo((FragmentAcceptableDocumentsContentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAcceptableDo(FragmentAcceptableDocumentsContentBinding acceptableDocumentsContent, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the catch-all for a whole-object change; it sets bit 0 and returns
            // true so a rebind is requested.
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
        // Pushes the included layout's pending bindings at once, whatever bits were set.
        acceptableDocumentsContent.executePendingBindings();
    }
}
