/*
 * Wraps one inflated list_item_asset_stat view tree. The inflate factories create the view, or
 * bind accepts an existing one after checking its layout tag, and the constructor walks the tree
 * once to fill six view fields. A single dirty bit is set at construction and by invalidateAll,
 * reported by hasPendingBindings and cleared by executeBindings. Because the layout declares
 * nothing to bind, a rebind does no more than clear that bit.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvotro.android.R;

/**
 * Binding for one asset statistic; tapping the root clMarketStat shows or hides its description.
 */
public class ListItemAssetStatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array mapBindings returns; these slot numbers must
     * match the indices the constructor casts from.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvValue, 3);
        sViewsWithIds.put(R.id.ivDownArrow, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
    }

    // views
    @NonNull
    public final LinearLayout clMarketStat;
    @NonNull
    public final ImageView ivDownArrow;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    /**
     * Starts with every bit set; invalidateAll narrows it to the one bit this layout uses, and any
     * nonzero value counts as a pending rebind.
     */
    private long mDirtyFlags = -1L;

    public ListItemAssetStatBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 plus the five ids above at 1 to 5, so tvValue, mapped to 3, is
        // read from bindings[3].
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.clMarketStat = (LinearLayout) bindings[0];
        // Clears the layout tag that bind() matched, so passing this same view to bind() again
        // fails its tag check.
        this.clMarketStat.setTag(null);
        this.ivDownArrow = (ImageView) bindings[4];
        this.ivIcon = (ImageView) bindings[1];
        this.tvDescription = (TextView) bindings[5];
        this.tvTitle = (TextView) bindings[2];
        this.tvValue = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Flags are read and reset under the same lock invalidateAll writes them with, so a
        // request made during this pass is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ListItemAssetStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through DataBindingUtil, which inflates the layout under the given parent and
        // returns the binding built for it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemAssetStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemAssetStatBinding) DataBindingUtil.<ListItemAssetStatBinding>inflate(inflater, R.layout.list_item_asset_stat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ListItemAssetStatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemAssetStatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout_ attributes are not applied, then checks
        // and binds the view through bind().
        return bind(inflater.inflate(R.layout.list_item_asset_stat, null, false), bindingComponent);
    }

    @NonNull
    public static ListItemAssetStatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemAssetStatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's own tag is accepted; any other view, or one bound
        // before, throws here.
        if (!"layout/list_item_asset_stat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemAssetStatBinding(bindingComponent, view);
    }
}
