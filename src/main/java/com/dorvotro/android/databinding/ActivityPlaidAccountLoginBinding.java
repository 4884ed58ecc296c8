/*
 * Exposes the views of an account-login layout whose root is a FrameLayout: a toolbar, a container
 * frame and three hint rows, plus an image view. The id table places six views in slots 1 to 6,
 * mapBindings fills a seven-slot array from the tree, and the constructor casts each slot to its
 * field. bind accepts only a root whose tag matches this layout, and every inflate overload
 * reaches it directly or through DataBindingUtil. The binding holds no variables, so a rebind only
 * resets the dirty flag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvotro.android.R;

public class ActivityPlaidAccountLoginBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Toolbar cvCoinbaseToolbar;
    public final FrameLayout flContainer;
    public final ImageView ivCheque;
    public final LinearLayout llAccountHint;
    public final LinearLayout llChequeHint;
    public final LinearLayout llRoutingHint;
    private long mDirtyFlags;
    @NonNull
    private final FrameLayout mboundView0;

    static {
        // Six ids take slots 1 to 6. The root uses slot 0 without an entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvCoinbaseToolbar, 1);
        sViewsWithIds.put(R.id.flContainer, 2);
        sViewsWithIds.put(R.id.llChequeHint, 3);
        sViewsWithIds.put(R.id.ivCheque, 4);
        sViewsWithIds.put(R.id.llRoutingHint, 5);
        sViewsWithIds.put(R.id.llAccountHint, 6);
    }

    public ActivityPlaidAccountLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 7 is the largest slot plus one. A slot stays null if its id is not found under
        // root.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cvCoinbaseToolbar = (Toolbar) bindings[1];
        this.flContainer = (FrameLayout) bindings[2];
        this.ivCheque = (ImageView) bindings[4];
        this.llAccountHint = (LinearLayout) bindings[6];
        this.llChequeHint = (LinearLayout) bindings[3];
        this.llRoutingHint = (LinearLayout) bindings[5];
        // Slot 0 is the root itself, which is why it is cast to the root's FrameLayout type.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the layout tag that bind checked before constructing.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind right after the root is tagged with this
        // binding.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces any earlier value with 1 under the lock, so a pending rebind is recorded
            // exactly once.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = this.mDirtyFlags != 0;
            return z;
        }
    }

    /**
     * No variable exists here, so every id gets false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change ever asks for a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flag value is copied and then reset to 0. Nothing else happens, since no view
            // depends on a variable.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPlaidAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlaidAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil returning the binding for this layout resource. root
        // receives the view only when attachToRoot is true.
        return (ActivityPlaidAccountLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_plaid_account_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPlaidAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlaidAccountLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment and passes the result straight to bind.
        return bind(inflater.inflate(R.layout.activity_plaid_account_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPlaidAccountLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPlaidAccountLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares the root tag with this layout's name. A null tag or another layout's tag
        // throws, and the message includes the tag that was found.
        if ("layout/activity_plaid_account_login_0".equals(view.getTag())) {
            return new ActivityPlaidAccountLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
