/*
 * Binds the support chatbot layout to its four views: the root, the toolbar, the web view and the
 * loading spinner. The inflate overloads meet in the constructor, through DataBindingUtil when a
 * parent is given or through bind on a parentless inflation, and bind first checks the root's
 * layout tag. The constructor fills one slot per view, then marks the binding dirty so a first
 * rebind is scheduled. The layout has no variables or observed fields, so a rebind changes no view
 * and only clears the dirty flags.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.dorvotro.android.R;

/**
 * Binding for the support chatbot screen: toolbar, web view and its loading spinner.
 */
public class ActivitySupportChatbotWebviewBinding extends ViewDataBinding {
    /**
     * No included layouts take part in the mapping.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 hold the toolbar, the web view and the spinner in the array mapBindings
        // returns.
        sViewsWithIds.put(R.id.cvCoinbaseToolbar, 1);
        sViewsWithIds.put(R.id.wvSupportChatbot, 2);
        sViewsWithIds.put(R.id.progressLoadingChatbot, 3);
    }

    // views
    @NonNull
    public final Toolbar cvCoinbaseToolbar;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressLoadingChatbot;
    @NonNull
    public final WebView wvSupportChatbot;
    /**
     * Starts with every bit set; invalidateAll replaces that with the one flag used here.
     */
    private long mDirtyFlags = -1L;

    public ActivitySupportChatbotWebviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4: the root in slot 0 plus the three views looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cvCoinbaseToolbar = (Toolbar) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The layout tag has done its job in the mapping and is cleared; setRootTag then keeps
        // this binding on the root under the data binding key.
        this.mboundView0.setTag(null);
        this.progressLoadingChatbot = (ProgressBar) bindings[3];
        this.wvSupportChatbot = (WebView) bindings[2];
        setRootTag(root);
        // Leaves the binding pending and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps this write from interleaving with executeBindings' read-and-reset.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending from construction or any invalidateAll until executeBindings has run.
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
        // Nothing observable is bound, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing under one lock is what ends the pending state seen by
            // hasPendingBindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivitySupportChatbotWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportChatbotWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the parent and finds the binding class from the layout id.
        return (ActivitySupportChatbotWebviewBinding) DataBindingUtil.<ActivitySupportChatbotWebviewBinding>inflate(inflater, R.layout.activity_support_chatbot_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySupportChatbotWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportChatbotWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the root's layout params are not taken from a parent type; bind checks
        // the tag before constructing.
        return bind(inflater.inflate(R.layout.activity_support_chatbot_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySupportChatbotWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySupportChatbotWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view carrying another tag, or none, fails here with a RuntimeException that reports
        // the tag it found.
        if (!"layout/activity_support_chatbot_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupportChatbotWebviewBinding(bindingComponent, view);
    }
}
