/*
 * Holds typed references to the views of the transaction-details layout, so a fragment can reach
 * them without findViewById. Callers get an instance from the static inflate or bind methods. The
 * short overloads fill in the default DataBindingComponent and pass down to the long ones, which
 * hand the layout resource to DataBindingUtil. A concrete subclass reads each view from its mapped
 * bindings array and passes it to the protected constructor, which stores it once in a final
 * field. No field changes after construction.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvotro.android.R;

/**
 * Abstract so that each layout variant can supply its own subclass. The default and
 * large-landscape subclasses use the same id table, so each field here refers to the same kind of
 * view in either variant.
 */
public abstract class FragmentTransactiondetailsBinding extends ViewDataBinding {
    /**
     * Both subclasses fill this from bindings[19], and the positive button from bindings[18], so
     * swapping the ids in their tables would swap the buttons.
     */
    @NonNull
    public final Button btnTransactiondetailsActionNegative;
    @NonNull
    public final Button btnTransactiondetailsActionPositive;
    @NonNull
    public final ImageView ivFrom;
    @NonNull
    public final ImageView ivTo;
    @NonNull
    public final LinearLayout llTransactiondetailsActions;
    /**
     * Both subclasses pass bindings[0] here, the slot that mapBindings reserves for the layout
     * root rather than for an id in the table.
     */
    @NonNull
    public final LinearLayout llTransactiondetailsContent;
    @NonNull
    public final ImageView transactiondetailsArrow;
    @NonNull
    public final TextView transactiondetailsFromLabel;
    /**
     * Typed as plain View, not as a widget subclass, so only View methods are available without a
     * cast; the same holds for the notes divider and the to line.
     */
    @NonNull
    public final View transactiondetailsFromLine;
    @NonNull
    public final View transactiondetailsNotesDivider;
    @NonNull
    public final TextView transactiondetailsToLabel;
    @NonNull
    public final View transactiondetailsToLine;
    @NonNull
    public final TextView tvTransactiondetailsAmount;
    @NonNull
    public final TextView tvTransactiondetailsDate;
    @NonNull
    public final TextView tvTransactiondetailsFiatAmount;
    @NonNull
    public final TextView tvTransactiondetailsFrom;
    @NonNull
    public final TextView tvTransactiondetailsNotes;
    @NonNull
    public final TextView tvTransactiondetailsNotesLabel;
    @NonNull
    public final TextView tvTransactiondetailsStatus;
    @NonNull
    public final TextView tvTransactiondetailsTo;
    /**
     * Parameters come in alphabetical order, which differs from the field order, so a subclass
     * must match its arguments against this list by position. Passing a view into the wrong slot
     * compiles whenever the two types agree.
     */
    protected FragmentTransactiondetailsBinding(DataBindingComponent _bindingComponent, View _root,
                                                int _localFieldCount, Button btnTransactiondetailsActionNegative, Button btnTransactiondetailsActionPositive,
                                                ImageView ivFrom, ImageView ivTo, LinearLayout llTransactiondetailsActions,
                                                LinearLayout llTransactiondetailsContent, ImageView transactiondetailsArrow,
                                                TextView transactiondetailsFromLabel, View transactiondetailsFromLine, View transactiondetailsNotesDivider,
                                                TextView transactiondetailsToLabel, View transactiondetailsToLine, TextView tvTransactiondetailsAmount,
                                                TextView tvTransactiondetailsDate, TextView tvTransactiondetailsFiatAmount,
                                                TextView tvTransactiondetailsFrom, TextView tvTransactiondetailsNotes,
                                                TextView tvTransactiondetailsNotesLabel, TextView tvTransactiondetailsStatus,
                                                TextView tvTransactiondetailsTo) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores the reference the subclass already extracted; no view lookup
        // happens here.
        this.btnTransactiondetailsActionNegative = btnTransactiondetailsActionNegative;
        this.btnTransactiondetailsActionPositive = btnTransactiondetailsActionPositive;
        this.ivFrom = ivFrom;
        this.ivTo = ivTo;
        this.llTransactiondetailsActions = llTransactiondetailsActions;
        this.llTransactiondetailsContent = llTransactiondetailsContent;
        this.transactiondetailsArrow = transactiondetailsArrow;
        this.transactiondetailsFromLabel = transactiondetailsFromLabel;
        this.transactiondetailsFromLine = transactiondetailsFromLine;
        this.transactiondetailsNotesDivider = transactiondetailsNotesDivider;
        this.transactiondetailsToLabel = transactiondetailsToLabel;
        this.transactiondetailsToLine = transactiondetailsToLine;
        this.tvTransactiondetailsAmount = tvTransactiondetailsAmount;
        this.tvTransactiondetailsDate = tvTransactiondetailsDate;
        this.tvTransactiondetailsFiatAmount = tvTransactiondetailsFiatAmount;
        this.tvTransactiondetailsFrom = tvTransactiondetailsFrom;
        this.tvTransactiondetailsNotes = tvTransactiondetailsNotes;
        this.tvTransactiondetailsNotesLabel = tvTransactiondetailsNotesLabel;
        this.tvTransactiondetailsStatus = tvTransactiondetailsStatus;
        this.tvTransactiondetailsTo = tvTransactiondetailsTo;
    }

    /**
     * Takes whatever component was registered as the default, which is null when none was set; the
     * parameter it feeds is nullable.
     */
    @NonNull
    public static FragmentTransactiondetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Goes through the two-argument overload, which inflates with no parent and does not attach,
     * so the root gets no layout params from a parent.
     */
    @NonNull
    public static FragmentTransactiondetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * For a view already inflated from fragment_transactiondetails; delegates with the default
     * component.
     */
    @NonNull
    public static FragmentTransactiondetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Every inflate overload ends here or in the next method. The library decides which concrete
     * subclass to build from the layout variant it inflates, so the result comes back as
     * ViewDataBinding and is cast to this type.
     */
    @NonNull
    public static FragmentTransactiondetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable DataBindingComponent bindingComponent) {
        return (FragmentTransactiondetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_transactiondetails, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTransactiondetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable DataBindingComponent bindingComponent) {
        // Passing null and false leaves the returned root detached, so the caller must add it to a
        // view hierarchy.
        return (FragmentTransactiondetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_transactiondetails, null, false, bindingComponent);
    }
    @NonNull
    public static FragmentTransactiondetailsBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // Uses the protected static bind of ViewDataBinding, which maps the given view against
        // this layout's resource id.
        return (FragmentTransactiondetailsBinding)bind(bindingComponent, view, R.layout.fragment_transactiondetails);
    }
}
