/*
 * Binds each StatsItem of a shared list to a row that shows a title, value, icon and collapsible
 * description. The list reference comes from the presenter and is read live, so item count and
 * contents follow whatever the presenter last put into it once notifyDataSetChanged runs. Tapping
 * a row toggles its description and swaps the arrow icon.
 */
package com.dorvotro.android.assets.stats;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ListItemAssetStatBinding;

import java.util.List;

public class AssetStatsListAdapter extends RecyclerView.Adapter<AssetStatsListAdapter.ItemViewHolder> {
    private Context mContext;
    private List<StatsItem> mItemList;

    /**
     * Holds the data binding created once per inflated row, so binding only sets fields instead of
     * looking up views.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        private ListItemAssetStatBinding mBinding;

        public ItemViewHolder(final View view) {
            super(view);

            mBinding = DataBindingUtil.bind(view);
        }

        ListItemAssetStatBinding getBinding() {
            return mBinding;
        }
    }

    AssetStatsListAdapter(final Context context, final List<StatsItem> itemList) {
        mContext = context;
        mItemList = itemList;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(final ViewGroup parent, final int i) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.list_item_asset_stat,
                parent,
                false
        );

        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder itemViewHolder, final int i) {
        final StatsItem item = mItemList.get(i);
        final ListItemAssetStatBinding binding = itemViewHolder.getBinding();

        binding.tvTitle.setText(item.getTitle());
        binding.tvValue.setText(item.getValue());
        binding.tvDescription.setText(item.getDescription());
        // Icons are resolved with the adapter's context rather than the parent's; each item
        // supplies its own drawable id.
        binding.ivIcon.setImageDrawable(ContextCompat.getDrawable(mContext, item.getIconResourceId()));
        binding.ivDownArrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.down_arrow));

        // Expanded state lives only in the description view's visibility, not in the adapter. A
        // click flips GONE to VISIBLE and shows the up arrow, or flips VISIBLE to GONE and shows
        // the down arrow.
        binding.clMarketStat.setOnClickListener(view -> {
            if (binding.tvDescription.getVisibility() != View.VISIBLE) {
                binding.tvDescription.setVisibility(View.VISIBLE);
                binding.ivDownArrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.up_arrow));
            } else {
                binding.tvDescription.setVisibility(View.GONE);
                binding.ivDownArrow.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.down_arrow));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
