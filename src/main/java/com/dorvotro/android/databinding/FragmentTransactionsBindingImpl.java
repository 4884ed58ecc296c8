/*
 * Binding for the default transactions layout. Ten ids map to slots 1 to 10 of an 11-entry array,
 * and slot 0 is the FrameLayout root stored in flRoot. The three details fields receive null
 * because no id for them is in the table. A single dirty bit, set by invalidateAll, is cleared by
 * executeBindings without touching any view.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorvotro.android.R;

public class FragmentTransactionsBindingImpl extends FragmentTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slot numbers differ from the large-landscape table; list is 3 here but 2 there, so
        // each constructor must read its own numbering.
        sViewsWithIds.put(R.id.llInnerView, 1);
        sViewsWithIds.put(R.id.vTransactionRefreshLayout, 2);
        sViewsWithIds.put(android.R.id.list, 3);
        sViewsWithIds.put(android.R.id.empty, 4);
        sViewsWithIds.put(R.id.vTransactionsOverlay, 5);
        sViewsWithIds.put(R.id.cvTransferButtonsContainer, 6);
        sViewsWithIds.put(R.id.cvWithdrawRequest, 7);
        sViewsWithIds.put(R.id.cvDepositRequest, 8);
        sViewsWithIds.put(R.id.cvTransferRequest, 9);
        sViewsWithIds.put(R.id.btnTransferSend, 10);
    }

    public FragmentTransactionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is ten mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three nulls fill fragmentTransactionDetails, fragmentTransactionDetailsContainer and
        // transactionDetailsOverlay, in parameter order, because this layout maps none of them.
        super(bindingComponent, root, 0
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.dorvotro.android.ui.CoinbaseFloatingActionMenu) bindings[6]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , null
            , null
            , (android.widget.ListView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , null
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the root's binding tag after mapping and records this binding on the root view.
        this.flRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only zero versus nonzero is ever tested, so one bit records the pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = false;
            // No variables exist, so every id is reported as not set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flag is cleared under the lock; nothing is bound, so the pass writes to no view.
            mDirtyFlags = 0;
        }
    }
}
