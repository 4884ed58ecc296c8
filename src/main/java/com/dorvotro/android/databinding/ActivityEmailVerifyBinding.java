/*
 * Gives an email-verification screen typed access to its back icon, navigation bar and three text
 * views. mapBindings fills six slots from the inflated tree: slot 0 is the root and the rest come
 * from the id table. The constructor casts those slots into fields, then tags the root and
 * requests a first rebind. Both inflate and bind require the root to carry this layout's tag. With
 * no variables or observed fields, the dirty flag is set and cleared but the binding never updates
 * a view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.android.R;

public class ActivityEmailVerifyBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivBack;
    private long mDirtyFlags;
    @NonNull
    private final RelativeLayout mboundView0;
    public final RelativeLayout navBarLayout;
    public final TextView tvSignupConfirmEmail;
    public final TextView tvSignupIncorrectEmail;
    public final TextView tvVerifyEmailAddress;

    static {
        // Five ids fill slots 1 to 5. Slot 0 is reserved for the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nav_bar_layout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvVerifyEmailAddress, 3);
        sViewsWithIds.put(R.id.tvSignupConfirmEmail, 4);
        sViewsWithIds.put(R.id.tvSignupIncorrectEmail, 5);
    }

    public ActivityEmailVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // 6 is the root slot plus the five table entries. A view whose id is missing from the tree
        // leaves a null slot, and the matching field becomes null.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag once bind has accepted it.
        this.mboundView0.setTag(null);
        this.navBarLayout = (RelativeLayout) bindings[1];
        this.tvSignupConfirmEmail = (TextView) bindings[4];
        this.tvSignupIncorrectEmail = (TextView) bindings[5];
        this.tvVerifyEmailAddress = (TextView) bindings[3];
        setRootTag(root);
        // Registers this binding on the root, then marks everything dirty so a rebind is
        // scheduled.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            boolean z = this.mDirtyFlags != 0;
            return z;
        }
    }

    /**
     * Every id is rejected with false, because this binding holds no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag under the lock ends the pending state. No view is updated because nothing
     * is bound.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEmailVerifyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_email_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmailVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and passes the root straight to bind, so a mismatched
        // tag throws here too.
        return bind(inflater.inflate(R.layout.activity_email_verify, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEmailVerifyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEmailVerifyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_email_verify_0 is accepted. A null tag compares
        // unequal and reaches the exception.
        if ("layout/activity_email_verify_0".equals(view.getTag())) {
            return new ActivityEmailVerifyBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
