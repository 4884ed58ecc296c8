/*
 * Gives typed access to the state-disclosure screen: a nav bar with back button and title, an
 * included state-selector layout with its own binding, and three view stubs wrapped in
 * ViewStubProxy. The include entry makes mapBindings create a FragmentSelectStateBinding in slot
 * 1. This binding forwards invalidation, pending checks and execution to that child, and execution
 * also reaches any stub that has been inflated. Flag bit 0 records a change reported by the
 * included binding, and bit 1 marks a full rebind. setVariable accepts no variables.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.ViewStubProxy;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.android.R;

public class ActivityStateDisclosureBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots: root at 0, the include at 1, and the six id'd views at 2 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Declares that the include sits directly under slot 0 (the root) and that its binding,
        // built from fragment_select_state, goes in slot 1.
        sIncludes.setIncludes(0, new String[]{"fragment_select_state"}, new int[]{1}, new int[]{R.layout.fragment_select_state});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_bar_layout, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.vsWyomingViewStub, 5);
        sViewsWithIds.put(R.id.vsWyomingLockedViewStub, 6);
        sViewsWithIds.put(R.id.vsNewYorkViewStub, 7);
    }

    // views
    @NonNull
    public final ImageView ivBack;
    /**
     * Root view from slot 0, kept private.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout navBarLayout;
    @NonNull
    public final FragmentSelectStateBinding stateSelectorContainer;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ViewStubProxy vsNewYorkViewStub;
    @NonNull
    public final ViewStubProxy vsWyomingLockedViewStub;
    @NonNull
    public final ViewStubProxy vsWyomingViewStub;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityStateDisclosureBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, which onFieldChange treats as the included state-selector binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navBarLayout = (RelativeLayout) bindings[2];
        // mapBindings has already built this child binding because of the sIncludes entry, so only
        // a cast is needed.
        this.stateSelectorContainer = (FragmentSelectStateBinding) bindings[1];
        this.tvTitle = (TextView) bindings[4];
        // Each stub is wrapped so the layout it inflates later can get a binding, and
        // setContainingBinding links that binding back to this one.
        this.vsNewYorkViewStub = new ViewStubProxy((ViewStub) bindings[7]);
        this.vsNewYorkViewStub.setContainingBinding(this);
        this.vsWyomingLockedViewStub = new ViewStubProxy((ViewStub) bindings[6]);
        this.vsWyomingLockedViewStub.setContainingBinding(this);
        this.vsWyomingViewStub = new ViewStubProxy((ViewStub) bindings[5]);
        this.vsWyomingViewStub.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the full-rebind flag; bit 0 is left for changes coming from the included
            // binding.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so a full refresh has to reach it separately.
        stateSelectorContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller checking this
        // binding also sees the child's state.
        if (stateSelectorContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are known, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false, and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0:
                return onChangeStateSelecto((FragmentSelectStateBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStateSelecto(FragmentSelectStateBinding stateSelectorContainer, int fieldId) {
        // Field id 0 is the library's catch-all for a change to the whole object; it sets bit 0
        // and returns true so a rebind is requested, while other field ids are ignored.
        switch (fieldId) {
            case 0:
                synchronized (this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Pushes the included layout's pending bindings at once, whichever bits were set.
        stateSelectorContainer.executePendingBindings();
        // A stub's binding stays null until the stub is inflated, so only inflated stubs are
        // refreshed; the same check repeats for each stub.
        if (vsNewYorkViewStub.getBinding() != null) {
            vsNewYorkViewStub.getBinding().executePendingBindings();
        }
        if (vsWyomingLockedViewStub.getBinding() != null) {
            vsWyomingLockedViewStub.getBinding().executePendingBindings();
        }
        if (vsWyomingViewStub.getBinding() != null) {
            vsWyomingViewStub.getBinding().executePendingBindings();
        }
    }

    @NonNull
    public static ActivityStateDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStateDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and returns the binding matched to the layout's tag.
        return (ActivityStateDisclosureBinding) DataBindingUtil.<ActivityStateDisclosureBinding>inflate(inflater, R.layout.activity_state_disclosure, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStateDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStateDisclosureBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached.
        return bind(inflater.inflate(R.layout.activity_state_disclosure, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStateDisclosureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStateDisclosureBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag, so a view already bound, or one from another layout,
        // throws here.
        if (!"layout/activity_state_disclosure_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityStateDisclosureBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): stateSelectorContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
