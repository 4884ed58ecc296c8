/*
 * Binds the layout_assets_related layout: a LinearLayout root and the RecyclerView that holds the
 * related asset rows. The static inflate and bind methods lead to the constructor, which maps both
 * views into a two-slot array, records itself on the root and marks a pass pending. The adapter
 * and layout manager for rvAssets are set by the caller on the public field. With no variables,
 * executeBindings only resets the dirty flag.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorvotro.android.R;

/**
 * Binding for the related assets list; its root container is shown and hidden as a whole.
 */
public class LayoutAssetsRelatedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // rvAssets is slot 1; a second id view would take slot 2 and need the mapBindings count
        // raised to 3.
        sViewsWithIds.put(R.id.rvAssets, 1);
    }

    // views
    @NonNull
    public final LinearLayout llAssetsRelatedContainer;
    @NonNull
    public final RecyclerView rvAssets;
    /**
     * Set to all ones here, then narrowed to bit 0 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutAssetsRelatedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Count 2: root in slot 0, rvAssets in slot 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.llAssetsRelatedContainer = (LinearLayout) bindings[0];
        // After this, bind() can no longer accept this root, since its marker is cleared.
        this.llAssetsRelatedContainer.setTag(null);
        this.rvAssets = (RecyclerView) bindings[1];
        // Makes the binding retrievable from llAssetsRelatedContainer through
        // DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit, since nothing else can become dirty.
            mDirtyFlags = 0x1L;
        }
        // The runtime runs the pass later; the flag stays set until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * False for every id, since the layout declares no variables to accept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, no change can schedule a pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset in one locked step, so a concurrent invalidateAll either lands before
            // the snapshot or survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutAssetsRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAssetsRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent's LayoutParams apply to the root, and attachToRoot decides whether the view
        // is added.
        return (LayoutAssetsRelatedBinding) DataBindingUtil.<LayoutAssetsRelatedBinding>inflate(inflater, R.layout.layout_assets_related, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAssetsRelatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAssetsRelatedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflation; the root has no parent LayoutParams until it is added somewhere.
        return bind(inflater.inflate(R.layout.layout_assets_related, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAssetsRelatedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAssetsRelatedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker must be exactly this layout's string; a null or different tag throws.
        if (!"layout/layout_assets_related_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssetsRelatedBinding(bindingComponent, view);
    }
}
