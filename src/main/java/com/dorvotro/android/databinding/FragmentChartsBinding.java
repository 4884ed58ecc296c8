/*
 * Holds references to a chart screen's views: a RelativeLayout root and seven views found by id,
 * with no includes, no variables and no observed fields. The constructor maps eight slots,
 * attaches itself to the root and invalidates, which schedules one pass that only clears the dirty
 * flags. Static inflate and bind helpers create it from a fresh inflation or from an existing view
 * whose root tag must match.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvotro.android.R;
import com.dorvotro.android.pricechart.LockableScrollView;

public class FragmentChartsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes, so the array holds only the root and the id-mapped views.
        sIncludes = null;
        // Ids map to slots 1 to 7, and the root takes slot 0, which gives the count of 8 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fLayout, 1);
        sViewsWithIds.put(R.id.cvView, 2);
        sViewsWithIds.put(R.id.llChartAccountLayout, 3);
        sViewsWithIds.put(R.id.rlChartLayout, 4);
        sViewsWithIds.put(R.id.buttons_layout, 5);
        sViewsWithIds.put(R.id.btnChartsBuy, 6);
        sViewsWithIds.put(R.id.btnChartsSell, 7);
    }

    // views
    @NonNull
    public final Button btnChartsBuy;
    @NonNull
    public final Button btnChartsSell;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final LockableScrollView cvView;
    @NonNull
    public final FrameLayout fLayout;
    @NonNull
    public final LinearLayout llChartAccountLayout;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rlChartLayout;
    /**
     * All bits set initially, so the binding is pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public FragmentChartsBinding(DataBindingComponent bindingComponent, View root) {
        // Count 0: nothing is observed, so onFieldChange is never given a field to handle.
        super(bindingComponent, root, 0);
        // Size 8 must cover the highest slot, 7, in the static map.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnChartsBuy = (Button) bindings[6];
        this.btnChartsSell = (Button) bindings[7];
        this.buttonsLayout = (LinearLayout) bindings[5];
        this.cvView = (LockableScrollView) bindings[2];
        this.fLayout = (FrameLayout) bindings[1];
        this.llChartAccountLayout = (LinearLayout) bindings[3];
        // Slot 0 is the root; it stays private, and callers reach it through getRoot.
        this.rootLayout = (RelativeLayout) bindings[0];
        // The tag is cleared before setRootTag attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.rlChartLayout = (RelativeLayout) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 0 exists here, so 1 is the full invalidation mask.
            mDirtyFlags = 1;
        }
        // Schedules the pass that will clear the flag; no child binding needs invalidating.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no include, the local flags alone decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered for observation, so every call returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing under the lock is the pass's only effect, after which hasPendingBindings
            // returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and returns the binding tied to the new view.
        return (FragmentChartsBinding) DataBindingUtil.<FragmentChartsBinding>inflate(inflater, R.layout.fragment_charts, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChartsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag check runs.
        return bind(inflater.inflate(R.layout.fragment_charts, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChartsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChartsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a mismatch or a null tag throws and reports the
        // tag found.
        if (!"layout/fragment_charts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChartsBinding(bindingComponent, view);
    }
}
