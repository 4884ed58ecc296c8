/*
 * Declares the binding type for the acceptable-documents fragment layout: it holds the included
 * content binding and provides the static inflate and bind entry points, while a concrete subclass
 * does the view mapping. Every factory here goes through the library rather than a constructor, so
 * the library chooses the implementation class for the layout id and checks the root tag. Unlike
 * the other bindings in this package, the no-parent inflate also uses DataBindingUtil instead of
 * inflating and then calling bind.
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

public abstract class FragmentAcceptableDocumentsBinding extends ViewDataBinding {

    /**
     * Binding of the included content layout, passed in by the subclass after it maps the tree.
     */
    @NonNull
    public final FragmentAcceptableDocumentsContentBinding acceptableDocumentsContent;

    /**
     * The subclass supplies its observable slot count and the included binding, which must already
     * exist because this field is final.
     */
    protected FragmentAcceptableDocumentsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FragmentAcceptableDocumentsContentBinding acceptableDocumentsContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptableDocumentsContent = acceptableDocumentsContent;
    }
    @NonNull
    public static FragmentAcceptableDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcceptableDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentAcceptableDocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static FragmentAcceptableDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing the layout id lets DataBindingUtil find the concrete class and return it as this
        // abstract type.
        return (FragmentAcceptableDocumentsBinding)DataBindingUtil.<FragmentAcceptableDocumentsBinding>inflate(inflater, R.layout.fragment_acceptable_documents, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentAcceptableDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as the overload above, but with no parent, so the root comes back detached.
        return (FragmentAcceptableDocumentsBinding)DataBindingUtil.<FragmentAcceptableDocumentsBinding>inflate(inflater, R.layout.fragment_acceptable_documents, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentAcceptableDocumentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to the library by layout id, which checks the view's tag and builds the
        // matching implementation.
        return (FragmentAcceptableDocumentsBinding)bind(bindingComponent, view, R.layout.fragment_acceptable_documents);
    }
}
