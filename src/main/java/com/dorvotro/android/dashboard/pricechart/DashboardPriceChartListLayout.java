/*
 * RecyclerView that shows the start-screen list and acts as its presenter's screen. The
 * constructor builds a subcomponent from the activity's graph with this view bound as the screen,
 * injects the presenter, then sets a vertical layout manager with dividers and an adapter built on
 * that presenter. onShow and onHide pass straight to the presenter, and notifyDataSetChanged
 * forwards the presenter's refresh to the adapter.
 */
package com.dorvotro.android.dashboard.pricechart;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivitySubcomponentProvider;

import javax.inject.Inject;

/**
 * The start screen's list: one price chart per tradable currency, then the footer that leads to
 * the asset list.
 */
@ControllerScope
public class DashboardPriceChartListLayout extends RecyclerView implements DashboardPriceChartListScreen {

    @Inject
    DashboardPriceChartListPresenter mPresenter;

    public DashboardPriceChartListLayout(Context context) {
        this(context, null);
    }

    public DashboardPriceChartListLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DashboardPriceChartListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        // The context must implement MainActivitySubcomponentProvider, or the cast below throws
        // ClassCastException.
        super(context, attrs, defStyleAttr);
        ((MainActivitySubcomponentProvider) context).mainActivitySubcomponent()
                .addDashboardPriceChartListLayoutSubcomponent()
                .screen(this)
                .build()
                .inject(this);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        // mPresenter is only set by the injection above, so the adapter has to be created after
        // it.
        setAdapter(new DashboardPriceChartListAdapter(context, mPresenter));
    }

    public void onShow() {
        mPresenter.onShow();
    }

    public void onHide() {
        mPresenter.onHide();
    }

    @Override
    public void notifyDataSetChanged() {
        // Lets the presenter refresh every row after it has refilled its list.
        getAdapter().notifyDataSetChanged();
    }
}
