/*
 * Binds one currency row of the start-screen list and fills it asynchronously. bind resets the
 * row, loads the icon, sends taps to the presenter and subscribes to the presenter's spot price
 * and day prices, whose results land in the text view and in setChart. Both subscriptions live in
 * mSubscription, which bind and recycle clear, so a reused holder drops the fetches of the
 * currency it showed before.
 */
package com.dorvotro.android.dashboard.pricechart;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvotro.android.GlideApp;
import com.dorvotro.android.R;
import com.dorvotro.api.internal.models.currency.Data;
import com.dorvotro.api.internal.models.priceCharts.Price;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * One currency of the start screen: its icon, name, spot price and the day's chart in its colour.
 */
class DashboardPriceChartItemViewHolder extends RecyclerView.ViewHolder {

    private final Context mContext;
    private final ImageView mIcon;
    private final TextView mName;
    private final TextView mSpotPrice;
    private final LineChart mChart;
    private final CompositeSubscription mSubscription = new CompositeSubscription();

    DashboardPriceChartItemViewHolder(View itemView, Context context) {
        super(itemView);
        mContext = context;
        mIcon = itemView.findViewById(R.id.ivCurrencyIcon);
        mName = itemView.findViewById(R.id.tvCurrencyName);
        mSpotPrice = itemView.findViewById(R.id.tvSpotPrice);
        mChart = itemView.findViewById(R.id.lcDayChart);
    }

    void bind(Data currency, DashboardPriceChartListPresenter presenter) {
        // Must come first: without it the answers for this reused holder's previous currency could
        // still arrive and overwrite the new row.
        mSubscription.clear();
        mName.setText(currency.getName());
        // Blank until the new answers arrive; a failed or filtered fetch leaves it blank, since
        // the error handlers below do nothing.
        mSpotPrice.setText(null);
        mChart.setData(null);
        // Without a URL the icon view keeps whatever it showed before.
        if (currency.getImage() != null && currency.getImage().getUrl() != null) {
            GlideApp.with(mContext).load(currency.getImage().getUrl()).into(mIcon);
        }
        itemView.setOnClickListener(view -> presenter.onCurrencyClicked(currency));
        mSubscription.add(presenter.getSpotPrice(currency).subscribe(mSpotPrice::setText, e -> { }));
        mSubscription.add(presenter.getDayPrices(currency).subscribe(prices -> setChart(prices, currency),
                e -> { }));
    }

    void recycle() {
        mSubscription.clear();
    }

    /**
     * The prices come newest first; the chart runs oldest to newest.
     */
    private void setChart(List<Price> prices, Data currency) {
        // Copied before reversing, so the list handed in by the presenter's observable is not
        // reversed in place.
        List<Price> oldestFirst = new ArrayList<>(prices);
        Collections.reverse(oldestFirst);
        List<Entry> entries = new ArrayList<>();
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < oldestFirst.size(); i++) {
            // The x index is the position in time order: prices newest first [c, b, a] become
            // entries (a, 0), (b, 1), (c, 2), with each price's time string as the x label at the
            // same index.
            entries.add(new Entry(Float.parseFloat(oldestFirst.get(i).getPrice()), i));
            xValues.add(oldestFirst.get(i).getTime());
        }
        LineDataSet dataSet = new LineDataSet(entries, currency.getCode());
        // parseColor throws IllegalArgumentException on a colour string it cannot parse; a missing
        // colour falls back to dark grey.
        dataSet.setColor(currency.getColor() == null ? Color.DKGRAY : Color.parseColor(currency.getColor()));
        dataSet.setDrawValues(false);
        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        // Axes and legend are switched off so the row shows only the line.
        mChart.getAxisLeft().setEnabled(false);
        mChart.getAxisRight().setEnabled(false);
        mChart.getXAxis().setEnabled(false);
        mChart.getLegend().setEnabled(false);
        mChart.setData(new LineData(xValues, dataSets));
        mChart.invalidate();
    }
}
