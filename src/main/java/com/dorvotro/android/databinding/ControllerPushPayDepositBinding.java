/*
 * Binds the views of the deposit screen to public fields: a toolbar, header and footer texts, the
 * details list, the reference number checkbox, the sent button and a spinner. Each inflate or bind
 * factory ends in the constructor, and bind first checks that the view carries this layout's tag.
 * The constructor asks mapBindings for an eight-slot array and casts each slot to its field. The
 * field order and the slot order differ, so the put calls are the ones that decide which view
 * lands in which slot. No data is bound, so one dirty flag is the only state, set by invalidateAll
 * and cleared by executeBindings.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvotro.android.R;

/**
 * Binding for the push payment deposit screen: deposit details list, reference number check and
 * the sent button.
 */
public class ControllerPushPayDepositBinding extends ViewDataBinding {
    /**
     * The deposit layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are assigned in the order of these seven put calls.
        sViewsWithIds.put(R.id.cvCoinbaseToolbar, 1);
        sViewsWithIds.put(R.id.tvHeaderText, 2);
        sViewsWithIds.put(R.id.rvDepositInfo, 3);
        sViewsWithIds.put(R.id.tvFooterText, 4);
        sViewsWithIds.put(R.id.cbReferenceNumber, 5);
        // The sent button is slot 6 and the spinner below is slot 7.
        sViewsWithIds.put(R.id.bSent, 6);
        sViewsWithIds.put(R.id.progress, 7);
    }

    // views
    @NonNull
    public final Button bSent;
    @NonNull
    public final CheckBox cbReferenceNumber;
    @NonNull
    public final Toolbar cvCoinbaseToolbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView rvDepositInfo;
    @NonNull
    public final TextView tvFooterText;
    @NonNull
    public final TextView tvHeaderText;
    /**
     * All bits set until the constructor's invalidateAll reduces it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ControllerPushPayDepositBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observable fields, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Eight slots: 0 root LinearLayout, 1 toolbar, 2 header text, 3 details list, 4 footer
        // text, 5 checkbox, 6 sent button, 7 spinner; for example, bSent is cast from bindings[6].
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bSent = (Button) bindings[6];
        this.cbReferenceNumber = (CheckBox) bindings[5];
        this.cvCoinbaseToolbar = (Toolbar) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag, so bind called again on this root fails the tag check.
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[7];
        this.rvDepositInfo = (RecyclerView) bindings[3];
        this.tvFooterText = (TextView) bindings[4];
        this.tvHeaderText = (TextView) bindings[2];
        // Lets the binding be retrieved later from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole layout as dirty, since it binds no variables.
            mDirtyFlags = 0x1L;
        }
        // Queues the pass; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero from construction, or from any later invalidateAll, until a bindings pass
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every id, since there is nothing to set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    /**
     * No observable is ever registered, so no change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and reset in one locked step, so a flag raised during the pass is not wiped out
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ControllerPushPayDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerPushPayDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the screen is added to root; a non-null root also supplies
        // the layout params.
        return (ControllerPushPayDepositBinding) DataBindingUtil.<ControllerPushPayDepositBinding>inflate(inflater, R.layout.controller_push_pay_deposit, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ControllerPushPayDepositBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerPushPayDepositBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then checked by bind like any existing view.
        return bind(inflater.inflate(R.layout.controller_push_pay_deposit, null, false), bindingComponent);
    }

    @NonNull
    public static ControllerPushPayDepositBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ControllerPushPayDepositBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the tag is not this layout's marker, which includes a root whose tag an
        // earlier binding already cleared.
        if (!"layout/controller_push_pay_deposit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ControllerPushPayDepositBinding(bindingComponent, view);
    }
}
