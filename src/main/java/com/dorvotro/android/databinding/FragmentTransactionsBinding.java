/*
 * Typed view holder for the transactions layout. It covers the list with its empty view and
 * pull-to-refresh wrapper, two overlays, a floating action menu with its buttons, and containers
 * for transaction details. Inflate and bind overloads fill in defaults and pass to
 * DataBindingUtil, which builds a layout-variant subclass, and that subclass fills these final
 * fields through the protected constructor. Which fields hold views depends on the variant. The
 * default one leaves the three details fields null, and the large-landscape one leaves flRoot and
 * llInnerView null. Code using this type must check those fields for null despite their
 * annotations.
 */
package com.dorvotro.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvotro.android.R;
import com.dorvotro.android.ui.CoinbaseFloatingActionMenu;
import com.getbase.floatingactionbutton.FloatingActionButton;

public abstract class FragmentTransactionsBinding extends ViewDataBinding {
    @NonNull
    public final FloatingActionButton btnTransferSend;
    /**
     * Mapped from the platform id android.R.id.list, not from an app id.
     */
    @NonNull
    public final ListView list;
    @NonNull
    public final SwipeRefreshLayout vTransactionRefreshLayout;
    @NonNull
    public final View vTransactionsOverlay;
    @NonNull
    public final FloatingActionButton cvDepositRequest;
    /**
     * Typed as the app's own menu class, so a subclass's cast fails if the layout uses another
     * view there.
     */
    @NonNull
    public final CoinbaseFloatingActionMenu cvTransferButtonsContainer;
    @NonNull
    public final FloatingActionButton cvTransferRequest;
    @NonNull
    public final FloatingActionButton cvWithdrawRequest;
    /**
     * Mapped from the platform id android.R.id.empty.
     */
    @NonNull
    public final TextView empty;
    /**
     * Holds null in the default variant, whose id table has no entry for it.
     */
    @NonNull
    public final View transactionDetailsOverlay;
    /**
     * Holds null in the default variant; only the large-landscape layout maps this frame and the
     * container below.
     */
    @NonNull
    public final FrameLayout fragmentTransactionDetails;
    @NonNull
    public final FrameLayout fragmentTransactionDetailsContainer;
    /**
     * Holds null in the large-landscape variant, which maps no id for it.
     */
    @NonNull
    public final LinearLayout llInnerView;
    /**
     * Root of the default variant, taken from its bindings[0]. It holds null in the
     * large-landscape variant, whose LinearLayout root is kept privately in that subclass.
     */
    @NonNull
    public final FrameLayout flRoot;
    /**
     * Parameters are in alphabetical order, not field order. Subclasses pass null for any view
     * their layout lacks.
     */
    protected FragmentTransactionsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, FloatingActionButton btnTransferSend, FloatingActionButton cvDepositRequest,
            CoinbaseFloatingActionMenu cvTransferButtonsContainer, FloatingActionButton cvTransferRequest,
            FloatingActionButton cvWithdrawRequest, TextView empty, FrameLayout flRoot,
            FrameLayout fragmentTransactionDetails, FrameLayout fragmentTransactionDetailsContainer,
            ListView list, LinearLayout llInnerView, View transactionDetailsOverlay,
            SwipeRefreshLayout vTransactionRefreshLayout, View vTransactionsOverlay) {
        // The superclass constructor runs before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnTransferSend = btnTransferSend;
        this.cvDepositRequest = cvDepositRequest;
        this.cvTransferButtonsContainer = cvTransferButtonsContainer;
        this.cvTransferRequest = cvTransferRequest;
        this.cvWithdrawRequest = cvWithdrawRequest;
        this.empty = empty;
        this.flRoot = flRoot;
        this.fragmentTransactionDetails = fragmentTransactionDetails;
        this.fragmentTransactionDetailsContainer = fragmentTransactionDetailsContainer;
        this.list = list;
        this.llInnerView = llInnerView;
        this.transactionDetailsOverlay = transactionDetailsOverlay;
        this.vTransactionRefreshLayout = vTransactionRefreshLayout;
        this.vTransactionsOverlay = vTransactionsOverlay;
    }

    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, through the overload that passes a null parent and false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransactionsBinding bind(@NonNull View view) {
        // The view must come from fragment_transactions; delegates with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library chooses the variant subclass from the inflated layout, and the result is
        // cast from ViewDataBinding.
        return (FragmentTransactionsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_transactions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTransactionsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTransactionsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_transactions, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTransactionsBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Maps an existing view against this layout's resource id through the base class's
        // protected bind.
        return (FragmentTransactionsBinding)bind(bindingComponent, view, R.layout.fragment_transactions);
    }
}
