/*
 * Wraps a screen whose root FrameLayout holds one included content layout, and binds nothing of
 * its own: each operation also reaches the included binding kept in the superclass field included.
 * The constructor maps the view tree into a two-slot array, attaches itself to the root and
 * invalidates, which schedules the first binding pass. A change reported by the include sets a
 * dirty bit, and executeBindings clears the bits and then runs the include's pending bindings.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.dorvotro.android.R;

public class FragmentBuysellBindingImpl extends FragmentBuysellBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, contains one include, which is stored at bindings slot 1; the size 2
        // matches the count later passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"fragment_buysell_content"}, new int[]{1}, new int[]{R.layout.fragment_buysell_content});
        // Apart from the include, no views are looked up by id, so only slots 0 and 1 are filled.
        sViewsWithIds = null;
    }

    private final FrameLayout contentFrame;

    /**
     * Starts with every bit set, so the binding reads as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public FragmentBuysellBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private FragmentBuysellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FragmentBuysellContentBinding) bindings[1]
        );
        // Slot 0 is the root view itself; its tag is cleared before setRootTag attaches this
        // binding to the root.
        this.contentFrame = (FrameLayout) bindings[0];
        this.contentFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Writing 2 sets only bit 1 and leaves bit 0 free for change reports from the include.
            mDirtyFlags = 2;
        }
        // The include keeps its own dirty state, so it is invalidated too; without this its views
        // would not be refreshed by the next pass.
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
        // Own flags are checked under the lock, and the include is asked only after the lock is
        // released.
        if (included.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding accepts no variable id, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the single observed object declared by the count 1 passed to
                // super: the included binding.
                return onChangeIncluded((FragmentBuysellContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncluded(FragmentBuysellContentBinding included, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 marks bit 0x1; any other field id returns false and leaves
                    // the flags untouched.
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
            // Flags are read and zeroed in one locked step, so a change reported while the pass
            // runs sets fresh bits for a later pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        included.executePendingBindings();
    }
}
