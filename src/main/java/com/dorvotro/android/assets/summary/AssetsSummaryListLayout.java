/*
 * A custom LinearLayout that shows two asset lists, one tradable and one non-tradable, each in its
 * own RecyclerView with a summary adapter. During construction it inflates its binding and injects
 * its presenter through a subcomponent that binds this view as the screen. Only then does it build
 * the adapters, because they take the base currency from that presenter. The presenter later calls
 * the two update methods, which refill the matching adapter and redraw it; onShow and onHide start
 * and stop that loading.
 */
package com.dorvotro.android.assets.summary;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.databinding.LayoutAssetsSummaryBinding;

import java.util.List;

import javax.inject.Inject;

@ControllerScope
public class AssetsSummaryListLayout extends LinearLayout implements AssetsSummaryListScreen {
    private AssetsSummaryListAdapter mTradeableAssetsAdapter;
    private AssetsSummaryListAdapter mNonTradeableAssetsAdapter;
    private Context mContext;
    private LayoutAssetsSummaryBinding mBinding;

    @Inject
    AssetsSummaryListPresenter mPresenter;

    public AssetsSummaryListLayout(Context context) {
        this(context, null);
    }

    public AssetsSummaryListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetsSummaryListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // After inflating, the context is cast to MainActivitySubcomponentProvider, so it must
        // implement that type or a ClassCastException is thrown. Injection has to come before the
        // adapter setup below, since mPresenter is read there.
        mBinding = LayoutAssetsSummaryBinding.inflate(LayoutInflater.from(context), this, true);
        ((MainActivitySubcomponentProvider) mContext).mainActivitySubcomponent()
                .addAssetSummaryListLayoutSubcomponent()
                .screen(this)
                .build()
                .inject(this);

        // One divider instance is shared by both lists and draws lines between vertically stacked
        // rows.
        final DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);

        // The currency is read once here and held in a final field of the adapter, so a later
        // change of the login currency does not reach these adapters.
        mTradeableAssetsAdapter =
                new AssetsSummaryListAdapter(mContext, mPresenter.getBaseCurrencyUnit());
        mBinding.rvAssetsAvailbleToTrade.setAdapter(mTradeableAssetsAdapter);
        // Turns off nested scrolling, so this list does not dispatch scroll events to an enclosing
        // scroll parent.
        mBinding.rvAssetsAvailbleToTrade.setNestedScrollingEnabled(false);
        mBinding.rvAssetsAvailbleToTrade.setLayoutManager(
                new LinearLayoutManager(mContext,
                        LinearLayoutManager.VERTICAL,
                        false));

        mBinding.rvAssetsAvailbleToTrade.addItemDecoration(dividerItemDecoration);

        mNonTradeableAssetsAdapter =
                new AssetsSummaryListAdapter(mContext, mPresenter.getBaseCurrencyUnit());
        mBinding.rvAssetsNotAvailbleToTrade.setAdapter(mNonTradeableAssetsAdapter);
        mBinding.rvAssetsNotAvailbleToTrade.setNestedScrollingEnabled(false);
        mBinding.rvAssetsNotAvailbleToTrade.setLayoutManager(
                new LinearLayoutManager(mContext,
                        LinearLayoutManager.VERTICAL,
                        false));

        mBinding.rvAssetsNotAvailbleToTrade.addItemDecoration(dividerItemDecoration);
    }

    public void onShow() {
        mPresenter.onShow();
    }

    public void onHide() {
        mPresenter.onHide();
    }

    @Override
    public void updateTradableAssetList(final List<SummarizedAsset> assetList) {
        mTradeableAssetsAdapter.updateAssetList(assetList);
        mTradeableAssetsAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateNonTradableAssetList(final List<SummarizedAsset> assetList) {
        mNonTradeableAssetsAdapter.updateAssetList(assetList);
        mNonTradeableAssetsAdapter.notifyDataSetChanged();
    }
}
