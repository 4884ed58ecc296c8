/*
 * Hosts the start screen's price chart list and turns its taps into navigation. onCreateView
 * inflates the layout, attaches the toolbar and injects from the activity's graph, taking the
 * item-click connector from that graph too. While shown, a currency from the connector pushes that
 * currency's asset page and a footer event pushes the asset list; onHide passes the hide on to the
 * list and drops these subscriptions.
 */
package com.dorvotro.android.dashboard.pricechart;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dorvotro.android.MainActivitySubcomponent;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.assets.main.AssetsMainController;
import com.dorvotro.android.dashboard.asset.DashboardAssetController;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.ScreenshotAllowed;

import rx.subscriptions.CompositeSubscription;

/**
 * The start screen: the price-chart list of the tradable currencies. A currency opens its asset
 * page, the footer the asset list.
 */
@ScreenshotAllowed
public class DashboardPriceChartListController extends ActionBarController {

    private DashboardPriceChartItemClickedConnector mItemClickedConnector;
    private DashboardPriceChartListLayout mListLayout;
    private final CompositeSubscription mSubscription = new CompositeSubscription();

    public DashboardPriceChartListController(Bundle bundle) {
        super(bundle);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_dashboard_pricechart_list, container, false);
        onAttachToolbar((Toolbar) view.findViewById(R.id.cvCoinbaseToolbar));
        // The hosting activity must implement MainActivitySubcomponentProvider, or this cast
        // throws ClassCastException.
        MainActivitySubcomponent graph = ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent();
        graph.inject(this);
        // The list presenter pushes currency and footer taps into this connector type; the
        // controller only listens to it.
        mItemClickedConnector = graph.dashboardPriceChartItemClickedConnector();
        mListLayout = view.findViewById(R.id.rvDashboardPriceCharts);
        return view;
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getApplicationContext().getString(R.string.dashboard_prices_title));
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Starts the list presenter's load of the tradable currencies.
        mListLayout.onShow();
        // Subscribed anew on each show and cleared on hide, so while shown a tap pushes exactly
        // one controller and while hidden nothing is pushed.
        mSubscription.add(mItemClickedConnector.get().subscribe(currency -> getRouter().pushController(
                RouterTransaction.with(DashboardAssetController.create(currency)))));
        // The footer event's value is ignored; the presenter sends null for it.
        mSubscription.add(mItemClickedConnector.getFooter().subscribe(ignored -> getRouter().pushController(
                RouterTransaction.with(new AssetsMainController(null)))));
    }

    @Override
    protected void onHide() {
        super.onHide();
        mListLayout.onHide();
        mSubscription.clear();
    }
}
