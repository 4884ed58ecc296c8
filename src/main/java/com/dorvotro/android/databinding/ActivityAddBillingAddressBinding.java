/*
 * Binds the billing-address form layout to typed fields: the address text inputs and their
 * wrappers, a continue button, a progress bar and an overlay. Construction maps the inflated tree
 * into a 17-slot array and casts each slot into its field. Every inflate path ends in bind, which
 * refuses a root whose tag names another layout. The class declares no variables, so its dirty
 * flag only records that a rebind was requested, and executeBindings has nothing to push into the
 * views.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dorvotro.android.R;

public class ActivityAddBillingAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final Button btnContinue;
    public final Toolbar cvCoinbaseToolbar;
    public final EditText etAddressLine1;
    public final EditText etAddressLine2;
    public final EditText etCity;
    public final EditText etCountry;
    public final EditText etState;
    public final EditText etZip;
    public final FrameLayout flOverlay;
    public final LinearLayout linearLayout2;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    public final ProgressBar progressBar;
    public final RelativeLayout relativeLayout5;
    public final TextInputLayout tlAddressLine1;
    public final TextInputLayout tlAddressLine2;
    public final TextInputLayout tlState;
    public final TextInputLayout tlZip;

    static {
        // Each view with an id gets one slot from 1 to 16, and slot 0 is the root, which is why
        // the constructor asks for 17 slots. Adding a view means a new entry here, a larger size
        // below and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvCoinbaseToolbar, 1);
        sViewsWithIds.put(R.id.tlAddressLine1, 2);
        sViewsWithIds.put(R.id.etAddressLine1, 3);
        sViewsWithIds.put(R.id.tlAddressLine2, 4);
        sViewsWithIds.put(R.id.etAddressLine2, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.etCity, 7);
        sViewsWithIds.put(R.id.tlState, 8);
        sViewsWithIds.put(R.id.etState, 9);
        sViewsWithIds.put(R.id.tlZip, 10);
        sViewsWithIds.put(R.id.etZip, 11);
        sViewsWithIds.put(R.id.relativeLayout5, 12);
        sViewsWithIds.put(R.id.etCountry, 13);
        sViewsWithIds.put(R.id.btnContinue, 14);
        sViewsWithIds.put(R.id.progressBar, 15);
        sViewsWithIds.put(R.id.flOverlay, 16);
    }

    public ActivityAddBillingAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // -1 sets every bit. invalidateAll replaces it with 1 a few steps later, and both values
        // mean that a rebind is pending.
        this.mDirtyFlags = -1L;
        // mapBindings searches the tree from root for the ids in the table and places each view it
        // finds at its slot. A slot whose view is not found stays null.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnContinue = (Button) bindings[14];
        this.cvCoinbaseToolbar = (Toolbar) bindings[1];
        this.etAddressLine1 = (EditText) bindings[3];
        this.etAddressLine2 = (EditText) bindings[5];
        this.etCity = (EditText) bindings[7];
        this.etCountry = (EditText) bindings[13];
        this.etState = (EditText) bindings[9];
        this.etZip = (EditText) bindings[11];
        this.flOverlay = (FrameLayout) bindings[16];
        this.linearLayout2 = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Drops the root's layout tag now that bind has matched it.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[15];
        this.relativeLayout5 = (RelativeLayout) bindings[12];
        this.tlAddressLine1 = (TextInputLayout) bindings[2];
        this.tlAddressLine2 = (TextInputLayout) bindings[4];
        this.tlState = (TextInputLayout) bindings[8];
        this.tlZip = (TextInputLayout) bindings[10];
        // Links this binding to the root view. invalidateAll then marks it dirty and requests a
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Writes under the lock shared with hasPendingBindings and executeBindings, so those
            // methods and this one see a consistent value.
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
     * No variable id is recognised, and returning false tells the caller the variable was not set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No fields are observed, so a change notification never leads to a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag to 0 is the whole effect: hasPendingBindings turns false and no
            // view property is touched.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil, which may be null if none was ever
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding for this layout resource.
        // attachToRoot decides whether the result is added to root.
        return (ActivityAddBillingAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_billing_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBillingAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, no parent layout params are applied, and the
        // caller must add the returned root to a container.
        return bind(inflater.inflate(R.layout.activity_add_billing_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddBillingAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddBillingAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Calling equals on the literal makes a null tag fail the test instead of throwing
        // NullPointerException. The exception message then shows the tag that was found.
        if ("layout/activity_add_billing_address_0".equals(view.getTag())) {
            return new ActivityAddBillingAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
