/*
 * Turns a list of summarized assets into RecyclerView rows, one row per asset showing symbol,
 * name, price in the given currency, percent change and an icon. The owner fills the list through
 * updateAssetList and must then notify the adapter itself. onBindViewHolder reads the list by
 * position, and each holder formats its row with the adapter's shared formatter, currency and
 * context.
 */
package com.dorvotro.android.assets.summary;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dorvotro.android.GlideApp;
import com.dorvotro.android.databinding.ListItemAssetSummaryBinding;
import com.dorvotro.android.utils.NumberFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.joda.money.CurrencyUnit;

class AssetsSummaryListAdapter extends RecyclerView.Adapter<AssetsSummaryListAdapter.AssetSummaryViewHolder> {

    /**
     * Percent change format: the parsed change times 100, with grouping, two decimals and then a
     * literal percent sign. A change of 0.0523 becomes 5.23 and prints as "5.23%", and 1234.5
     * prints as "1,234.50%" in an English locale.
     */
    private static final String PRICE_CHANGE_FORMAT = "%1$,.2f%%";

    private final List<SummarizedAsset> mAssetList = new ArrayList<>();
    private final CurrencyUnit mCurrencyUnit;
    private final NumberFormatter mNumberFormatter;

    private final Context mContext;

    AssetsSummaryListAdapter(final Context context, final CurrencyUnit currencyUnit) {
        mContext = context;
        mCurrencyUnit = currencyUnit;
        mNumberFormatter = new NumberFormatter(mContext);
    }

    @NonNull
    @Override
    public AssetSummaryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ListItemAssetSummaryBinding binding =
                ListItemAssetSummaryBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent,
                        false);

        return new AssetSummaryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull AssetsSummaryListAdapter.AssetSummaryViewHolder holder,
            int position) {
        holder.bind(mAssetList.get(position));
    }

    @Override
    public int getItemCount() {
        return mAssetList.size();
    }

    /**
     * Replaces the contents without notifying the RecyclerView, so the caller has to call
     * notifyDataSetChanged afterwards for the rows to refresh.
     */
    public void updateAssetList(final List<SummarizedAsset> assetList) {
        mAssetList.clear();
        mAssetList.addAll(assetList);
    }

    class AssetSummaryViewHolder extends RecyclerView.ViewHolder {
        private final ListItemAssetSummaryBinding mBinding;

        public AssetSummaryViewHolder(ListItemAssetSummaryBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(final SummarizedAsset asset) {
            mBinding.tvCryptoSymbol.setText(asset.getSymbol());
            mBinding.tvCryptoName.setText(asset.getName());

            mBinding.tvCryptoPrice.setText(mNumberFormatter.formatFiatAmount(
                    new BigDecimal(asset.getPrice()),
                    mCurrencyUnit.toCurrency()
            ));

            // A null change shows as "0.00%"; otherwise the fraction string is scaled to a
            // percent.
            final float priceChange =
                    asset.getPercentChange() == null ? 0 : Float.parseFloat(asset.getPercentChange()) * 100;
            mBinding.tvCryptoPriceChange.setText(String.format(PRICE_CHANGE_FORMAT, priceChange));

            GlideApp
                    .with(mContext)
                    .load(asset.getImageUrl())
                    .into(mBinding.ivCryptoIcon);
        }
    }
}
