/*
 * Maps the eleven id-bearing views of fragment_new_york onto public fields and keeps the root
 * LinearLayout private. Among those views are five EditTexts, two TextInputLayouts and a continue
 * button. The layout declares no variables, so the binding never writes to these views; after the
 * constructor's invalidateAll, executeBindings only clears the dirty flag. Creation runs through
 * the static inflate and bind methods, and bind insists on the layout's root tag before building
 * the binding.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.android.R;

/**
 * Binding for the New York address form: the address lookup fragment and the fields filled in
 * from it or by hand.
 */
public class FragmentNewYorkBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot in the mapBindings array. Slots run from 1 to 11 with no gaps,
     * leaving 0 for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlPlaceAutoCompleteFragment, 1);
        sViewsWithIds.put(R.id.tvEnterManually, 2);
        // tlAddressLine1 and etAddressLine1 take slots 3 and 4, and tlAddressLine2 and
        // etAddressLine2 take slots 5 and 6. The constructor must cast each of these slots to the
        // matching type.
        sViewsWithIds.put(R.id.tlAddressLine1, 3);
        sViewsWithIds.put(R.id.etAddressLine1, 4);
        sViewsWithIds.put(R.id.tlAddressLine2, 5);
        sViewsWithIds.put(R.id.etAddressLine2, 6);
        // llCityStateZip takes slot 7, and the city, state and zip fields follow at 8, 9 and 10.
        sViewsWithIds.put(R.id.llCityStateZip, 7);
        sViewsWithIds.put(R.id.etCity, 8);
        sViewsWithIds.put(R.id.etState, 9);
        sViewsWithIds.put(R.id.etZip, 10);
        sViewsWithIds.put(R.id.btnNewYorkContinue, 11);
    }

    // views
    @NonNull
    public final Button btnNewYorkContinue;
    @NonNull
    public final EditText etAddressLine1;
    @NonNull
    public final EditText etAddressLine2;
    @NonNull
    public final EditText etCity;
    @NonNull
    public final EditText etState;
    @NonNull
    public final EditText etZip;
    @NonNull
    public final LinearLayout llCityStateZip;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlPlaceAutoCompleteFragment;
    @NonNull
    public final TextInputLayout tlAddressLine1;
    @NonNull
    public final TextInputLayout tlAddressLine2;
    @NonNull
    public final TextView tvEnterManually;
    private long mDirtyFlags = -1L;

    public FragmentNewYorkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: the eleven ids plus the root at 0. A count below 12 would leave
        // btnNewYorkContinue's slot 11 out of range.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnNewYorkContinue = (Button) bindings[11];
        this.etAddressLine1 = (EditText) bindings[4];
        this.etAddressLine2 = (EditText) bindings[6];
        // etCity reads slot 8, the number the id table gives R.id.etCity; if the two disagreed,
        // the wrong view would be cast here.
        this.etCity = (EditText) bindings[8];
        this.etState = (EditText) bindings[9];
        this.etZip = (EditText) bindings[10];
        this.llCityStateZip = (LinearLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, so bind rejects this root if it is passed in again.
        this.mboundView0.setTag(null);
        this.rlPlaceAutoCompleteFragment = (RelativeLayout) bindings[1];
        this.tlAddressLine1 = (TextInputLayout) bindings[3];
        this.tlAddressLine2 = (TextInputLayout) bindings[5];
        this.tvEnterManually = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets bit 0 under the lock shared with executeBindings, then asks the framework to
        // schedule the rebind.
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags in one locked step; with no expressions, nothing else
        // follows.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentNewYorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewYorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Routes through DataBindingUtil by layout id; the cast assumes that id yields this class.
        return (FragmentNewYorkBinding) DataBindingUtil.<FragmentNewYorkBinding>inflate(inflater, R.layout.fragment_new_york, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentNewYorkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewYorkBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Builds the view with no parent or attachment, then sends it through bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_new_york, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentNewYorkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewYorkBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag found whenever the view lacks this layout's
        // root tag.
        if (!"layout/fragment_new_york_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewYorkBinding(bindingComponent, view);
    }
}
