/*
 * Binds a card entry form layout of fifteen slots: a FrameLayout root, one included layout exposed
 * as buyBtcLayout, and thirteen id-mapped views such as the input containers, text fields and a
 * continue button. Static inflate and bind helpers create it from a new inflation or from an
 * existing view, after checking the root tag. The constructor maps all slots at once, attaches to
 * the root and invalidates. Only the included binding is observed: its change reports set a dirty
 * bit, and executeBindings clears the bits and then runs its pending bindings.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dorvotro.android.R;

public class FragmentCardFormBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Size 15 covers the root at 0, the include at 1 and the id-mapped views at 2 to 14; it
        // must equal the mapBindings count.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The include is declared on the root at slot 0, and its binding is stored at slot 1.
        sIncludes.setIncludes(0, new String[]{"buy_bitcoin"}, new int[]{1}, new int[]{R.layout.buy_bitcoin});
        // Each entry ties a view id to a slot; any change here must keep the casts in the
        // constructor in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlForm, 2);
        sViewsWithIds.put(R.id.full_name_text_input_layout, 3);
        sViewsWithIds.put(R.id.etFullName, 4);
        sViewsWithIds.put(R.id.relativeLayout, 5);
        sViewsWithIds.put(R.id.etCardNumber, 6);
        sViewsWithIds.put(R.id.llBottomFields, 7);
        sViewsWithIds.put(R.id.etExpiry, 8);
        sViewsWithIds.put(R.id.etCvv, 9);
        sViewsWithIds.put(R.id.cvZipContainer, 10);
        sViewsWithIds.put(R.id.etZip, 11);
        sViewsWithIds.put(R.id.cvBillingContainer, 12);
        sViewsWithIds.put(R.id.etBilling, 13);
        sViewsWithIds.put(R.id.btnContinue, 14);
    }

    // views
    @NonNull
    public final Button btnContinue;
    /**
     * Binding of the included layout, and the single observed field of this binding.
     */
    @NonNull
    public final BuyBitcoinBinding buyBtcLayout;
    @NonNull
    public final TextInputLayout cvBillingContainer;
    @NonNull
    public final TextInputLayout cvZipContainer;
    @NonNull
    public final EditText etBilling;
    @NonNull
    public final EditText etCardNumber;
    @NonNull
    public final EditText etCvv;
    @NonNull
    public final EditText etExpiry;
    @NonNull
    public final EditText etFullName;
    @NonNull
    public final EditText etZip;
    /**
     * Root view at slot 0, exposed publicly here, unlike the private roots of the other bindings.
     */
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final TextInputLayout fullNameTextInputLayout;
    @NonNull
    public final LinearLayout llBottomFields;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RelativeLayout rlForm;
    /**
     * All bits set initially, so the binding reads as pending from the start.
     */
    private long mDirtyFlags = -1L;

    public FragmentCardFormBinding(DataBindingComponent bindingComponent, View root) {
        // Count 1 registers one observable, local field 0, which is the include.
        super(bindingComponent, root, 1);
        // One tree walk fills every slot; the casts below rely on the slot numbers in the static
        // block.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnContinue = (Button) bindings[14];
        this.buyBtcLayout = (BuyBitcoinBinding) bindings[1];
        this.cvBillingContainer = (TextInputLayout) bindings[12];
        this.cvZipContainer = (TextInputLayout) bindings[10];
        this.etBilling = (EditText) bindings[13];
        this.etCardNumber = (EditText) bindings[6];
        this.etCvv = (EditText) bindings[9];
        this.etExpiry = (EditText) bindings[8];
        this.etFullName = (EditText) bindings[4];
        this.etZip = (EditText) bindings[11];
        // The root's tag is cleared right after the cast and before setRootTag attaches this
        // binding.
        this.flContainer = (FrameLayout) bindings[0];
        this.flContainer.setTag(null);
        this.fullNameTextInputLayout = (TextInputLayout) bindings[3];
        this.llBottomFields = (LinearLayout) bindings[7];
        this.relativeLayout = (RelativeLayout) bindings[5];
        this.rlForm = (RelativeLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is set; bit 0 marks change reports from the include.
            mDirtyFlags = 2;
        }
        // The include keeps its own dirty state and is invalidated separately, or its views would
        // not refresh.
        buyBtcLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first under the lock, then the include is checked without holding
        // it.
        if (buyBtcLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids exist for this binding, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the include; other ids return false.
                return onChangeBuyBtcLayout((BuyBitcoinBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBuyBtcLayout(BuyBitcoinBinding buyBtcLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field id 0 marks bit 0x1 and returns true; any other field id leaves the
                    // flags alone.
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing happen in one locked step, so a report arriving mid-pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        buyBtcLayout.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): buyBtcLayout
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the default component on; attachToRoot controls whether the new view joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil performs the inflation and returns the binding for the new view.
        return (FragmentCardFormBinding) DataBindingUtil.<FragmentCardFormBinding>inflate(inflater, R.layout.fragment_card_form, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the tag check is applied.
        return bind(inflater.inflate(R.layout.fragment_card_form, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentCardFormBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentCardFormBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other tag, including null, throws with the
        // tag found.
        if (!"layout/fragment_card_form_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCardFormBinding(bindingComponent, view);
    }
}
