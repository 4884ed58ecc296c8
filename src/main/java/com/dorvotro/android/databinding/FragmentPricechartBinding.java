/*
 * Maps the 27 id-bearing views of fragment_pricechart onto public fields and keeps its root
 * RelativeLayout private. These are the currency selectors, a price section and a
 * highlighted-price section of text views, a ZeroMarginLineChart with a gradient view and three
 * y-axis labels, a progress bar, a failure text and six range selectors. The binding sets nothing
 * on them, since the layout has no variables or observed fields: the constructor marks it dirty,
 * and executeBindings only clears the flag. Views are created or adopted through the static
 * inflate and bind methods, and bind checks the root's layout tag first.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorvotro.android.R;
import com.dorvotro.android.pricechart.ZeroMarginLineChart;

/**
 * Binding for the price chart: the price and highlighted price sections, the chart with its
 * labels, and the currency and range selectors.
 */
public class FragmentPricechartBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id to a slot. Slot numbers run from 1 to 27 with none repeated, matching the
     * 28-slot array the constructor requests.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root, found by its layout tag; the other views are found by id.
        sViewsWithIds = new SparseIntArray();
        // The two currency choices take slots 1 and 2.
        sViewsWithIds.put(R.id.tvCurrencyBitcoin, 1);
        sViewsWithIds.put(R.id.tvCurrencyEther, 2);
        // rlPriceSection is slot 3. Slots 4 to 9 hold tvBitcoinPrice and the current price, price
        // change and change scope texts with their currency symbols.
        sViewsWithIds.put(R.id.rlPriceSection, 3);
        sViewsWithIds.put(R.id.tvBitcoinPrice, 4);
        sViewsWithIds.put(R.id.tvPriceCurrencySymbol, 5);
        sViewsWithIds.put(R.id.tvCurrentPrice, 6);
        sViewsWithIds.put(R.id.tvPriceChangeCurrencySymbol, 7);
        sViewsWithIds.put(R.id.tvPriceChange, 8);
        sViewsWithIds.put(R.id.tvChangeScope, 9);
        // rlPriceHighlightSection is slot 10, and the highlighted currency symbol, price and date
        // take slots 11 to 13.
        sViewsWithIds.put(R.id.rlPriceHighlightSection, 10);
        sViewsWithIds.put(R.id.tvHighlightedPriceCurrencySymbol, 11);
        sViewsWithIds.put(R.id.tvHighlightedPrice, 12);
        sViewsWithIds.put(R.id.tvHighlightedDate, 13);
        // The chart at 14 and the gradient view at 15 come before the y-label frame at 16 and y
        // labels 0 to 2 at 17 to 19.
        sViewsWithIds.put(R.id.cvPriceChart, 14);
        sViewsWithIds.put(R.id.vPricechartGradient, 15);
        sViewsWithIds.put(R.id.llYLabelsFrame, 16);
        sViewsWithIds.put(R.id.tvPricechartYlabel0, 17);
        sViewsWithIds.put(R.id.tvPricechartYlabel1, 18);
        sViewsWithIds.put(R.id.tvPricechartYlabel2, 19);
        // progressPriceChart and tvPriceChartFailure take slots 20 and 21.
        sViewsWithIds.put(R.id.progressPriceChart, 20);
        sViewsWithIds.put(R.id.tvPriceChartFailure, 21);
        // The range selectors fill slots 22 to 27 in the order hour, day, week, month, year, all.
        // The constructor reads them by these numbers, not by field order.
        sViewsWithIds.put(R.id.tvRangeHour, 22);
        sViewsWithIds.put(R.id.tvRangeDay, 23);
        sViewsWithIds.put(R.id.tvRangeWeek, 24);
        sViewsWithIds.put(R.id.tvRangeMonth, 25);
        sViewsWithIds.put(R.id.tvRangeYear, 26);
        sViewsWithIds.put(R.id.tvRangeAll, 27);
    }

    // views
    @NonNull
    public final ZeroMarginLineChart cvPriceChart;
    @NonNull
    public final LinearLayout llYLabelsFrame;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ProgressBar progressPriceChart;
    @NonNull
    public final RelativeLayout rlPriceHighlightSection;
    @NonNull
    public final RelativeLayout rlPriceSection;
    @NonNull
    public final TextView tvBitcoinPrice;
    @NonNull
    public final TextView tvChangeScope;
    @NonNull
    public final TextView tvCurrencyBitcoin;
    @NonNull
    public final TextView tvCurrencyEther;
    @NonNull
    public final TextView tvCurrentPrice;
    @NonNull
    public final TextView tvHighlightedDate;
    @NonNull
    public final TextView tvHighlightedPrice;
    @NonNull
    public final TextView tvHighlightedPriceCurrencySymbol;
    @NonNull
    public final TextView tvPriceChange;
    @NonNull
    public final TextView tvPriceChangeCurrencySymbol;
    @NonNull
    public final TextView tvPriceChartFailure;
    @NonNull
    public final TextView tvPriceCurrencySymbol;
    @NonNull
    public final TextView tvPricechartYlabel0;
    @NonNull
    public final TextView tvPricechartYlabel1;
    @NonNull
    public final TextView tvPricechartYlabel2;
    @NonNull
    public final TextView tvRangeAll;
    @NonNull
    public final TextView tvRangeDay;
    @NonNull
    public final TextView tvRangeHour;
    @NonNull
    public final TextView tvRangeMonth;
    @NonNull
    public final TextView tvRangeWeek;
    @NonNull
    public final TextView tvRangeYear;
    /**
     * Declared as a plain View, so any view class at slot 15 casts without error.
     */
    @NonNull
    public final View vPricechartGradient;
    /**
     * All bits are set, so the binding reports pending bindings even before invalidateAll narrows
     * this to bit 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentPricechartBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 28 slots: the 27 ids plus the root. The array length must cover the highest slot, which
        // is 27 for tvRangeAll.
        Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.cvPriceChart = (ZeroMarginLineChart) bindings[14];
        this.llYLabelsFrame = (LinearLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, so bind rejects this root if it is called on
        // it again.
        this.mboundView0.setTag(null);
        this.progressPriceChart = (ProgressBar) bindings[20];
        this.rlPriceHighlightSection = (RelativeLayout) bindings[10];
        this.rlPriceSection = (RelativeLayout) bindings[3];
        this.tvBitcoinPrice = (TextView) bindings[4];
        this.tvChangeScope = (TextView) bindings[9];
        this.tvCurrencyBitcoin = (TextView) bindings[1];
        this.tvCurrencyEther = (TextView) bindings[2];
        this.tvCurrentPrice = (TextView) bindings[6];
        this.tvHighlightedDate = (TextView) bindings[13];
        this.tvHighlightedPrice = (TextView) bindings[12];
        this.tvHighlightedPriceCurrencySymbol = (TextView) bindings[11];
        this.tvPriceChange = (TextView) bindings[8];
        this.tvPriceChangeCurrencySymbol = (TextView) bindings[7];
        this.tvPriceChartFailure = (TextView) bindings[21];
        this.tvPriceCurrencySymbol = (TextView) bindings[5];
        this.tvPricechartYlabel0 = (TextView) bindings[17];
        this.tvPricechartYlabel1 = (TextView) bindings[18];
        this.tvPricechartYlabel2 = (TextView) bindings[19];
        this.tvRangeAll = (TextView) bindings[27];
        this.tvRangeDay = (TextView) bindings[23];
        this.tvRangeHour = (TextView) bindings[22];
        this.tvRangeMonth = (TextView) bindings[25];
        this.tvRangeWeek = (TextView) bindings[24];
        this.tvRangeYear = (TextView) bindings[26];
        this.vPricechartGradient = (View) bindings[15];
        // Links this binding to the root view so the binding can be fetched from that view later.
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
            // Any set bit counts as pending; the bits are set only by invalidateAll and by the
            // field's starting value.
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
        // Nothing is observed, since the constructor registers zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and zeroes the flags under the lock; there is no expression to apply
            // afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentPricechartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPricechartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id; the cast expects this
        // class.
        return (FragmentPricechartBinding) DataBindingUtil.<FragmentPricechartBinding>inflate(inflater, R.layout.fragment_pricechart, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentPricechartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPricechartBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so container layout params are not applied; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.fragment_pricechart, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentPricechartBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPricechartBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root that still carries this layout's tag. Anything else, including a
        // root already bound here, throws a RuntimeException.
        if (!"layout/fragment_pricechart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPricechartBinding(bindingComponent, view);
    }
}
