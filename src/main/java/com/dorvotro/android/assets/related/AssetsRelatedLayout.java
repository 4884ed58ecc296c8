/*
 * A ConstraintLayout that lists up to five other assets with their spot prices, each row tappable
 * to open that asset. A caller passes the current symbol to setAsset. The injected presenter
 * fetches the related assets and calls back through the AssetsRelatedScreen methods to show or
 * hide the whole block and to supply rows, which refill the adapter's list. A row tap turns that
 * row's StoredAssetInfo into a Data object for the registered AssetClickedListener and then
 * reports the tap to the presenter. onHide cancels the presenter's pending work.
 */
package com.dorvotro.android.assets.related;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.GlideApp;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.dashboard.AssetClickedListener;
import com.dorvotro.android.databinding.LayoutAssetsRelatedBinding;
import com.dorvotro.android.databinding.ListItemAssetRelatedBinding;
import com.dorvotro.android.db.room.entity.StoredAssetInfo;
import com.dorvotro.android.utils.NumberFormatter;
import com.dorvotro.api.internal.models.currency.Data;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.money.CurrencyUnit;

@ControllerScope
public class AssetsRelatedLayout extends ConstraintLayout implements AssetsRelatedScreen {

    private LayoutAssetsRelatedBinding mBinding;
    /**
     * Created in init after injection; its list is the single instance that setRelatedCurrencies
     * refills.
     */
    private AssetsRelatedListAdapter mAdapter;
    @Inject AssetsRelatedPresenter mPresenter;
    /**
     * May stay null; a row tap then does nothing, and no analytics event is sent either.
     */
    private AssetClickedListener mAssetClickedListener;
    private Context mContext;

    public AssetsRelatedLayout(Context context) {
        this(context, null);
    }

    public AssetsRelatedLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AssetsRelatedLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(@NonNull Context context) {
        mContext = context;

        mBinding = LayoutAssetsRelatedBinding.inflate(LayoutInflater.from(mContext), this, true);

        ((MainActivitySubcomponentProvider) mContext).mainActivitySubcomponent()
                .addAssetsRelatedLayoutSubcomponent()
                .screen(this)
                .build()
                .inject(this);

        // Must follow injection, because the adapter reads the base currency from mPresenter,
        // which is null before inject runs; the currency is read once, so rows keep the unit that
        // was current at construction.
        mAdapter = new AssetsRelatedListAdapter(
                mContext,
                new ArrayList<>(),
                mPresenter.getBaseCurrencyUnit());

        // The list takes no part in nested scrolling, so an enclosing scroll view handles the
        // gesture.
        mBinding.rvAssets.setNestedScrollingEnabled(false);
        mBinding.rvAssets.setAdapter(mAdapter);
        mBinding.rvAssets.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        DividerItemDecoration itemDecor = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        mBinding.rvAssets.addItemDecoration(itemDecor);
    }


    /**
     * Refills the adapter's own list in place, since the adapter keeps the reference it was built
     * with; notifyDataSetChanged then rebinds every visible row, and an empty input leaves an
     * empty list.
     */
    @Override
    public void setRelatedCurrencies(List<Pair<RelatedAsset, StoredAssetInfo>> currenciesList) {
        mAdapter.mCurrenciesList.clear();
        mAdapter.mCurrenciesList.addAll(currenciesList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showEntireView() {
        mBinding.llAssetsRelatedContainer.setVisibility(VISIBLE);
    }

    @Override
    public void hideEntireView() {
        // GONE rather than INVISIBLE, so the hidden block takes no space in its parent.
        mBinding.llAssetsRelatedContainer.setVisibility(GONE);
    }

    /**
     * The presenter first hides the block and shows it again only if related assets arrive.
     */
    public void setAsset(String asset) {
        mPresenter.setAsset(asset);
    }

    public void setOnAssetClickedListener(AssetClickedListener assetClickedListener) {
        mAssetClickedListener = assetClickedListener;
    }

    /**
     * Unsubscribes the presenter's pending fetches, so no result still queued is delivered to this
     * view afterwards.
     */
    public void onHide() {
        mPresenter.onHide();
    }

    private class AssetRelatedItemViewHolder extends RecyclerView.ViewHolder {

        private final ListItemAssetRelatedBinding mBinding;

        AssetRelatedItemViewHolder(ListItemAssetRelatedBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        /**
         * Flushes pending data-binding work on each access, so the returned binding's views are
         * current.
         */
        ListItemAssetRelatedBinding getBinding() {
            mBinding.executePendingBindings();
            return mBinding;
        }
    }

    private class AssetsRelatedListAdapter extends RecyclerView.Adapter<AssetRelatedItemViewHolder> {

        private final Context mContext;
        private final NumberFormatter mNumberFormatter;
        private final CurrencyUnit mCurrencyUnit;
        private final List<Pair<RelatedAsset, StoredAssetInfo>> mCurrenciesList;

        /**
         * Keeps the given list without copying it; the outer layout changes that same list in
         * setRelatedCurrencies.
         */
        AssetsRelatedListAdapter(Context context, List<Pair<RelatedAsset, StoredAssetInfo>> list, CurrencyUnit currencyUnit) {
            mContext = context;
            mCurrenciesList = list;
            mCurrencyUnit = currencyUnit;
            mNumberFormatter = new NumberFormatter(mContext);
        }

        @Override
        public AssetRelatedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            final ListItemAssetRelatedBinding binding =
                    ListItemAssetRelatedBinding.inflate(
                            LayoutInflater.from(parent.getContext()), parent, false);
            return new AssetRelatedItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(AssetRelatedItemViewHolder holder, int position) {
            // An empty price string, which the presenter sets on a failed fetch, shows no price.
            RelatedAsset crypto = mCurrenciesList.get(position).first;

            // The price string becomes a BigDecimal formatted as a fiat amount in mCurrencyUnit;
            // for example, "1234.5" becomes BigDecimal 1234.5, while a non-numeric string lands in
            // the catch.
            try {
                holder.getBinding()
                        .tvCryptoPrice
                        .setText(mNumberFormatter.formatFiatAmount(
                                new BigDecimal(crypto.getPrice()),
                                mCurrencyUnit.toCurrency()));
            } catch (NumberFormatException e) {
                holder.getBinding().tvCryptoPrice.setText("");
            }

            holder.getBinding().tvCryptoSymbol.setText(crypto.getSymbol());
            holder.getBinding().tvCryptoName.setText(crypto.getName());

            // Glide loads the icon from the asset's image URL into the row's image view.
            GlideApp.with(mContext).load(crypto.getImageUrl()).into(holder.getBinding().ivCryptoIcon);

            // The listener captures the position it was bound at and reads that entry's
            // StoredAssetInfo from the current list when tapped.
            holder.itemView.setOnClickListener((view) -> {
                StoredAssetInfo assetToNavigateTo = mCurrenciesList.get(position).second;
                if (mAssetClickedListener != null) {
                    // Tradable feeds both canBuy and canSell, and the stored symbol becomes the
                    // code; the other fields copy across from the stored asset.
                    Data crypto1 = Data
                            .builder()
                            .setName(assetToNavigateTo.getName())
                            .setCode(assetToNavigateTo.getSymbol())
                            .setUriScheme(assetToNavigateTo.getUriScheme())
                            .setCanBuy(assetToNavigateTo.getTradable())
                            .setCanSell(assetToNavigateTo.getTradable())
                            .setExponent(assetToNavigateTo.getExponent())
                            .setAddressRegex(assetToNavigateTo.getRegex())
                            .setColor(assetToNavigateTo.getColor())
                            .setPriceAlertsEnabled(assetToNavigateTo.getPriceAlertsEnabled())
                            .build();
                    // The listener is notified before the analytics event is recorded with the
                    // target symbol.
                    mAssetClickedListener.onClicked(crypto1);

                    mPresenter.onMoreAssetClicked(assetToNavigateTo.getSymbol());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mCurrenciesList.size();
        }
    }
}
