/*
 * Adapts the presenter's tradable currency list to a RecyclerView, with one price chart row per
 * currency and an optional footer row at the end. The list reference is read once, at
 * construction. Whether the footer exists is asked of the presenter on every count and view type
 * query, so toggling it must be followed by a refresh. Holders are created by view type, bound by
 * position and released on recycle.
 */
package com.dorvotro.android.dashboard.pricechart;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.R;
import com.dorvotro.api.internal.models.currency.Data;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

class DashboardPriceChartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
  private DashboardPriceChartListPresenter mPresenter;

  private List<Data> mCurrencyList;
  private Context mContext;

  /**
   * These constants exist only in source. getItemViewType returns them, and both
   * onCreateViewHolder and onBindViewHolder switch on them to pick the holder class.
   */
  @Retention(RetentionPolicy.SOURCE)
  public @interface ItemType
  {
    int PRICE_CHART = 0;
    int FOOTER = 1;
  }

  DashboardPriceChartListAdapter(Context context, DashboardPriceChartListPresenter presenter)
  {
    mContext = context;
    mPresenter = presenter;

    mCurrencyList = mPresenter.getTradableCurrencyList();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    RecyclerView.ViewHolder viewHolder = null;
    switch (viewType)
    {
      case ItemType.PRICE_CHART:
        View pricechart = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_dashboard_pricechart, parent, false);
        viewHolder = new DashboardPriceChartItemViewHolder(pricechart, mContext);
        break;
      case ItemType.FOOTER:
        View footer = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_assets_collapsed, parent, false);
        viewHolder = new DashboardPriceChartFooterViewHolder(footer);
        break;
    }

    return viewHolder;
  }

  @Override
  public void onViewRecycled(RecyclerView.ViewHolder holder)
  {
    super.onViewRecycled(holder);

    // Only price chart holders get an explicit release when recycled. Footer holders hold nothing
    // beyond their click listener.
    if (holder instanceof DashboardPriceChartItemViewHolder)
    {
      ((DashboardPriceChartItemViewHolder)holder).recycle();
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    switch (getItemViewType(position))
    {
      // The position indexes the currency list directly. This is valid because the footer can only
      // take index size, one past the last currency.
      case ItemType.PRICE_CHART:
        ((DashboardPriceChartItemViewHolder)holder).bind(mCurrencyList.get(position), mPresenter);
        break;
      case ItemType.FOOTER:
        ((DashboardPriceChartFooterViewHolder)holder).bind(mPresenter);
        break;
    }
  }

  @Override
  public int getItemCount()
  {
    // For example, three currencies with the footer enabled give four rows, and position 3 is the
    // footer.
    return mPresenter.isAssetFooterEnabled() ? mCurrencyList.size() + 1 : mCurrencyList.size();
  }

  @Override
  public int getItemViewType(int position)
  {
    int viewType = ItemType.PRICE_CHART;

    // The footer, when enabled, occupies the slot after the last currency
    if (mPresenter.isAssetFooterEnabled() && position == mCurrencyList.size())
    {
      viewType = ItemType.FOOTER;
    }

    return viewType;
  }
}
