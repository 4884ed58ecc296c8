/*
 * Gives typed access to the buy-bitcoin layout: a coin image, an estimate label, two submit
 * buttons and a no-thanks label under a root LinearLayout. The id table maps five views to slots 1
 * to 5, and the constructor casts the slots into fields after mapBindings fills them. With no
 * variables or observed objects, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear a single dirty bit. inflate and bind are the entry points, and bind requires the
 * layout's own root tag.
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
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvotro.android.R;

public class BuyBitcoinBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five ids fill slots 1 to 5; slot 0 is the root, so the constructor asks mapBindings for 6
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivCoin, 1);
        sViewsWithIds.put(R.id.tvPlaidBitsEstimate, 2);
        sViewsWithIds.put(R.id.btnBuySubmit, 3);
        sViewsWithIds.put(R.id.btnBuyCustomSubmit, 4);
        sViewsWithIds.put(R.id.tvPlaidNoThanks, 5);
    }

    // views
    @NonNull
    public final Button btnBuyCustomSubmit;
    @NonNull
    public final Button btnBuySubmit;
    @NonNull
    public final ImageView ivCoin;
    /**
     * The root view itself from slot 0, exposed as a public field rather than kept private.
     */
    @NonNull
    public final LinearLayout llBuyBitcoin;
    @NonNull
    public final TextView tvPlaidBitsEstimate;
    @NonNull
    public final TextView tvPlaidNoThanks;
    // runtime
    private long mDirtyFlags = -1L;

    public BuyBitcoinBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local fields: nothing in this layout is observed.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnBuyCustomSubmit = (Button) bindings[4];
        this.btnBuySubmit = (Button) bindings[3];
        this.ivCoin = (ImageView) bindings[1];
        this.llBuyBitcoin = (LinearLayout) bindings[0];
        // Clears the root marker tag that bind() checks, so the same view cannot be bound twice.
        this.llBuyBitcoin.setTag(null);
        this.tvPlaidBitsEstimate = (TextView) bindings[2];
        this.tvPlaidNoThanks = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag and stands for a full rebind.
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
        // No variable ids are known, so every call returns false.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observed fields, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock invalidateAll uses, so a later request
            // starts a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static BuyBitcoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BuyBitcoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into root and returns the binding matched to the layout's tag.
        return (BuyBitcoinBinding) DataBindingUtil.<BuyBitcoinBinding>inflate(inflater, R.layout.buy_bitcoin, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BuyBitcoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BuyBitcoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root comes back detached.
        return bind(inflater.inflate(R.layout.buy_bitcoin, null, false), bindingComponent);
    }

    @NonNull
    public static BuyBitcoinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BuyBitcoinBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only an unbound root of this layout still carries this tag; anything else throws.
        if (!"layout/buy_bitcoin_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BuyBitcoinBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
