/*
 * Gives typed access to the eight id-bearing views of the fragment_transactions_item layout, whose
 * root is a FrameLayout. The static inflate and bind methods reach the constructor. The
 * constructor has the base class collect the views into an array indexed by sViewsWithIds, stores
 * each slot in a field, tags the root and marks itself dirty. With no variables or observed
 * fields, a rebind only clears mDirtyFlags and changes no view.
 */
package com.dorvotro.android.databinding;

import android.view.View;

import com.dorvotro.android.R;

public class FragmentTransactionsItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its array slot. Slot 0 is the tagged root, so the ids take 1 through 8.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTransactionsItem, 1);
        sViewsWithIds.put(R.id.ivTransactionProfile, 2);
        sViewsWithIds.put(R.id.tvTransactionTitle, 3);
        sViewsWithIds.put(R.id.tvTransactionAmount, 4);
        sViewsWithIds.put(R.id.tvTransactionStatus, 5);
        sViewsWithIds.put(R.id.tvTransactionSummary, 6);
        sViewsWithIds.put(R.id.tvTransactionsSectionHeader, 7);
        sViewsWithIds.put(R.id.vTransactionsDividerRight, 8);
    }
    public final android.widget.ImageView ivTransactionProfile;
    public final android.widget.RelativeLayout rlTransactionsItem;
    public final android.widget.TextView tvTransactionAmount;
    public final android.widget.TextView tvTransactionStatus;
    public final android.widget.TextView tvTransactionSummary;
    public final android.widget.TextView tvTransactionTitle;
    public final android.widget.TextView tvTransactionsSectionHeader;
    public final android.view.View vTransactionsDividerRight;

    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending even before invalidateAll narrows
     * it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentTransactionsItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 9 is the root plus eight ids. For example, R.id.tvTransactionAmount maps to 4, so
        // bindings[4] becomes that TextView below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivTransactionProfile = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Once the layout tag is cleared, a later bind on this same view fails the tag check and
        // throws.
        this.mboundView0.setTag(null);
        this.rlTransactionsItem = (android.widget.RelativeLayout) bindings[1];
        this.tvTransactionAmount = (android.widget.TextView) bindings[4];
        this.tvTransactionStatus = (android.widget.TextView) bindings[5];
        this.tvTransactionSummary = (android.widget.TextView) bindings[6];
        this.tvTransactionTitle = (android.widget.TextView) bindings[3];
        this.tvTransactionsSectionHeader = (android.widget.TextView) bindings[7];
        this.vTransactionsDividerRight = (android.view.View) bindings[8];
        setRootTag(root);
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
     * No variables exist, so every id is refused.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so no field change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing happen under the lock shared with invalidateAll and
        // hasPendingBindings. An invalidation made after this block therefore stays pending for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentTransactionsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionsItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentTransactionsItemBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_transactions_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentTransactionsItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionsItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then relies on bind to check the root's layout
        // tag.
        return bind(inflater.inflate(R.layout.fragment_transactions_item, null, false), bindingComponent);
    }
    public static FragmentTransactionsItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionsItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, fails this check and throws
        // RuntimeException.
        if (!"layout/fragment_transactions_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransactionsItemBinding(bindingComponent, view);
    }
}
