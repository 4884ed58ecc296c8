/*
 * Gives typed access to the four child views and the RelativeLayout root of one
 * row_push_pay_deposit row. A view reaches the constructor either from the inflate factories or
 * from bind, which rejects views lacking this layout's tag. The constructor finds every view in
 * one tree walk, clears the root's tag and queues a first rebind. Rebind state is one dirty flag
 * shared by invalidateAll, hasPendingBindings and executeBindings under the instance lock; since
 * nothing is bound from data, the pass only resets it.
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
 * Binding for one push payment deposit detail row. tvContent sits directly in the RelativeLayout
 * root, whose layout params the view holder adjusts.
 */
public class RowPushPayDepositBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids; values are the array index the constructor reads each view from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvDetail, 3);
        sViewsWithIds.put(R.id.btnCopy, 4);
    }

    // views
    @NonNull
    public final Button btnCopy;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvDetail;
    @NonNull
    public final TextView tvTitle;
    /**
     * Starts at -1, every bit set, but the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public RowPushPayDepositBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: root at 0 and the four mapped ids, so btnCopy, put at 4, is cast from
        // bindings[4].
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnCopy = (Button) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent = (TextView) bindings[2];
        this.tvDetail = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and queues its first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock its writers use, so it sees the latest invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        return false;
    }

    /**
     * Takes and clears the flags in one locked step; no view is updated because the layout binds
     * no data.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static RowPushPayDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPushPayDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowPushPayDepositBinding) DataBindingUtil.<RowPushPayDepositBinding>inflate(inflater, R.layout.row_push_pay_deposit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowPushPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component kept by DataBindingUtil, which is null unless one
        // was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPushPayDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.row_push_pay_deposit, null, false), bindingComponent);
    }

    @NonNull
    public static RowPushPayDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowPushPayDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag check fails for a view already bound, since the constructor clears this tag.
        if (!"layout/row_push_pay_deposit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RowPushPayDepositBinding(bindingComponent, view);
    }
}
