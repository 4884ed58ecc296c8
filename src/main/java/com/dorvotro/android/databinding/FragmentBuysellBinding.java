/*
 * Declares the shared face of the fragment_buysell binding: the included content binding plus
 * static factories that hand creation to DataBindingUtil or to the generic bind by layout id.
 * Concrete subclasses supply the view mapping, so each factory here returns whichever subclass the
 * framework picks for the inflated layout.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.R;

/**
 * Abstract base for the fragment_buysell layout; each screen-size variant's Impl maps its views
 * and supplies the included content binding.
 */
public abstract class FragmentBuysellBinding extends ViewDataBinding {

    /**
     * Binding of the included content layout, set once in the constructor and never replaced.
     */
    @NonNull
    public final FragmentBuysellContentBinding included;

    /**
     * The local field count goes straight to ViewDataBinding, which uses it as the number of
     * observable fields the subclass tracks.
     */
    protected FragmentBuysellBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FragmentBuysellContentBinding included) {
        super(_bindingComponent, _root, _localFieldCount);
        this.included = included;
    }
    @NonNull
    public static FragmentBuysellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuysellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuysellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBuysellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The layout id selects the concrete subclass; the cast only narrows the result to this
        // base type.
        return (FragmentBuysellBinding)DataBindingUtil.<FragmentBuysellBinding>inflate(inflater, R.layout.fragment_buysell, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentBuysellBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as the four-argument form with no parent and no attach, so container layout params
        // are not applied.
        return (FragmentBuysellBinding)DataBindingUtil.<FragmentBuysellBinding>inflate(inflater, R.layout.fragment_buysell, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentBuysellBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The generic bind by layout id picks the Impl that matches the view's layout tag.
        return (FragmentBuysellBinding)bind(bindingComponent, view, R.layout.fragment_buysell);
    }
}
