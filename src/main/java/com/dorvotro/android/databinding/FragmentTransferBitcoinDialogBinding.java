/*
 * Gives typed access to the two spinners, the label and the two edit fields of the
 * fragment_transfer_bitcoin_dialog layout, whose root is a LinearLayout. Every inflate and bind
 * overload reaches the constructor. The constructor lets the base class gather the views into an
 * array numbered by sViewsWithIds, assigns the fields, tags the root and invalidates itself. No
 * values are bound into the views, so rebinding only resets mDirtyFlags, and the public fields
 * expose the widgets for callers to read and fill.
 */
package com.dorvotro.android.databinding;

import android.view.View;

import com.dorvotro.android.R;

public class FragmentTransferBitcoinDialogBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // spinnerTransferAccountFrom gets 1 because slot 0 holds the root. The highest number, 5,
        // fixes the array size at 6.
        sViewsWithIds.put(R.id.spinnerTransferAccountFrom, 1);
        sViewsWithIds.put(R.id.spinnerTransferAccountTo, 2);
        sViewsWithIds.put(R.id.tvTransferAmountLabel, 3);
        sViewsWithIds.put(R.id.etTransferAmount, 4);
        sViewsWithIds.put(R.id.etTransferAmountNotes, 5);
    }
    public final android.widget.EditText etTransferAmount;
    public final android.widget.EditText etTransferAmountNotes;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.Spinner spinnerTransferAccountFrom;
    public final android.widget.Spinner spinnerTransferAccountTo;
    public final android.widget.TextView tvTransferAmountLabel;

    /**
     * All bits are set at creation, then cut to 0x1 by invalidateAll. Either way,
     * hasPendingBindings returns true until executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentTransferBitcoinDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etTransferAmount = (android.widget.EditText) bindings[4];
        this.etTransferAmountNotes = (android.widget.EditText) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is dropped once mapped, so bind on this same view would throw.
        this.mboundView0.setTag(null);
        this.spinnerTransferAccountFrom = (android.widget.Spinner) bindings[1];
        this.spinnerTransferAccountTo = (android.widget.Spinner) bindings[2];
        this.tvTransferAmountLabel = (android.widget.TextView) bindings[3];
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
     * No variables exist, so setVariable refuses every id.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observables are registered, so this never requests a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // This is the same lock invalidateAll and hasPendingBindings use, so the read and the
        // reset happen together.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentTransferBitcoinDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransferBitcoinDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil choosing this class for
        // R.layout.fragment_transfer_bitcoin_dialog.
        return (FragmentTransferBitcoinDialogBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_bitcoin_dialog, root, attachToRoot, bindingComponent);
    }
    public static FragmentTransferBitcoinDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransferBitcoinDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Even inflated without a parent and unattached, the view still carries its layout tag for
        // bind to check.
        return bind(inflater.inflate(R.layout.fragment_transfer_bitcoin_dialog, null, false), bindingComponent);
    }
    public static FragmentTransferBitcoinDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransferBitcoinDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose tag is exactly this string is accepted. Anything else, null included,
        // throws RuntimeException.
        if (!"layout/fragment_transfer_bitcoin_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransferBitcoinDialogBinding(bindingComponent, view);
    }
}
