/*
 * Gives typed access to the views of the price-alerts screen: a toolbar, an empty-state panel with
 * image and text, a currency selector, a current-price label, a notification list and a create
 * button. Construction maps the inflated tree into an array of slots using the static id table,
 * then casts each slot into its field. No variables or observed objects exist, so the dirty-flag
 * cycle does no view work. invalidateAll sets a bit, hasPendingBindings reports it, and
 * executeBindings clears it. Instances come from inflate or bind, and bind rejects a root whose
 * tag does not belong to this layout.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.android.R;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.getbase.floatingactionbutton.FloatingActionButton;

public class ActivityPriceAlertsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so ids
     * start at 1 and the constructor asks for 11 slots (0 to 10).
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cvCoinbaseToolbar, 1);
        sViewsWithIds.put(R.id.rlEmptyState, 2);
        sViewsWithIds.put(R.id.imageView5, 3);
        sViewsWithIds.put(R.id.textView4, 4);
        sViewsWithIds.put(R.id.tvEmptyStateDescription, 5);
        sViewsWithIds.put(R.id.cvPriceAlertCurrencySelector, 6);
        sViewsWithIds.put(R.id.relativeLayout2, 7);
        sViewsWithIds.put(R.id.tvCurrentPrice, 8);
        sViewsWithIds.put(R.id.lvNotification, 9);
        sViewsWithIds.put(R.id.btnCreatePriceAlert, 10);
    }

    // views
    @NonNull
    public final FloatingActionButton btnCreatePriceAlert;
    @NonNull
    public final Toolbar cvCoinbaseToolbar;
    @NonNull
    public final CurrencySelectorLayout cvPriceAlertCurrencySelector;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ListView lvNotification;
    /**
     * Root view, which mapBindings always puts in slot 0; it is private here, unlike the child
     * views.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout rlEmptyState;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvEmptyStateDescription;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityPriceAlertsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: this layout reserves no observable slots, so onFieldChange has
        // nothing to receive.
        super(bindingComponent, root, 0);
        // Walks the tree under root and fills the array by sViewsWithIds; every listed id must
        // exist in the layout for the casts below to yield non-null fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnCreatePriceAlert = (FloatingActionButton) bindings[10];
        this.cvCoinbaseToolbar = (Toolbar) bindings[1];
        this.cvPriceAlertCurrencySelector = (CurrencySelectorLayout) bindings[6];
        this.imageView5 = (ImageView) bindings[3];
        this.lvNotification = (ListView) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag was the marker that bind() checks; clearing it means a second bind() on
        // the same view fails the tag check.
        this.mboundView0.setTag(null);
        this.relativeLayout2 = (RelativeLayout) bindings[7];
        this.rlEmptyState = (RelativeLayout) bindings[2];
        this.textView4 = (TextView) bindings[4];
        this.tvCurrentPrice = (TextView) bindings[8];
        this.tvEmptyStateDescription = (TextView) bindings[5];
        setRootTag(root);
        // Starts dirty so the first pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag, standing for a full rebind.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later pass instead of running it now.
        requestRebind();
    }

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
        // No variable ids are known here, so every call returns false, telling the caller the id
        // does not belong to this layout.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the same lock invalidateAll uses, so a request
            // arriving after this point starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and returns the binding matched to the layout's tag.
        return (ActivityPriceAlertsBinding) DataBindingUtil.<ActivityPriceAlertsBinding>inflate(inflater, R.layout.activity_price_alerts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriceAlertsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root is detached and any parent-based layout params
        // are not applied.
        return bind(inflater.inflate(R.layout.activity_price_alerts, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPriceAlertsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPriceAlertsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from this layout carries this tag until the constructor clears it; any other
        // view, or one already bound, throws here.
        if (!"layout/activity_price_alerts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPriceAlertsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
