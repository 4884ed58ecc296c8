/*
 * Gives typed access to the six id-bearing views of the fragment_wyoming layout, including the
 * btnWyomingGoBack button, under a RelativeLayout root. Inflating or binding builds the binding
 * through the constructor, which has mapBindings place the views in a seven-slot array by the
 * numbers in sViewsWithIds. It then fills the fields, tags the root and invalidates. No variables
 * are bound, so the rebind pass only zeroes the dirty flags.
 */
package com.dorvotro.android.databinding;

import android.view.View;

import com.dorvotro.android.R;

public class FragmentWyomingBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbers run 1 to 6 in layout order. Slot 0 is left for the root, which is found by its
        // layout tag rather than an id.
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.textView6, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.tvWyoming, 4);
        sViewsWithIds.put(R.id.frameLayout2, 5);
        sViewsWithIds.put(R.id.btnWyomingGoBack, 6);
    }
    public final android.widget.Button btnWyomingGoBack;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.FrameLayout frameLayout2;
    public final android.widget.ImageView imageView4;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView textView6;
    public final android.widget.TextView tvWyoming;

    /**
     * Begins as all ones and becomes 0x1 after invalidateAll. Any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentWyomingBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // btnWyomingGoBack was assigned 6, so it comes from bindings[6], the last of the seven
        // slots.
        this.btnWyomingGoBack = (android.widget.Button) bindings[6];
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout2 = (android.widget.FrameLayout) bindings[5];
        this.imageView4 = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the layout tag means the root no longer passes bind's tag check.
        this.mboundView0.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[2];
        this.tvWyoming = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // Leaves the binding pending with a rebind scheduled, which clears the flag when it runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With no variables declared, every variable id is rejected.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The swap is done under the lock so a racing invalidateAll is not lost. It either lands
        // before and is cleared, or lands after and stays pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentWyomingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWyomingBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentWyomingBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_wyoming, root, attachToRoot, bindingComponent);
    }
    public static FragmentWyomingBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWyomingBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates standalone with a null parent, and bind then confirms the layout tag.
        return bind(inflater.inflate(R.layout.fragment_wyoming, null, false), bindingComponent);
    }
    public static FragmentWyomingBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWyomingBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including null, throws RuntimeException with the tag in the message.
        if (!"layout/fragment_wyoming_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWyomingBinding(bindingComponent, view);
    }
}
