/*
 * Gives typed access to the nine id-bearing views of the fragment_wyoming_locked layout, among
 * them two buttons and several text views, beneath a RelativeLayout root. Every inflate and bind
 * overload ends at the constructor, where mapBindings fills a ten-slot array by the numbers in
 * sViewsWithIds. The constructor then assigns the fields, tags the root and calls invalidateAll to
 * schedule a rebind. That rebind has no variables to apply, so it only resets mDirtyFlags.
 */
package com.dorvotro.android.databinding;

import android.view.View;

import com.dorvotro.android.R;

public class FragmentWyomingLockedBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView4, 1);
        sViewsWithIds.put(R.id.textView6, 2);
        sViewsWithIds.put(R.id.frameLayout, 3);
        sViewsWithIds.put(R.id.tvWyomingLocked, 4);
        // The resource id wyoming_support_text becomes the field wyomingSupportText, read from
        // slot 5.
        sViewsWithIds.put(R.id.wyoming_support_text, 5);
        sViewsWithIds.put(R.id.frameLayout2, 6);
        sViewsWithIds.put(R.id.btnWyomingLockedSupport, 7);
        sViewsWithIds.put(R.id.frameLayout3, 8);
        // 9 is the top slot, so mapBindings is asked for 10 entries: the root at 0 plus these
        // nine.
        sViewsWithIds.put(R.id.btnWyomingLockedGoBack, 9);
    }
    public final android.widget.Button btnWyomingLockedGoBack;
    public final android.widget.Button btnWyomingLockedSupport;
    public final android.widget.FrameLayout frameLayout;
    public final android.widget.FrameLayout frameLayout2;
    public final android.widget.FrameLayout frameLayout3;
    public final android.widget.ImageView imageView4;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView textView6;
    public final android.widget.TextView tvWyomingLocked;
    public final android.widget.TextView wyomingSupportText;

    /**
     * Set to all ones so the binding is pending from creation. invalidateAll then stores the
     * single bit 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public FragmentWyomingLockedBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnWyomingLockedGoBack = (android.widget.Button) bindings[9];
        this.btnWyomingLockedSupport = (android.widget.Button) bindings[7];
        this.frameLayout = (android.widget.FrameLayout) bindings[3];
        this.frameLayout2 = (android.widget.FrameLayout) bindings[6];
        this.frameLayout3 = (android.widget.FrameLayout) bindings[8];
        this.imageView4 = (android.widget.ImageView) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag is cleared once the root is mapped, so a second bind on this view throws.
        this.mboundView0.setTag(null);
        this.textView6 = (android.widget.TextView) bindings[2];
        this.tvWyomingLocked = (android.widget.TextView) bindings[4];
        this.wyomingSupportText = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the lock that invalidateAll and executeBindings take, so it sees the
     * latest value either of them stored.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable fields are tracked, so changes never trigger a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen together under the lock. An invalidateAll arriving afterwards sets
        // the flag again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static FragmentWyomingLockedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWyomingLockedBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentWyomingLockedBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_wyoming_locked, root, attachToRoot, bindingComponent);
    }
    public static FragmentWyomingLockedBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWyomingLockedBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates unattached and without a parent, and the result must still carry the layout tag
        // for bind to accept it.
        return bind(inflater.inflate(R.layout.fragment_wyoming_locked, null, false), bindingComponent);
    }
    public static FragmentWyomingLockedBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentWyomingLockedBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_wyoming_locked_0".equals(view.getTag())) {
            // A mismatched or null tag throws RuntimeException naming the tag found.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWyomingLockedBinding(bindingComponent, view);
    }
}
