/*
 * Binds the views of the scan-complete screen, the toolbar and the continue button, to public
 * fields. The static inflate and bind factories all end in the constructor, and each bind call
 * checks first that the view carries this layout's tag. The constructor asks mapBindings for a
 * three-slot array and casts each slot to its field. Nothing is bound from data, so the only state
 * is one dirty flag that invalidateAll sets and executeBindings clears.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.dorvotro.android.R;

/**
 * Binding for the identity scan completed screen.
 */
public class ControllerJumioCompleteBinding extends ViewDataBinding {
    /**
     * The layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow these put calls, not the order in which the fields are declared.
        sViewsWithIds.put(R.id.cvCoinbaseToolbar, 1);
        sViewsWithIds.put(R.id.btnJumioContinue, 2);
    }

    // views
    @NonNull
    public final Button btnJumioContinue;
    @NonNull
    public final Toolbar cvCoinbaseToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ControllerJumioCompleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root LinearLayout, 1 the toolbar, 2 the continue button; so
        // btnJumioContinue, though declared first, comes from bindings[2].
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnJumioContinue = (Button) bindings[2];
        this.cvCoinbaseToolbar = (Toolbar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout tag gone from the root, a repeated bind on this view throws instead of
        // creating a second binding.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The layout uses only this one bit, since it has no variables.
            mDirtyFlags = 0x1L;
        }
        // Queues a bindings pass; executeBindings runs later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first bindings pass clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Refuses every variable id by returning false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable fields are registered, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear happen under one lock so that a concurrent invalidateAll is not lost
        // between them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ControllerJumioCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerJumioCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding in one call.
        return (ControllerJumioCompleteBinding) DataBindingUtil.<ControllerJumioCompleteBinding>inflate(inflater, R.layout.controller_jumio_complete, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControllerJumioCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerJumioCompleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.controller_jumio_complete, null, false), bindingComponent);
    }

    @NonNull
    public static ControllerJumioCompleteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerJumioCompleteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was already cleared by a previous binding,
        // throws here.
        if (!"layout/controller_jumio_complete_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControllerJumioCompleteBinding(bindingComponent, view);
    }
}
