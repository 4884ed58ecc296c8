/*
 * Builds the footer row of the price chart list from the collapsed-assets layout and sends clicks
 * on its container to the presenter's footer handler.
 */
package com.dorvotro.android.dashboard.pricechart;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvotro.android.databinding.LayoutAssetsCollapsedBinding;

class DashboardPriceChartFooterViewHolder extends RecyclerView.ViewHolder
{
  private LayoutAssetsCollapsedBinding mBinding;

  DashboardPriceChartFooterViewHolder(View itemView)
  {
    super(itemView);
    mBinding = DataBindingUtil.bind(itemView);
  }

  void bind(DashboardPriceChartListPresenter presenter)
  {
    // Setting the listener again on rebind replaces the old one, so listeners never pile up on a
    // reused holder.
    mBinding.containerLayout.setOnClickListener(view -> presenter.onAssetFooterClicked());
  }
}
