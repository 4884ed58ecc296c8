/*
 * Gives typed access to the views of the onboarding items layout: the root frame, a progress
 * container, and a scroll view holding the RecyclerView of items. Callers get an instance from
 * inflate, which inflates the layout resource, or from bind, which accepts only a root carrying
 * this layout's tag; both paths end in the constructor. The constructor fills all four fields from
 * one mapBindings walk, then flags the binding dirty and asks for a rebind. The layout has no
 * variables or expressions, so executeBindings only clears the flag, and after it
 * hasPendingBindings returns false.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.dorvotro.android.R;

/**
 * Binding for the onboarding items screen: a progress container and the scrolled list of items.
 */
public class ControllerUpfrontKycOnboardingItemsProcessingBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings descends only into this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // The constructor reads these back by number: the scroll view from slot 2 and the
        // RecyclerView from slot 3, which is not the order of the fields. Renumbering one side
        // means changing the other with it.
        sViewsWithIds.put(R.id.rlProgressContainer, 1);
        sViewsWithIds.put(R.id.svOnboardingItemsContainer, 2);
        sViewsWithIds.put(R.id.rvOnboardingItems, 3);
    }

    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final RelativeLayout rlProgressContainer;
    @NonNull
    public final RecyclerView rvOnboardingItems;
    @NonNull
    public final ScrollView svOnboardingItemsContainer;
    /**
     * -1L sets all 64 bits, so the binding counts as pending from the moment it is created.
     */
    private long mDirtyFlags = -1L;

    public ControllerUpfrontKycOnboardingItemsProcessingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root in slot 0 plus the three ids mapped above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clearing must come after mapBindings, which needed this tag to place the root in slot 0.
        this.mboundView0.setTag(null);
        this.rlProgressContainer = (RelativeLayout) bindings[1];
        this.rvOnboardingItems = (RecyclerView) bindings[3];
        this.svOnboardingItemsContainer = (ScrollView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, since no variables exist whose changes would need bits of
            // their own.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set or cleared on another thread is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returning false tells the caller the variable id was not taken, whatever the id or value
     * passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means an invalidateAll that arrives
            // during the pass sets a fresh bit and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ControllerUpfrontKycOnboardingItemsProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerUpfrontKycOnboardingItemsProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Unlike the overload without a parent, this path can add the root to the given parent
        // when attachToRoot is true.
        return (ControllerUpfrontKycOnboardingItemsProcessingBinding) DataBindingUtil.<ControllerUpfrontKycOnboardingItemsProcessingBinding>inflate(inflater, R.layout.controller_upfront_kyc_onboarding_items_processing, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControllerUpfrontKycOnboardingItemsProcessingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerUpfrontKycOnboardingItemsProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind, so a wrong layout would
        // fail there.
        return bind(inflater.inflate(R.layout.controller_upfront_kyc_onboarding_items_processing, null, false), bindingComponent);
    }

    @NonNull
    public static ControllerUpfrontKycOnboardingItemsProcessingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerUpfrontKycOnboardingItemsProcessingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; a view bound before has had its tag cleared by the
        // constructor and so fails this check.
        if (!"layout/controller_upfront_kyc_onboarding_items_processing_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControllerUpfrontKycOnboardingItemsProcessingBinding(bindingComponent, view);
    }
}
