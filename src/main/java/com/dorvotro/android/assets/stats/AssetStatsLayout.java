/*
 * Shows an asset's stats as a vertical list inside this LinearLayout, while an injected
 * AssetStatsPresenter fetches and holds the data. Construction inflates the layout, injects the
 * presenter through the activity's subcomponent and hands the presenter's list to the adapter. The
 * host then calls setCurrencyCode before onShow, and onHide when leaving. The presenter reports
 * back through the AssetStatsScreen methods to toggle visibility and refresh the list.
 */
package com.dorvotro.android.assets.stats;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.LayoutAssetStatsBinding;

import javax.inject.Inject;

@ControllerScope
public class AssetStatsLayout extends LinearLayout implements AssetStatsScreen {

    @Inject
    AssetStatsPresenter mPresenter;

    private AssetStatsListAdapter mAdapter;
    private LayoutAssetStatsBinding mBinding;

    public AssetStatsLayout(final Context context) {
        this(context, null);
    }

    public AssetStatsLayout(final Context context, @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetStatsLayout(final Context context, @Nullable final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Order matters: injection must run before the adapter is built, because mPresenter stays null
     * until inject returns. The context must implement MainActivitySubcomponentProvider, or the
     * cast throws ClassCastException.
     */
    private void init(final Context context) {
        mBinding = LayoutAssetStatsBinding.inflate(LayoutInflater.from(context), this, true);

        ((MainActivitySubcomponentProvider) context).mainActivitySubcomponent()
            .addAssetStatsLayoutSubcomponent().screen(this).build()
            .inject(this);

        // The adapter keeps the presenter's list object itself, so later refills in the presenter
        // appear here once notifyDataSetChanged is called.
        mAdapter = new AssetStatsListAdapter(context, mPresenter.getItemList());
        mBinding.rvItems.setNestedScrollingEnabled(false);
        mBinding.rvItems.setAdapter(mAdapter);
        mBinding.rvItems.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        context.getResources().getDimension(R.dimen.margin_2x);
        final DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mBinding.rvItems.addItemDecoration(decoration);
    }

    public void onShow() {
        mPresenter.onShow();
    }

    public void onHide() {
        mPresenter.onHide();
    }

    public void setCurrencyCode(final String currencyCode) {
        mPresenter.setCurrencyCode(currencyCode);
    }

    @Override
    public void showAssetStatsLayout() {
        mBinding.llStats.setVisibility(VISIBLE);
    }

    @Override
    public void hideAssetStatsLayout() {
        mBinding.llStats.setVisibility(GONE);
    }

    @Override
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
    }
}
