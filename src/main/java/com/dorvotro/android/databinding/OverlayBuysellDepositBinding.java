/*
 * Binds an overlay_buysell_deposit view tree whose only tracked view is its FrameLayout root.
 * Inflating through the factories, or passing a view to bind after its layout tag is checked,
 * leads to the constructor. The constructor maps one slot, takes the tag off the root, attaches
 * the binding and schedules a rebind. The dirty flag it sets is what hasPendingBindings reports
 * until executeBindings resets it.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dorvotro.android.R;

/**
 * Binding for the overlay included by fragment_buysell_content. The fragment reaches the overlay
 * text by its id, so the binding itself holds no views.
 */
public class OverlayBuysellDepositBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no child view is looked up by id; the root alone is mapped.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OverlayBuysellDepositBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A single slot, index 0, holds the root.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Removes the layout tag matched by bind(); a second bind() on this view therefore throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 0x1 is the only flag bit; the -1 from the field's initializer is replaced here
            // during construction.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false tells the caller the id was not set here, whatever it is.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static OverlayBuysellDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverlayBuysellDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and returns the binding
        // built for it; attachToRoot decides whether the view is added to that parent.
        return (OverlayBuysellDepositBinding) DataBindingUtil.<OverlayBuysellDepositBinding>inflate(inflater, R.layout.overlay_buysell_deposit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OverlayBuysellDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverlayBuysellDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.overlay_buysell_deposit, null, false), bindingComponent);
    }

    @NonNull
    public static OverlayBuysellDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OverlayBuysellDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a view inflated from any other layout.
        if (!"layout/overlay_buysell_deposit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OverlayBuysellDepositBinding(bindingComponent, view);
    }
}
