/*
 * Exposes the fourteen id views and the root of the layout_assets_about layout as public fields,
 * so callers can set text and toggle rows. A static inflate or bind call reaches the constructor,
 * which reads all fifteen views from one mapBindings array by fixed slot, then records the binding
 * on the root and flags a pending pass. Visibility is changed through the four Group fields rather
 * than the views one by one. With no variables, executeBindings only clears the dirty flag.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.android.R;

/**
 * Binding for the asset about section. Each group shows or hides the row views it references, so
 * ivWebsite follows groupWebsiteRow.
 */
public class LayoutAssetsAboutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 14 follow this order, not the order of the field declarations below; the
        // constructor must read each view from the slot given here.
        sViewsWithIds.put(R.id.tvHeader, 1);
        sViewsWithIds.put(R.id.tvAbout, 2);
        // Slot 3 is groupDescription; a Group is itself a View in the tree, so mapBindings finds
        // it by id like the rest.
        sViewsWithIds.put(R.id.groupDescription, 3);
        sViewsWithIds.put(R.id.tvAssetTypeTitle, 4);
        sViewsWithIds.put(R.id.ivAssetTypeArrow, 5);
        sViewsWithIds.put(R.id.tvAssetTypeDescription, 6);
        sViewsWithIds.put(R.id.groupAssetType, 7);
        sViewsWithIds.put(R.id.tvAssetResourcesTitle, 8);
        sViewsWithIds.put(R.id.ivResourcesArrow, 9);
        sViewsWithIds.put(R.id.ivWebsite, 10);
        sViewsWithIds.put(R.id.tvWebsite, 11);
        // groupWebsiteRow is slot 12, so it sits between tvWebsite at 11 and tvWhitepaper at 13.
        sViewsWithIds.put(R.id.groupWebsiteRow, 12);
        sViewsWithIds.put(R.id.tvWhitepaper, 13);
        sViewsWithIds.put(R.id.groupWhitePaperRow, 14);
    }

    // views
    @NonNull
    public final ConstraintLayout clAboutAssetContainer;
    /**
     * Groups change the visibility of the views they reference, so hiding a group hides its whole
     * row without touching each view.
     */
    @NonNull
    public final Group groupAssetType;
    @NonNull
    public final Group groupDescription;
    @NonNull
    public final Group groupWebsiteRow;
    @NonNull
    public final Group groupWhitePaperRow;
    @NonNull
    public final ImageView ivAssetTypeArrow;
    @NonNull
    public final ImageView ivResourcesArrow;
    @NonNull
    public final ImageView ivWebsite;
    @NonNull
    public final TextView tvAbout;
    @NonNull
    public final TextView tvAssetResourcesTitle;
    @NonNull
    public final TextView tvAssetTypeDescription;
    @NonNull
    public final TextView tvAssetTypeTitle;
    @NonNull
    public final TextView tvHeader;
    @NonNull
    public final TextView tvWebsite;
    @NonNull
    public final TextView tvWhitepaper;
    /**
     * Stays non-zero from construction until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public LayoutAssetsAboutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 15 is the root plus the fourteen id entries; a lower count would leave the
        // high slots, such as tvWhitepaper at 14, outside the array.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.clAboutAssetContainer = (ConstraintLayout) bindings[0];
        // Clearing the marker means bind() can't be run twice on this root.
        this.clAboutAssetContainer.setTag(null);
        // Each cast must match the view type in the layout; if a type changes there, the
        // constructor throws ClassCastException. Here slot 7 is groupAssetType.
        this.groupAssetType = (Group) bindings[7];
        this.groupDescription = (Group) bindings[3];
        this.groupWebsiteRow = (Group) bindings[12];
        this.groupWhitePaperRow = (Group) bindings[14];
        this.ivAssetTypeArrow = (ImageView) bindings[5];
        this.ivResourcesArrow = (ImageView) bindings[9];
        // Slot 10; the class comment's pairing of ivWebsite with groupWebsiteRow rests on that
        // group's references.
        this.ivWebsite = (ImageView) bindings[10];
        this.tvAbout = (TextView) bindings[2];
        this.tvAssetResourcesTitle = (TextView) bindings[8];
        this.tvAssetTypeDescription = (TextView) bindings[6];
        this.tvAssetTypeTitle = (TextView) bindings[4];
        this.tvHeader = (TextView) bindings[1];
        this.tvWebsite = (TextView) bindings[11];
        this.tvWhitepaper = (TextView) bindings[13];
        // Records the binding on the root for DataBindingUtil.getBinding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough because nothing in the layout is bound to data.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run after the latest invalidateAll.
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

    /**
     * No observables are tracked, so field changes never schedule a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Swapping the flags under the lock keeps them consistent with concurrent
            // invalidateAll calls.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutAssetsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAssetsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null its LayoutParams apply to clAboutAssetContainer.
        return (LayoutAssetsAboutBinding) DataBindingUtil.<LayoutAssetsAboutBinding>inflate(inflater, R.layout.layout_assets_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutAssetsAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAssetsAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree comes back unattached and without parent LayoutParams on the root.
        return bind(inflater.inflate(R.layout.layout_assets_about, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutAssetsAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutAssetsAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The marker is checked before any mapping, so a view of the wrong layout never reaches
        // the casts.
        if (!"layout/layout_assets_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutAssetsAboutBinding(bindingComponent, view);
    }
}
