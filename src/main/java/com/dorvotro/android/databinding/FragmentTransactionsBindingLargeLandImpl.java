/*
 * Binding for the large-landscape transactions layout. Its root is a LinearLayout kept in the
 * private mboundView0 rather than in a base-class field. Twelve ids map to slots 1 to 12 of a
 * 13-entry array, including the details container, details frame and details overlay that the
 * default variant lacks. flRoot and llInnerView receive null. Dirty-flag handling is the same
 * single bit used by the other bindings.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorvotro.android.R;

public class FragmentTransactionsBindingLargeLandImpl extends FragmentTransactionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at the refresh layout because this layout maps no id for llInnerView.
        sViewsWithIds.put(R.id.vTransactionRefreshLayout, 1);
        sViewsWithIds.put(android.R.id.list, 2);
        sViewsWithIds.put(android.R.id.empty, 3);
        sViewsWithIds.put(R.id.vTransactionsOverlay, 4);
        sViewsWithIds.put(R.id.cvTransferButtonsContainer, 5);
        sViewsWithIds.put(R.id.cvWithdrawRequest, 6);
        sViewsWithIds.put(R.id.cvDepositRequest, 7);
        sViewsWithIds.put(R.id.cvTransferRequest, 8);
        sViewsWithIds.put(R.id.btnTransferSend, 9);
        // These three entries have no counterpart in the default table. They feed
        // fragmentTransactionDetailsContainer, fragmentTransactionDetails and
        // transactionDetailsOverlay through slots 10, 11 and 12.
        sViewsWithIds.put(R.id.fragment_transaction_details_container, 10);
        sViewsWithIds.put(R.id.fragment_transaction_details, 11);
        sViewsWithIds.put(R.id.transaction_details_overlay, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTransactionsBindingLargeLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentTransactionsBindingLargeLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two nulls go to flRoot and llInnerView, since this root is a LinearLayout and no id
        // for either is mapped.
        super(bindingComponent, root, 0
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.dorvotro.android.ui.CoinbaseFloatingActionMenu) bindings[5]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[8]
            , (com.getbase.floatingactionbutton.FloatingActionButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , null
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ListView) bindings[2]
            , null
            , (android.view.View) bindings[12]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            , (android.view.View) bindings[4]
            );
        // Only this class can reach the root through this field. Its binding tag is then cleared,
        // and this binding is recorded on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit; any nonzero value makes hasPendingBindings report true.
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
            // No variable ids exist, so nothing is ever stored.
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
            // Reset under the lock, so a concurrent invalidateAll is either consumed here or left
            // set for the next pass.
            mDirtyFlags = 0;
        }
    }
}
