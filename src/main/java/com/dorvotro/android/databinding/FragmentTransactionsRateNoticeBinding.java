/*
 * Gives typed access to the five id-bearing views of the fragment_transactions_rate_notice layout
 * under its RelativeLayout root. Each inflate overload ends in DataBindingUtil or bind, and both
 * reach the constructor. The constructor collects the views into a six-slot array by the numbers
 * in sViewsWithIds, copies them to fields, tags the root and requests a rebind. Since the binding
 * declares no variables, executeBindings only resets the dirty flags.
 */
package com.dorvotro.android.databinding;

import android.view.View;

import com.dorvotro.android.R;

public class FragmentTransactionsRateNoticeBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow layout order. tvRateNoticeTitle takes 1 because 0 is reserved for
        // the root.
        sViewsWithIds.put(R.id.tvRateNoticeTitle, 1);
        sViewsWithIds.put(R.id.tvRateNoticeText, 2);
        sViewsWithIds.put(R.id.tvRateNoticeBtnPositive, 3);
        sViewsWithIds.put(R.id.vRateNoticeVerticalLine, 4);
        sViewsWithIds.put(R.id.tvRateNoticeBtnNegative, 5);
    }
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView tvRateNoticeBtnNegative;
    public final android.widget.TextView tvRateNoticeBtnPositive;
    public final android.widget.TextView tvRateNoticeText;
    public final android.widget.TextView tvRateNoticeTitle;
    public final android.view.View vRateNoticeVerticalLine;

    /**
     * Any nonzero value means pending. The constructor's invalidateAll replaces this all-ones
     * start with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentTransactionsRateNoticeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvRateNoticeBtnNegative was mapped to 5, so it is read from bindings[5]. A different
        // view type for that id in the layout would fail this cast.
        this.tvRateNoticeBtnNegative = (android.widget.TextView) bindings[5];
        this.tvRateNoticeBtnPositive = (android.widget.TextView) bindings[3];
        this.tvRateNoticeText = (android.widget.TextView) bindings[2];
        this.tvRateNoticeTitle = (android.widget.TextView) bindings[1];
        this.vRateNoticeVerticalLine = (android.view.View) bindings[4];
        // Storing the binding on the root lets later lookups find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so the flag stays set until then.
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
     * Returns false for any id, since the layout binds no variables.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags under the lock means a concurrent invalidateAll is either cleared here
        // or left set for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentTransactionsRateNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionsRateNoticeBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentTransactionsRateNoticeBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_transactions_rate_notice, root, attachToRoot, bindingComponent);
    }
    public static FragmentTransactionsRateNoticeBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionsRateNoticeBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attach false leaves the view standalone, and bind then insists on its
        // layout tag.
        return bind(inflater.inflate(R.layout.fragment_transactions_rate_notice, null, false), bindingComponent);
    }
    public static FragmentTransactionsRateNoticeBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentTransactionsRateNoticeBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view inflated from another layout, or one already bound, since its tag no
        // longer matches.
        if (!"layout/fragment_transactions_rate_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTransactionsRateNoticeBinding(bindingComponent, view);
    }
}
