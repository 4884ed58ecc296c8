/*
 * Wraps a screen layout with two FrameLayouts, a root and a second frame, in which the included
 * content layout sits, and binds nothing of its own beyond that include. The constructor maps
 * three slots, attaches itself to the root and invalidates both itself and the include. Change
 * reports from the include set a dirty bit, hasPendingBindings checks its own bits and then the
 * include, and executeBindings clears the bits before running the include's pending bindings.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvotro.android.R;

public class FragmentBuysellBindingLargeLandImpl extends FragmentBuysellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 3 matches the mapBindings count; the include sits inside the view at slot 1, not
        // the root, and is stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(1, new String[]{"fragment_buysell_content"}, new int[]{2}, new int[]{R.layout.fragment_buysell_content});
        sViewsWithIds = null;
    }

    private final FrameLayout contentFrame;
    private final FrameLayout sideFrame;

    /**
     * All bits set at start, so the binding counts as pending from construction onward.
     */
    private long mDirtyFlags = -1L;

    public FragmentBuysellBindingLargeLandImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentBuysellBindingLargeLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the include, which the superclass stores as included and registers as the
        // one observed field.
        super(bindingComponent, root, 1
                , (FragmentBuysellContentBinding) bindings[2]
        );
        // Slot 0 is the root, whose tag is cleared before setRootTag runs.
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        // Slot 1 is the frame holding the include; its tag is also cleared, since it was needed
        // only while mapping.
        this.sideFrame = (FrameLayout) bindings[1];
        this.sideFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set; bit 0 is reserved for change reports from the include.
            mDirtyFlags = 2;
        }
        // The include tracks its own dirty state and must be invalidated separately, or its views
        // would stay stale.
        included.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the local lock is released; either source being dirty makes the result
        // true.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the included binding, the only object observed here.
                return onChangeIncluded((FragmentBuysellContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(FragmentBuysellContentBinding included, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 from the include marks bit 0x1 and returns true; other ids are
                    // ignored.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under one lock, so a report arriving during the pass is kept for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        included.executePendingBindings();
    }
}
