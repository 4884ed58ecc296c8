/*
 * Binds fragment_select_state, exposing its root as the public rlContainer together with a state
 * selector, a state text view and a continue button. The root reaches slot 0 of mapBindings
 * through its layout tag, and the other three views come from the id table. There are no variables
 * or observed fields, so executeBindings only clears the dirty flag that the constructor's
 * invalidateAll sets. The static factories either inflate through DataBindingUtil or build the
 * binding directly after bind's tag check.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.android.R;

/**
 * Binding for the state selector included by activity_state_disclosure; its root is the
 * rlContainer that the activity shows and hides.
 */
public class FragmentSelectStateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3. The root needs no entry, so the array built by mapBindings
        // holds four.
        sViewsWithIds.put(R.id.rlStateSelector, 1);
        sViewsWithIds.put(R.id.tvState, 2);
        sViewsWithIds.put(R.id.btnContinue, 3);
    }

    // views
    @NonNull
    public final Button btnContinue;
    /**
     * A public root, filled from slot 0 by its layout tag rather than from the id table.
     */
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final RelativeLayout rlStateSelector;
    @NonNull
    public final TextView tvState;
    /**
     * All bits are set at first; invalidateAll in the constructor reduces this to bit 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentSelectStateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: rlContainer at 0 and the three table ids at 1 to 3.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnContinue = (Button) bindings[3];
        this.rlContainer = (RelativeLayout) bindings[0];
        // Clearing the tag means bind will throw if it is handed rlContainer a second time.
        this.rlContainer.setTag(null);
        this.rlStateSelector = (RelativeLayout) bindings[1];
        this.tvState = (TextView) bindings[2];
        // Stores this binding on the root so it can be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields are registered, so no property change leads here with anything to
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and zeroes the flags under the same lock as invalidateAll; nothing is bound
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSelectStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentSelectStateBinding) DataBindingUtil.<FragmentSelectStateBinding>inflate(inflater, R.layout.fragment_select_state, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentSelectStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then verifies the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_select_state, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentSelectStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSelectStateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that lacks this layout's root tag, including an rlContainer already bound,
        // throws a RuntimeException with the tag it found.
        if (!"layout/fragment_select_state_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSelectStateBinding(bindingComponent, view);
    }
}
