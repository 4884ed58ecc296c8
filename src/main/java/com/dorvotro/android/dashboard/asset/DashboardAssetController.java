/*
 * Controller for one asset's page. The asset travels as JSON in its Bundle and is read back in
 * onCreateView after dependency injection; it then sets the title, the Buy and Sell buttons and
 * the three section layouts. Period tab clicks and chart touches are reported to the presenter,
 * and the DashboardAssetScreen methods at the end update the inflated views for their caller.
 * onShow and onHide pass the matching call to the presenter and to all three layouts, so the view
 * and mAsset must exist before onShow runs.
 */
package com.dorvotro.android.dashboard.asset;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.MainActivity;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.assets.about.AssetsAboutLayout;
import com.dorvotro.android.assets.related.AssetsRelatedLayout;
import com.dorvotro.android.assets.stats.AssetStatsLayout;
import com.dorvotro.android.pricechart.LockableScrollView;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.BottomNavigationConnector;
import com.dorvotro.android.ui.CurrencySelectorLayout;
import com.dorvotro.android.utils.Section;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.internal.models.currency.Data;
import com.dorvotro.api.internal.models.currency.Image;
import com.dorvotro.api.internal.models.priceCharts.Price;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.money.CurrencyUnit;

/**
 * The page of one asset (in its Bundle): spot price, the chart of the period picked on its tabs,
 * Buy and Sell, and the asset's About, Stats and Related sections; a related asset opens its own
 * page.
 */
@ControllerScope
public class DashboardAssetController extends ActionBarController implements DashboardAssetScreen {

    /**
     * Bundle key for the asset JSON: create() writes it and onCreateView reads it.
     */
    private static final String ASSET = "asset";
    /**
     * PERIODS and PERIOD_VIEWS are parallel arrays: the period at index i belongs to the tab view
     * at index i, so both must keep the same order and length.
     */
    private static final String[] PERIODS = {"hour", "day", "week", "month", "year", "all"};
    private static final int[] PERIOD_VIEWS = {R.id.tvPeriodHour, R.id.tvPeriodDay, R.id.tvPeriodWeek,
            R.id.tvPeriodMonth, R.id.tvPeriodYear, R.id.tvPeriodAll};

    @Inject DashboardAssetPresenter mPresenter;
    @Inject BottomNavigationConnector mBottomNavigationConnector;
    @Inject Gson mGson;

    /**
     * Set in onCreateView from the arguments; getTitle, onShow, openSection and setChartPrices all
     * read it, so the view must be created first.
     */
    private Data mAsset;
    private CurrencyUnit mCurrencyUnit;
    private View mView;
    private LineChart mChart;
    private AssetsAboutLayout mAboutLayout;
    private AssetStatsLayout mStatsLayout;
    private AssetsRelatedLayout mRelatedLayout;

    public DashboardAssetController(Bundle args) {
        super(args);
    }

    public static DashboardAssetController create(Data asset) {
        Bundle args = new Bundle();
        // Uses a new Gson because this static method runs before any injection.
        args.putString(ASSET, new Gson().toJson(asset));
        return new DashboardAssetController(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        mView = inflater.inflate(R.layout.controller_dashboard_asset, container, false);
        onAttachToolbar((Toolbar) mView.findViewById(R.id.cvCoinbaseToolbar));
        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent()
                .addDashboardAssetControllerSubcomponent()
                .screen(this)
                .build()
                .inject(this);
        // Must come after the injection above, because it uses the injected mGson. The JSON is
        // parsed into a JsonObject, and readAsset builds the asset field by field rather than
        // binding it directly.
        mAsset = readAsset(mGson.fromJson(getArgs().getString(ASSET), JsonObject.class));

        mChart = mView.findViewById(R.id.lcAssetChart);
        mAboutLayout = mView.findViewById(R.id.layoutAssetsAbout);
        mStatsLayout = mView.findViewById(R.id.layoutAssetStats);
        mRelatedLayout = mView.findViewById(R.id.layoutAssetsRelated);
        for (int i = 0; i < PERIODS.length; i++) {
            // Copied into a local on each pass, so every click listener keeps its own period. A
            // click highlights the tab first and then tells the presenter, so the fourth tab sends
            // "month".
            String period = PERIODS[i];
            mView.findViewById(PERIOD_VIEWS[i]).setOnClickListener(v -> {
                selectPeriod(v.getId());
                mPresenter.onPeriodSelected(period);
            });
        }
        // At start the Day tab is only highlighted; the presenter is not told of any period here.
        selectPeriod(R.id.tvPeriodDay);
        mChart.setOnTouchListener((v, event) -> {
            // DOWN reports that a touch began, while UP and CANCEL both report that it ended, so
            // an interrupted gesture still ends the touch. Returning false leaves the event to the
            // chart's own handling.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mPresenter.onChartTouched(true);
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                mPresenter.onChartTouched(false);
            }
            return false;
        });
        View buy = mView.findViewById(R.id.btnAssetBuy);
        View sell = mView.findViewById(R.id.btnAssetSell);
        // A button for an action the asset does not allow is GONE, so it takes no space in the
        // layout.
        buy.setVisibility(mAsset.getCanBuy() ? View.VISIBLE : View.GONE);
        sell.setVisibility(mAsset.getCanSell() ? View.VISIBLE : View.GONE);
        buy.setOnClickListener(v -> openSection(Section.BUY));
        sell.setOnClickListener(v -> openSection(Section.SELL));
        // Pushes a new controller onto the same router, so Back returns to this asset's page.
        mRelatedLayout.setOnAssetClickedListener(
                asset -> getRouter().pushController(RouterTransaction.with(create(asset))));
        return mView;
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(mAsset.getName());
    }

    @Override
    protected void onShow() {
        super.onShow();
        // The presenter gets the asset before the layouts get its code; among the layouts, only
        // the stats one also receives onShow.
        mPresenter.onShow(mAsset);
        mAboutLayout.setAsset(mAsset.getCode());
        mStatsLayout.setCurrencyCode(mAsset.getCode());
        mStatsLayout.onShow();
        mRelatedLayout.setAsset(mAsset.getCode());
    }

    @Override
    protected void onHide() {
        super.onHide();
        mPresenter.onHide();
        mAboutLayout.onHide();
        mStatsLayout.onHide();
        mRelatedLayout.onHide();
    }

    /** Opens Buy or Sell with this asset picked in its currency selector, where the selector has it. */
    private void openSection(Section section) {
        // fromString returns null for a code the selector does not know. The stored selection is
        // then left as it was, and the section still opens.
        CurrencySelectorLayout.Currency currency = CurrencySelectorLayout.Currency.fromString(mAsset.getCode());
        if (currency != null) {
            Utils.setSelectedCurrencyType(getActivity(), currency);
        }
        ((MainActivity) getActivity()).switchTo(section.getIndex());
    }

    private void selectPeriod(int viewId) {
        // Exactly one tab ends up selected when viewId is one of PERIOD_VIEWS, and none otherwise.
        for (int id : PERIOD_VIEWS) {
            mView.findViewById(id).setSelected(id == viewId);
        }
    }

    /** The asset as create() wrote it; a related asset comes without an image. */
    private static Data readAsset(JsonObject json) {
        // A missing image key gives an asset with no image. String fields go through string(),
        // which allows missing or null values, but exponent, canBuy, canSell and
        // priceAlertsEnabled are read directly and must be present, since get() returns null for a
        // missing key.
        JsonElement image = json.get("image");
        return Data.builder()
                .setCode(string(json, "code"))
                .setName(string(json, "name"))
                .setColor(string(json, "color"))
                .setExponent(json.get("exponent").getAsInt())
                .setAddressRegex(string(json, "addressRegex"))
                .setUriScheme(string(json, "uriScheme"))
                .setCanBuy(json.get("canBuy").getAsBoolean())
                .setCanSell(json.get("canSell").getAsBoolean())
                .setPriceAlertsEnabled(json.get("priceAlertsEnabled").getAsBoolean())
                .setImage(image == null ? null
                        : Image.builder().setUrl(string(image.getAsJsonObject(), "url")).build())
                .build();
    }

    private static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        // A missing key and an explicit JSON null both map to null; any other element goes through
        // getAsString.
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    @Override
    public void setSelectedPrice(String formattedPrice, String changeInPrice) {
        ((TextView) mView.findViewById(R.id.tvPriceChange)).setText(changeInPrice);
    }

    @Override
    public void setCurrencyUnit(CurrencyUnit currencyUnit) {
        mCurrencyUnit = currencyUnit;
    }

    @Override
    public void setSpotPrice(String formattedPrice, String currencyCode, int iconResource) {
        TextView spot = mView.findViewById(R.id.tvSpotPrice);
        // Shows the formatted price and the icon given by the caller.
        spot.setText(formattedPrice);
        ((ImageView) mView.findViewById(R.id.ivPriceChange)).setImageResource(iconResource);
    }

    @Override
    public void gotoAccountTransactions(com.dorvotro.v2.models.account.Data selectedAccount, Data assetData) {
        ((MainActivity) getActivity()).switchTo(Section.TRANSACTIONS.getIndex());
    }

    @Override
    public void showCurrentPrice(boolean show) {
        // INVISIBLE keeps the row's space, so the content below does not shift when the current
        // price is hidden.
        mView.findViewById(R.id.llCurrentPrice).setVisibility(show ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * A null argument counts as false, because only Boolean.TRUE matches.
     */
    @Override
    public void setScrollingEnabled(Boolean scrollable) {
        ((LockableScrollView) mView.findViewById(R.id.svDashboardAsset)).setScrollingEnabled(Boolean.TRUE.equals(scrollable));
    }

    @Override
    public void showExpandedAssetInfo(String price) {
        // The expanded price stays visible until hideExpandedAssetInfo sets it to GONE.
        TextView expanded = mView.findViewById(R.id.tvExpandedPrice);
        expanded.setText(price);
        expanded.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideExpandedAssetInfo() {
        mView.findViewById(R.id.tvExpandedPrice).setVisibility(View.GONE);
    }

    @Override
    public void setChartPrices(List<Price> prices) {
        // A null list clears the chart; an empty list still goes on and gives a data set with no
        // entries.
        if (prices == null) {
            mChart.setData(null);
            return;
        }
        List<Entry> entries = new ArrayList<>();
        List<String> xValues = new ArrayList<>();
        for (int i = 0; i < prices.size(); i++) {
            // Oldest first, from the prices that come newest first.
            Price price = prices.get(prices.size() - 1 - i);
            // For three prices given as c, b, a, the loop takes a when i is 0, b when i is 1 and c
            // when i is 2, so x positions 0 to 2 run oldest to newest. Each price string must
            // parse as a float.
            entries.add(new Entry(Float.parseFloat(price.getPrice()), i));
            xValues.add(price.getTime());
        }
        LineDataSet dataSet = new LineDataSet(entries, mAsset.getCode());
        // An asset without a color is drawn in dark gray; any other value must be in a form
        // Color.parseColor accepts, or it throws IllegalArgumentException.
        dataSet.setColor(mAsset.getColor() == null ? Color.DKGRAY : Color.parseColor(mAsset.getColor()));
        dataSet.setDrawValues(false);
        List<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(dataSet);
        // With the legend disabled, the data set's asset-code label is not drawn.
        mChart.getLegend().setEnabled(false);
        // Each entry's x position indexes into xValues, so both lists are filled in the same loop
        // to stay aligned.
        mChart.setData(new LineData(xValues, dataSets));
    }
}
