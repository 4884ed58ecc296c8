/*
 * Binds a content layout of seventeen mapped slots: a RelativeLayout root, one included overlay
 * binding and fifteen views found by id, which are exposed as final fields. Static inflate and
 * bind helpers build it either from a fresh inflation or from an already inflated view whose tag
 * must match the layout tag. The constructor maps all slots in one call, keeps the root private,
 * and invalidates so a first pass is scheduled. Overlay change reports set a dirty bit, and
 * executeBindings clears the bits and then runs the overlay's pending bindings.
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dorvotro.android.R;
import com.dorvotro.android.ui.CurrencySelectorLayout;

public class FragmentBuysellContentBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 17 slots are the root at 0, the overlay include at 1, and the id-mapped views at 2
        // to 16; this size must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include is declared on slot 0, the root, and its binding object lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"overlay_buysell_deposit"}, new int[]{1}, new int[]{R.layout.overlay_buysell_deposit});
        // Each entry maps a view id to its slot in the bindings array; mapBindings fills that slot
        // with the matching view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBuysellContent, 2);
        sViewsWithIds.put(R.id.cvCurrencySelector, 3);
        sViewsWithIds.put(R.id.tvBuysellNativeCurrencyLabel, 4);
        sViewsWithIds.put(R.id.etBuysellNativeAmount, 5);
        sViewsWithIds.put(R.id.tvBuysellBtcCurrencyLabel, 6);
        sViewsWithIds.put(R.id.etBuysellBtcAmount, 7);
        sViewsWithIds.put(R.id.tvBuysellAccountLabel, 8);
        sViewsWithIds.put(R.id.spinnerBuysellAccount, 9);
        sViewsWithIds.put(R.id.tvBuysellPaymentLabel, 10);
        sViewsWithIds.put(R.id.spinnerBuysellPaymentMethods, 11);
        sViewsWithIds.put(R.id.ibtnFees, 12);
        sViewsWithIds.put(R.id.tvBuysellFees, 13);
        sViewsWithIds.put(R.id.llBuysellInstantIndicator, 14);
        sViewsWithIds.put(R.id.tvBuysellTotal, 15);
        sViewsWithIds.put(R.id.drop_shadow, 16);
    }

    // views
    @NonNull
    public final CurrencySelectorLayout cvCurrencySelector;
    @NonNull
    public final FrameLayout dropShadow;
    @NonNull
    public final EditText etBuysellBtcAmount;
    @NonNull
    public final EditText etBuysellNativeAmount;
    @NonNull
    public final ImageButton ibtnFees;
    @NonNull
    public final LinearLayout llBuysellContent;
    @NonNull
    public final LinearLayout llBuysellInstantIndicator;
    /**
     * Kept private and not exposed as a field; callers reach the root through getRoot on the base
     * class.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Child binding for the included overlay layout; it is the one object this binding observes.
     */
    @NonNull
    public final OverlayBuysellDepositBinding overlay;
    @NonNull
    public final Spinner spinnerBuysellAccount;
    @NonNull
    public final Spinner spinnerBuysellPaymentMethods;
    @NonNull
    public final TextView tvBuysellAccountLabel;
    @NonNull
    public final TextView tvBuysellBtcCurrencyLabel;
    @NonNull
    public final TextView tvBuysellFees;
    @NonNull
    public final TextView tvBuysellNativeCurrencyLabel;
    @NonNull
    public final TextView tvBuysellPaymentLabel;
    @NonNull
    public final TextView tvBuysellTotal;
    /**
     * Starts with every bit set, so the binding is pending before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentBuysellContentBinding(DataBindingComponent bindingComponent, View root) {
        // Count 1 declares one observable field, local field 0, which is the overlay.
        super(bindingComponent, root, 1);
        // A single tree walk fills every slot, so each cast below depends on the slot numbers in
        // the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.cvCurrencySelector = (CurrencySelectorLayout) bindings[3];
        this.dropShadow = (FrameLayout) bindings[16];
        this.etBuysellBtcAmount = (EditText) bindings[7];
        this.etBuysellNativeAmount = (EditText) bindings[5];
        this.ibtnFees = (ImageButton) bindings[12];
        this.llBuysellContent = (LinearLayout) bindings[2];
        this.llBuysellInstantIndicator = (LinearLayout) bindings[14];
        // Slot 0 is the root; its tag is cleared before setRootTag attaches this binding.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlay = (OverlayBuysellDepositBinding) bindings[1];
        this.spinnerBuysellAccount = (Spinner) bindings[9];
        this.spinnerBuysellPaymentMethods = (Spinner) bindings[11];
        this.tvBuysellAccountLabel = (TextView) bindings[8];
        this.tvBuysellBtcCurrencyLabel = (TextView) bindings[6];
        this.tvBuysellFees = (TextView) bindings[13];
        this.tvBuysellNativeCurrencyLabel = (TextView) bindings[4];
        this.tvBuysellPaymentLabel = (TextView) bindings[10];
        this.tvBuysellTotal = (TextView) bindings[15];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; bit 0 stays clear until the overlay actually reports a change.
                mDirtyFlags = 2L;
        }
        // The overlay is invalidated too, since its dirty state is separate from this binding's.
        overlay.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; a pending overlay alone is enough to return true.
        if (overlay.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is accepted, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the overlay; any other id returns false.
                return onChangeOverlay((OverlayBuysellDepositBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOverlay(OverlayBuysellDepositBinding overlay, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized(this) {
                        // Only field id 0 sets bit 0x1 and returns true; other field ids change
                        // nothing.
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a report arriving mid-pass is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        overlay.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): overlay
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FragmentBuysellContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuysellContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding tied to the new view.
        return (FragmentBuysellContentBinding)DataBindingUtil.<FragmentBuysellContentBinding>inflate(inflater, R.layout.fragment_buysell_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBuysellContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuysellContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.fragment_buysell_content, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentBuysellContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuysellContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout; a view from any other layout, or with a
        // null tag, throws and reports the tag it found.
        if (!"layout/fragment_buysell_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBuysellContentBinding(bindingComponent, view);
    }
}
