/*
 * Concrete binding for the default transaction-details layout. A static table maps nineteen view
 * ids to slots 1 to 19 of a 20-entry array, with slot 0 holding the root, and the constructor
 * casts each slot into the base-class parameter it belongs to. The layout binds no variables and
 * watches no observable fields, so a dirty flag is the only state. invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it, each under the instance lock.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.dorvotro.android.R;

public class FragmentTransactiondetailsBindingImpl extends FragmentTransactiondetailsBinding  {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings reads this id-to-slot map. For example, tvTransactiondetailsDate lands in
        // bindings[1], which the private constructor passes on as the date field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTransactiondetailsDate, 1);
        sViewsWithIds.put(R.id.tvTransactiondetailsAmount, 2);
        sViewsWithIds.put(R.id.tvTransactiondetailsFiatAmount, 3);
        sViewsWithIds.put(R.id.tvTransactiondetailsStatus, 4);
        sViewsWithIds.put(R.id.ivFrom, 5);
        sViewsWithIds.put(R.id.transactiondetails_from_label, 6);
        sViewsWithIds.put(R.id.tvTransactiondetailsFrom, 7);
        sViewsWithIds.put(R.id.transactiondetails_from_line, 8);
        sViewsWithIds.put(R.id.transactiondetails_arrow, 9);
        sViewsWithIds.put(R.id.transactiondetails_to_line, 10);
        sViewsWithIds.put(R.id.ivTo, 11);
        sViewsWithIds.put(R.id.transactiondetails_to_label, 12);
        sViewsWithIds.put(R.id.tvTransactiondetailsTo, 13);
        sViewsWithIds.put(R.id.transactiondetails_notes_divider, 14);
        sViewsWithIds.put(R.id.tvTransactiondetailsNotesLabel, 15);
        sViewsWithIds.put(R.id.tvTransactiondetailsNotes, 16);
        sViewsWithIds.put(R.id.llTransactiondetailsActions, 17);
        sViewsWithIds.put(R.id.btnTransactiondetailsActionPositive, 18);
        sViewsWithIds.put(R.id.btnTransactiondetailsActionNegative, 19);
    }

    public FragmentTransactiondetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size: nineteen mapped ids plus slot 0 for the root. A table entry above
        // 19 would need this count raised as well.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentTransactiondetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which matches onFieldChange
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the binding tag that mapBindings used on the root, bindings[0], then records this
        // binding on the root view so a later lookup from the view can find it.
        this.llTransactiondetailsContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass.
        invalidateAll();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // nonzero value makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released; the base class schedules a pass that ends in
        // executeBindings.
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
            // Returns false for every id, since the layout declares no variables to store.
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
            // Reads and resets the flag in one locked step, so a concurrent invalidateAll is
            // either seen here or left set for the next pass. No view is written afterwards
            // because no expression is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
