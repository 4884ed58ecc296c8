/*
 * Holds typed references to the views of the access-grant layout, so an activity can reach them
 * without looking each one up by id. A static table gives each view that has an id its own slot.
 * The constructor lets mapBindings walk the inflated tree, fill those slots, and then casts each
 * slot into a public field. Every inflate overload creates the view tree and reaches bind,
 * directly or through DataBindingUtil, and bind checks the root's layout tag first. The binding
 * has no variables or observed fields, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty flag.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.android.R;

public class ActivityAccessGrantBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivAccessGrantImage;
    public final ImageView ivAccessGrantUserImage;
    public final LinearLayout llForm;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    public final ProgressBar progress;
    public final TextView tvAccessGrantAuthorize;
    public final TextView tvAccessGrantDeny;
    public final TextView tvAccessGrantPermissions;
    public final TextView tvAccessGrantSignedInAs;

    static {
        // Maps each view's resource id to its slot in the bindings array. Slot 0 is kept for the
        // root, so these entries use slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llForm, 1);
        sViewsWithIds.put(R.id.tvAccessGrantSignedInAs, 2);
        sViewsWithIds.put(R.id.ivAccessGrantUserImage, 3);
        sViewsWithIds.put(R.id.ivAccessGrantImage, 4);
        sViewsWithIds.put(R.id.tvAccessGrantPermissions, 5);
        sViewsWithIds.put(R.id.tvAccessGrantDeny, 6);
        sViewsWithIds.put(R.id.tvAccessGrantAuthorize, 7);
        sViewsWithIds.put(R.id.progress, 8);
    }

    public ActivityAccessGrantBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The size 9 is the highest slot plus one. If an id is absent from the inflated tree, its
        // slot stays null and the cast below stores null in that field.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivAccessGrantImage = (ImageView) bindings[4];
        this.ivAccessGrantUserImage = (ImageView) bindings[3];
        this.llForm = (LinearLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been matched.
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[8];
        this.tvAccessGrantAuthorize = (TextView) bindings[7];
        this.tvAccessGrantDeny = (TextView) bindings[6];
        this.tvAccessGrantPermissions = (TextView) bindings[5];
        this.tvAccessGrantSignedInAs = (TextView) bindings[2];
        // Attaches this binding to the root view. invalidateAll then marks it dirty and asks for
        // the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means a rebind is pending. This class uses only the value 1.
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
     * Recognises no variable id, so the caller gets false for every id and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flag under the same lock as invalidateAll, so hasPendingBindings
     * returns false afterwards. No view property is written because nothing is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityAccessGrantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccessGrantBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent and adds the result to it only when
        // attachToRoot is true.
        return (ActivityAccessGrantBinding) DataBindingUtil.inflate(inflater, R.layout.activity_access_grant, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAccessGrantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccessGrantBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_access_grant, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAccessGrantBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAccessGrantBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, fails this test and reaches the exception. For
        // example, a root tagged layout/activity_email_verify_0 throws here.
        if ("layout/activity_access_grant_0".equals(view.getTag())) {
            return new ActivityAccessGrantBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
