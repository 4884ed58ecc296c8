/*
 * Binds the views of the proof of address document list screen to public fields for the screen
 * code to fill and show. The inflate factories create the layout, and the bind factories accept an
 * existing view only after checking its layout tag, so every path ends in the constructor. There,
 * mapBindings returns a four-slot array whose entries are cast to the root FrameLayout, the
 * container, the list and the spinner. No data is bound, so the only state is a dirty flag:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reports whether it is
 * set.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.dorvotro.android.R;

/**
 * Binding for the proof of address documents list; the list container holds the list and the
 * spinner shows until it is filled.
 */
public class ControllerPoaAcceptableDocumentsBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are assigned in the order of these put calls.
        sViewsWithIds.put(R.id.llDocumentsContainer, 1);
        sViewsWithIds.put(R.id.rvDocuments, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    // views
    @NonNull
    public final LinearLayout llDocumentsContainer;
    /**
     * The root is a FrameLayout here, unlike the LinearLayout roots of the other screens.
     */
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvDocuments;
    /**
     * Every bit set at first; the constructor's invalidateAll then leaves just 0x1.
     */
    private long mDirtyFlags = -1L;

    public ControllerPoaAcceptableDocumentsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        // Four slots: 0 root FrameLayout, 1 llDocumentsContainer, 2 rvDocuments, 3 progress.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llDocumentsContainer = (LinearLayout) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing the layout tag here makes any later bind on this same root fail its tag check.
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[3];
        this.rvDocuments = (RecyclerView) bindings[2];
        // Ties this binding to the root view so it can be found from that view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers everything, because the layout has no variables.
            mDirtyFlags = 0x1L;
        }
        // Asks for a bindings pass to run later, not synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Set from construction onward until executeBindings clears it.
                return true;
            }
        }
        return false;
    }

    /**
     * Rejects any variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * Nothing is observed, so no change is ever reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under one lock ends the pending state in a single
        // step.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ControllerPoaAcceptableDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerPoaAcceptableDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null it supplies layout params even if attachToRoot is false.
        return (ControllerPoaAcceptableDocumentsBinding) DataBindingUtil.<ControllerPoaAcceptableDocumentsBinding>inflate(inflater, R.layout.controller_poa_acceptable_documents, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControllerPoaAcceptableDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerPoaAcceptableDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then sends the tree through bind's tag check.
        return bind(inflater.inflate(R.layout.controller_poa_acceptable_documents, null, false), bindingComponent);
    }

    @NonNull
    public static ControllerPoaAcceptableDocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerPoaAcceptableDocumentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the string that marks a root inflated from this layout; otherwise the
        // exception message shows the tag that was found.
        if (!"layout/controller_poa_acceptable_documents_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControllerPoaAcceptableDocumentsBinding(bindingComponent, view);
    }
}
