/*
 * Binds the body of the failed buy dialog: a description text and an amount row holding the amount
 * text, inside a root LinearLayout. Callers use inflate to create the view tree, or bind on a root
 * already inflated from this layout, which checks the root's tag before building. The constructor
 * fills the four fields in one mapBindings walk, then flags the binding dirty and requests a
 * rebind. The layout has no variables, so executeBindings only resets the flag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvotro.android.R;

/**
 * Binding for the body of the failed buy dialog: the message and the amount row.
 */
public class DialogCompleteBuyFailedBinding extends ViewDataBinding {
    /**
     * Null: no included layouts, so only this layout's views are mapped.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // The description is slot 1 and the amount container slot 2. The amount text in slot 3
        // sits inside that container, and the tree walk still reaches it by id.
        sViewsWithIds.put(R.id.tvBuyFailedDescription, 1);
        sViewsWithIds.put(R.id.llBuyFailedAmountContainer, 2);
        sViewsWithIds.put(R.id.tvBuyFailedAmount, 3);
    }

    // views
    @NonNull
    public final LinearLayout llBuyFailedAmountContainer;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvBuyFailedAmount;
    @NonNull
    public final TextView tvBuyFailedDescription;
    /**
     * All 64 bits are set at creation, so the binding reports pending until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public DialogCompleteBuyFailedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots, 0 to 3: the root plus the three mapped ids.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llBuyFailedAmountContainer = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already used this tag to place the root in slot 0, so clearing it now
        // loses nothing.
        this.mboundView0.setTag(null);
        this.tvBuyFailedAmount = (TextView) bindings[3];
        this.tvBuyFailedDescription = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used; there are no variables whose changes need separate bits.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use, so the answer
        // matches their latest write.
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
        // With nothing observable bound, every change notification is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared in one step; no view is touched, because the layout
            // binds no expressions.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DialogCompleteBuyFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCompleteBuyFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because this layout's resource id is passed; attachToRoot true may add
        // the root to the given parent.
        return (DialogCompleteBuyFailedBinding) DataBindingUtil.<DialogCompleteBuyFailedBinding>inflate(inflater, R.layout.dialog_complete_buy_failed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DialogCompleteBuyFailedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCompleteBuyFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the root's layout parameters come only from whoever adds
        // it to a container.
        return bind(inflater.inflate(R.layout.dialog_complete_buy_failed, null, false), bindingComponent);
    }

    @NonNull
    public static DialogCompleteBuyFailedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogCompleteBuyFailedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from another layout, or one already bound and so without this tag, throws instead
        // of being cast to the wrong views.
        if (!"layout/dialog_complete_buy_failed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCompleteBuyFailedBinding(bindingComponent, view);
    }
}
