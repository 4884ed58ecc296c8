/*
 * Shows a price line chart with range and base-currency selectors, leaving data loading and money
 * formatting to an injected presenter that calls back through the PriceChartScreen methods.
 * onCreate injects the fields, onCreateView binds the layout, and onViewCreated wires the
 * selectors, sets the starting layout state and then starts the presenter. setChartData turns a
 * price list into one reversed line data set and keeps the matching dates in mDates, which
 * updatePriceSections reads back when a point is touched. A touch swaps the price section for a
 * highlight section and hides the left labels, and lifting the finger reverses this; selections
 * post true and gesture ends post false on the bus.
 */
package com.dorvotro.android.pricechart;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvotro.android.ActivityScope;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.FragmentPricechartBinding;
import com.dorvotro.android.ui.CurrencySelectorLayout.Currency;
import com.dorvotro.android.utils.MoneyUtils;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.models.priceCharts.Price;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.FillFormatter;
import com.github.mikephil.charting.formatter.YAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.LineDataProvider;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.squareup.otto.Bus;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.List;

import javax.inject.Inject;

import org.joda.money.CurrencyUnit;
import org.joda.money.Money;
import org.joda.time.DateTime;

@ActivityScope
public class PriceChartFragment extends Fragment implements PriceChartScreen, OnChartGestureListener,
    OnChartValueSelectedListener {

    private static final String TRANSLATION_Y = "translationY";
    private static final String TRANSLATION_X = "translationX";
    /**
     * Fill alpha on the 0–255 scale, applied to the white area under the line.
     */
    private static final int FILL_CHART_ALPHA = 19;
    private static final float LINE_WIDTH = 2f;

    private List<TextView> baseCurrencyViews;
    private Activity activity;

    /**
     * Used both as the axis top and bottom space and by updateYLabels to rebuild the same padded
     * range, so the two must stay equal; 20 adds 0.2 of the data range on each side.
     */
    private static float CHART_PADDING_PERCENTAGE = 20f;

    /**
     * White lines at alpha 35 of 255, and white text at 130 of 255 below.
     */
    private final int CHART_LINE_COLOR = Color.argb(35, 255, 255, 255);
    private final int CHART_TEXT_COLOR = Color.argb(130, 255, 255, 255);
    private final float CHART_LINE_WIDTH = 1f;
    private final float CHART_TEXT_SIZE = 12;
    private final Typeface CHART_TYPEFACE = Typeface.create("Roboto", Typeface.NORMAL);
    @Inject protected Bus bus;
    /**
     * Dates in the same order as the price list; chart entries are reversed, so x index i maps to
     * mDates[length - 1 - i].
     */
    private DateTime[] mDates;
    /**
     * Order matches the periods HOUR to ALL, so index 1 is the day range.
     */
    private TextView[] mRangeViews;
    @Inject PriceChartPresenter mPresenter;
    @Inject LoginManager mLoginManager;

    /**
     * Assigned in onCreateView and null before it.
     */
    FragmentPricechartBinding mBinding;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState){
        super.onViewCreated(view, savedInstanceState);

        // Turns off hardware drawing for the chart below API 18.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            mBinding.cvPriceChart.setHardwareAccelerationEnabled(false);
        }

        mBinding.tvRangeHour.setOnClickListener(new RangeOnClickListener(PriceChartPresenter.Period.HOUR));
        mBinding.tvRangeDay.setOnClickListener(new RangeOnClickListener(PriceChartPresenter.Period.DAY));
        mBinding.tvRangeWeek.setOnClickListener(new RangeOnClickListener(PriceChartPresenter.Period.WEEK));
        mBinding.tvRangeMonth.setOnClickListener(new RangeOnClickListener(PriceChartPresenter.Period.MONTH));
        mBinding.tvRangeYear.setOnClickListener(new RangeOnClickListener(PriceChartPresenter.Period.YEAR));
        mBinding.tvRangeAll.setOnClickListener(new RangeOnClickListener(PriceChartPresenter.Period.ALL));

        mRangeViews = new TextView[] { mBinding.tvRangeHour, mBinding.tvRangeDay, mBinding.tvRangeWeek,
            mBinding.tvRangeMonth, mBinding.tvRangeYear, mBinding.tvRangeAll
        };

        // The day range starts selected.
        mRangeViews[1].setSelected(true);

        // Hidden until setChartData has data to show.
        mBinding.cvPriceChart.setVisibility(View.INVISIBLE);

        // Zero-duration animations set the starting state at once: the price section is in place
        // and opaque.
        performAnimation(mBinding.rlPriceSection, TRANSLATION_Y, 0, false);
        Utils.setAlpha(mBinding.rlPriceSection, 1, false, null);

        // Posted so it runs after layout; before measuring, getMeasuredHeight would be 0 and the
        // highlight section would not be moved up out of view.
        mBinding.rlPriceHighlightSection.post(new Runnable() {
            @Override public void run() {
                performAnimation(mBinding.rlPriceHighlightSection, TRANSLATION_Y,
                    -mBinding.rlPriceHighlightSection.getMeasuredHeight(), false);
                Utils.setAlpha(mBinding.rlPriceHighlightSection, 0, false, null);
            }
        });

        mBinding.tvCurrencyBitcoin.setOnClickListener(new BaseCurrencyOnClickListener(Currency.BTC));
        mBinding.tvCurrencyEther.setOnClickListener(new BaseCurrencyOnClickListener(Currency.ETH));

        // Index 0 must be bitcoin and 1 ether, as updateBaseCurrencyViews picks them by index.
        baseCurrencyViews = Arrays.asList(mBinding.tvCurrencyBitcoin, mBinding.tvCurrencyEther);

        // Called last, so every view and listener the presenter may call back into is already set
        // up.
        mPresenter.onViewCreated();
    }

    /**
     * Acts only on down, up and cancel, ignoring moves. Down hides the price section, shows the
     * highlight section, hides the left labels and gradient and turns off the left axis; up or
     * cancel undoes each step.
     */
    private void handleChartMotionEvent(MotionEvent me) {
        if (me.getAction() == MotionEvent.ACTION_DOWN || me.getAction() == MotionEvent.ACTION_UP
            || me.getAction() == MotionEvent.ACTION_CANCEL) {
            boolean isStart = me.getAction() == MotionEvent.ACTION_DOWN;
            showPriceSection(mBinding.rlPriceSection, !isStart);
            showPriceSection(mBinding.rlPriceHighlightSection, isStart);
            showLeftLabels(!isStart);
            mBinding.cvPriceChart.getAxisLeft().setEnabled(!isStart);
        }
    }

    /**
     * Hiding slides the view up by its measured height and fades it out over 250 ms; showing
     * returns it to 0 and full opacity.
     */
    private void showPriceSection(final View priceSectionView, final boolean shouldShow) {
        performAnimation(priceSectionView, TRANSLATION_Y,
            shouldShow ? 0 : -priceSectionView.getMeasuredHeight(), true);
        Utils.setAlpha(priceSectionView, shouldShow ? 1f : 0f, true, null);
    }

    /**
     * Hiding slides the label frame left by its own width and fades the gradient view, not the
     * frame.
     */
    private void showLeftLabels(final boolean shouldShow) {
        performAnimation(mBinding.llYLabelsFrame, TRANSLATION_X,
            shouldShow ? 0 : -mBinding.llYLabelsFrame.getMeasuredWidth(), true);
        Utils.setAlpha(mBinding.vPricechartGradient, shouldShow ? 1f : 0f, true, null);
    }

    /**
     * A duration of 0 applies the value at once; each call starts a new animator on the view.
     */
    private void performAnimation(View view, String propertyName, float value, boolean animated) {
        ObjectAnimator anim = ObjectAnimator.ofFloat(view, propertyName, value);
        anim.setDuration(animated ? 250 : 0);
        anim.start();
    }

    /**
     * Needs a non-null activity whose application context is a ComponentProvider, or the cast
     * throws; injection fills bus, mPresenter and mLoginManager, with this fragment handed to the
     * presenter module.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ComponentProvider)getActivity().getApplicationContext())
            .applicationComponent()
            .priceChartFragmentSubcomponent(new PriceChartPresenterModule(this))
            .inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the activity stored in onAttach, which runs before onCreateView; with a null parent
        // no layout params come from the container.
        View view = View.inflate(activity, R.layout.fragment_pricechart, null);
        mBinding = DataBindingUtil.bind(view);
        return mBinding.getRoot();
    }

    @Override
    public void onResume(){
        super.onResume();
        mPresenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.onPause();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for resources, connectivity checks and date formats; cleared on detach, which
        // loadCharts and prepareXAxis test for.
        this.activity = activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void updateBaseCurrencyViews(Currency newBaseCurrency) {

        switch (newBaseCurrency) {
            case BTC:
                baseCurrencyViews.get(0).setSelected(true);
                baseCurrencyViews.get(1).setSelected(false);
                mBinding.tvBitcoinPrice.setText(getString(R.string.bitcoin_price));
                break;
            case ETH:
                baseCurrencyViews.get(1).setSelected(true);
                baseCurrencyViews.get(0).setSelected(false);
                mBinding.tvBitcoinPrice.setText(getString(R.string.ethereum_price));
                break;
            default:
                break;
        }

    }

    @Override
    public void loadCharts() {
        if (activity != null) {
            mBinding.tvPriceChartFailure.setVisibility(View.GONE);
            mBinding.cvPriceChart.setVisibility(View.INVISIBLE);
            mBinding.progressPriceChart.setVisibility(View.VISIBLE);

            TextView[] views = new TextView[] { mBinding.tvPricechartYlabel0, mBinding.tvPricechartYlabel1,
                mBinding.tvPricechartYlabel2 };

            for (TextView label : views) {
                label.setVisibility(View.GONE);
            }

            mPresenter.getChartPrices();
        }
    }

    @Override
    public void updateCurrency(CurrencyUnit money) {
        mBinding.tvPriceCurrencySymbol.setText(money.getSymbol());
        mBinding.tvPriceChangeCurrencySymbol.setText(money.getSymbol());
        mBinding.tvHighlightedPriceCurrencySymbol.setText(money.getSymbol());
        mBinding.tvPriceChange.setText("0.00");
        mBinding.tvCurrentPrice.setText("0.00");
    }

    @Override public void hidePriceChartProgress() {
        mBinding.progressPriceChart.setVisibility(View.GONE);
    }

    /**
     * The message depends on whether the device is connected or connecting; the progress view is
     * left as it is.
     */
    @Override public void handleFailureError() {
        mBinding.tvPriceChartFailure.setVisibility(View.VISIBLE);
        if (Utils.isConnectedOrConnecting(activity)) {
            mBinding.tvPriceChartFailure.setText(R.string.pricechart_could_not_load);
        } else {
            mBinding.tvPriceChartFailure.setText(R.string.pricechart_coult_not_load_no_internet);
        }
    }

    /**
     * Asks the presenter for the spot price from the same list before the chart is rebuilt.
     */
    @Override public void applyPriceData(List<Price> prices) {
        mPresenter.getSpotPrice(prices);
        setChartData(prices);
    }

    /**
     * A null changeScope keeps the previous scope text; isPositive picks an up or down arrow drawn
     * right of the change.
     */
    @Override public void updateChartTexts(String changeScope, String currentPrice, String priceChange,
        boolean isPositive) {
        if (changeScope != null) {
            mBinding.tvChangeScope.setText(changeScope);
        }

        mBinding.tvCurrentPrice.setText(currentPrice);
        mBinding.tvPriceChange.setText(priceChange);

        if (isPositive) {
            mBinding.tvPriceChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.indicator_up, 0);
        } else {
            mBinding.tvPriceChange.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.indicator_down, 0);
        }
    }

    /**
     * Reconfigures the chart on every call, so each new price list replaces the whole data set.
     */
    private void setChartData(List<Price> prices) {
        mBinding.cvPriceChart.setDrawGridBackground(false);
        mBinding.cvPriceChart.setDescription("");
        // enable touch gestures
        mBinding.cvPriceChart.setTouchEnabled(true);
        mBinding.cvPriceChart.setHighlightPerTapEnabled(false);
        mBinding.cvPriceChart.setHighlightPerDragEnabled(true);
        mBinding.cvPriceChart.setOnChartValueSelectedListener(this);
        mBinding.cvPriceChart.setOnChartGestureListener(this);

        // enable scaling and dragging
        mBinding.cvPriceChart.setDragEnabled(true);
        mBinding.cvPriceChart.setScaleEnabled(false);

        // if disabled, scaling can be done on x- and y-axis separately
        mBinding.cvPriceChart.setPinchZoom(false);
        mBinding.cvPriceChart.setDoubleTapToZoomEnabled(false);

        mBinding.cvPriceChart.getAxisRight().setEnabled(false);

        // Parsed in list order, so mDates[k] belongs to prices.get(k).
        DateTime[] dates = new DateTime[prices.size()];
        for (int i = 0; i < dates.length; i++) {
            dates[i] = Utils.getDateTimeFrom(prices.get(i).getTime());
        }

        mDates = dates;

        prepareYAxis(mBinding.cvPriceChart);
        prepareXAxis(mBinding.cvPriceChart, dates);
        int pickedSize = prices.size();

        // One x value per point; the visible labels come from the formatter set in prepareXAxis.
        ArrayList<String> xVals = new ArrayList<String>();
        for (int i = 0; i < pickedSize; i++) {
            xVals.add("lol");
        }

        ArrayList<Entry> yVals = new ArrayList<Entry>();

        // Reverses the list: with prices p0, p1, p2 the entries are p2 at 0, p1 at 1, p0 at 2. A
        // price string that does not parse throws NumberFormatException.
        for (int i = 0; i < pickedSize; i++) {
            yVals.add(new Entry(Float.parseFloat(prices.get(pickedSize - i - 1).getPrice()), i));
        }

        LineDataSet set1 = new LineDataSet(yVals, null);
        set1.setColor(Color.WHITE);
        set1.setCircleColor(Color.WHITE);
        set1.setLineWidth(LINE_WIDTH);
        set1.setDrawValues(false);
        set1.setCircleSize(1f);
        set1.setDrawCircleHole(false);
        set1.setFillAlpha(FILL_CHART_ALPHA);
        set1.setFillColor(Color.WHITE);
        set1.setDrawFilled(true);
        set1.setFillFormatter(new FillFormatter() {
            @Override public float getFillLinePosition(LineDataSet dataSet, LineDataProvider dataProvider) {
                // The fill baseline sits 20% of the data range below the minimum, e.g. min 100 and
                // max 200 give 80.
                return dataSet.getYMin() - ((dataSet.getYMax() - dataSet.getYMin()) * .2f);
            }
        });

        ArrayList<LineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(xVals, dataSets);

        mBinding.cvPriceChart.setData(data);

        Legend legend = mBinding.cvPriceChart.getLegend();
        legend.setForm(Legend.LegendForm.LINE);
        legend.setEnabled(false);

        // Runs after setData, as updateYLabels reads the chart's new min and max.
        updateYLabels();
        mBinding.cvPriceChart.invalidate();
        if (mBinding.cvPriceChart.getVisibility() != View.VISIBLE) {
            mBinding.cvPriceChart.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Axis labels are drawn as empty strings by PriceValueFormatter, so only the grid lines show;
     * the price text comes from the three label views.
     */
    private void prepareYAxis(ZeroMarginLineChart chart) {
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setStartAtZero(false);
        leftAxis.setDrawLabels(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);

        leftAxis.setXOffset(15f);

        leftAxis.setValueFormatter(new PriceValueFormatter());

        leftAxis.setAxisLineColor(CHART_LINE_COLOR);
        leftAxis.setAxisLineWidth(CHART_LINE_WIDTH);
        leftAxis.setGridColor(CHART_LINE_COLOR);
        leftAxis.setGridLineWidth(CHART_LINE_WIDTH);
        leftAxis.setSpaceTop(CHART_PADDING_PERCENTAGE);
        leftAxis.setSpaceBottom(CHART_PADDING_PERCENTAGE);
        leftAxis.setTextColor(CHART_TEXT_COLOR);
        leftAxis.setTextSize(CHART_TEXT_SIZE);

        // Five forced labels make four equal steps, the same quarter step updateYLabels uses.
        leftAxis.setLabelCount(5, true);

        leftAxis.setTypeface(CHART_TYPEFACE);
        // Dash length and phase come from 5000 and the gap from 80, each passed through
        // Utils.getPixels.
        int gapSize = Utils.getPixels(getContext(), 80);
        int lineLength = Utils.getPixels(getContext(), 5000);
        leftAxis.enableGridDashedLine(lineLength, gapSize, lineLength);
    }

    /**
     * Line colour comes from resources while attached; label spacing is worked out from screen
     * width.
     */
    private void prepareXAxis(ZeroMarginLineChart chart, DateTime[] dates) {
        XAxis xAxis = chart.getXAxis();
        xAxis.setEnabled(true);
        xAxis.setDrawLabels(true);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setYOffset(5f);
        xAxis.setAxisLineColor(activity == null ? CHART_LINE_COLOR : activity.getResources().getColor(
                R.color.price_chart_divider));
        xAxis.setAxisLineWidth(CHART_LINE_WIDTH);
        xAxis.setTextColor(CHART_TEXT_COLOR);
        xAxis.setTextSize(CHART_TEXT_SIZE);
        xAxis.setTypeface(CHART_TYPEFACE);
        xAxis.setValueFormatter(mPresenter.getXAxisFormatter(dates));

        Paint paint = new Paint();
        Rect bounds = new Rect();

        paint.setTypeface(CHART_TYPEFACE);
        paint.setTextSize(CHART_TEXT_SIZE);
        String text = "EEE";
        paint.getTextBounds(text, 0, text.length(), bounds);
        // Width of three characters times seven, passed through Utils.getPixels.
        int weekdayStringWidthTotal = Utils.getPixels(getContext(), bounds.width() * 7);

        String singleChar = "E";
        Rect singleBounds = new Rect();
        paint.getTextBounds(singleChar, 0, singleChar.length(), singleBounds);
        int singleCharWidth = Utils.getPixels(getContext(), singleBounds.width());
        // Keeps the division below from dividing by zero.
        singleCharWidth = singleCharWidth > 0 ? singleCharWidth : 1;
        if (activity == null) {
            xAxis.setSpaceBetweenLabels(5);
        } else {
            Display display = activity.getWindowManager().getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            // Example: width 1080, weekday total 300 and char width 20 give (780 / 20) / 6 = 6
            // with integer division; if the weekday total is wider than the screen the result is 0
            // or less.
            int leftOverSpace = size.x - weekdayStringWidthTotal;
            // this line is confusing, but what it's doing is:
            // subtraction: (total - days of week part)
            // divide by char width to get actual number of characters possible
            // divide by 6 to compute how many spaces we can give between each date
            int charsBetweenEachLabel = (leftOverSpace / (singleCharWidth)) / 6;
            xAxis.setSpaceBetweenLabels(charsBetweenEachLabel);
        }
    }

    /**
     * Does nothing until the chart has data. The three labels are placed at 25%, 50% and 75% of
     * the padded range.
     */
    private void updateYLabels() {
        if (mBinding.cvPriceChart != null && mBinding.cvPriceChart.getData() != null) {
            float min = mBinding.cvPriceChart.getYMin();
            float max = mBinding.cvPriceChart.getYMax();

            // Example: min 100 and max 200 pad to 80 and 220, range 140, so the labels read 115,
            // 150 and 185.
            float amountToDivide = (max - min) * (CHART_PADDING_PERCENTAGE / 100);

            min = min - amountToDivide;
            max = max + amountToDivide;

            float range = max - min;
            float stepPercentage = 1f / 4f;
            float yLabelPercentage = stepPercentage;

            // Listed lowest first: label 2 gets the 25% value and label 0 the 75% value.
            TextView[] labels = new TextView[] { mBinding.tvPricechartYlabel2, mBinding.tvPricechartYlabel1,
                mBinding.tvPricechartYlabel0 };

            for (int i = 0; i < labels.length; i++) {
                float val = (range * yLabelPercentage) + min;
                labels[i].setText(formatYLabel(val));
                yLabelPercentage += stepPercentage;
                labels[i].setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The presenter turns the float into Money, so a currency change alters the text.
     */
    private String formatYLabel(float value) {
        Money money = mPresenter.getMoney(value);
        return MoneyUtils.formatMoney(money, (String) null);
    }

    /**
     * Re-runs currency selection and then rewrites the price labels from the current chart data.
     */
    protected void reloadCharts() {
        mPresenter.determineCurrency();

        updateYLabels();
    }

    /**
     * Clicking the range already selected does nothing; otherwise the selection moves to the
     * clicked view and the presenter gets the new period.
     */
    private class RangeOnClickListener implements View.OnClickListener {

        private PriceChartPresenter.Period mPeriod;

        RangeOnClickListener(PriceChartPresenter.Period period) {
            mPeriod = period;
        }

        @Override
        public void onClick(View v) {
            if (!v.isSelected()) {
                for (TextView view : mRangeViews) {
                    if (view.isSelected()) view.setSelected(false);
                }

                v.setSelected(true);
                mPresenter.setPeriod(mPeriod);

            }
        }
    }

    /**
     * Only notifies the presenter; selection state changes in updateBaseCurrencyViews, not here.
     */
    private class BaseCurrencyOnClickListener implements View.OnClickListener {
        private Currency mBaseCurrency;

        BaseCurrencyOnClickListener(Currency baseCurrency) {
            mBaseCurrency = baseCurrency;
        }

        @Override
        public void onClick(View v) {
            if (!v.isSelected()) {
                mPresenter.updateBaseCurrency(mBaseCurrency);
            }
        }
    }

    // Hides the chart's own axis labels; the price labels are drawn by separate views
    private static class PriceValueFormatter implements YAxisValueFormatter {

        @Override
        public String getFormattedValue(float value, YAxis yAxis) {
            return "";
        }
    }

    /**
     * The amount is shown without a currency symbol; the date comes from the reversed index, e.g.
     * with three dates x index 0 reads mDates[2], undoing the reversal in setChartData, and is
     * formatted with the device's date and time formats.
     */
    private void updatePriceSections(Entry e) {
        Money money = mPresenter.getMoney(e.getVal());
        String moneyValue =
            MoneyUtils.formatMoney(money, MoneyUtils.CurrencyType.TRADITIONAL,
                EnumSet.of(MoneyUtils.Options.EXCLUDE_CURRENCY_SYMBOL));
        mBinding.tvHighlightedPrice.setText(moneyValue);

        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(activity);
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(activity);

        Date date = mDates[mDates.length - 1 - e.getXIndex()].toDate();
        mBinding.tvHighlightedDate.setText(dateFormat.format(date) + " " + timeFormat.format(date));
    }

    @Override
    public void onValueSelected(Entry e, int dataSetIndex, Highlight h) {
        // Posts true on every selection.
        this.bus.post(true);

        updatePriceSections(e);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Highlights the value under the first touch and fills the highlight section before
        // handleChartMotionEvent shows it; no value found leaves the old text.
        Highlight h = mBinding.cvPriceChart.getHighlightByTouchPoint(me.getX(), me.getY());
        mBinding.cvPriceChart.highlightValue(h);

        if (h != null) {
            Entry e = mBinding.cvPriceChart.getData().getEntryForHighlight(h);
            updatePriceSections(e);
        }
        handleChartMotionEvent(me);
    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
        // Clears the highlight, restores the normal sections, then posts false.
        mBinding.cvPriceChart.highlightValues(null);
        handleChartMotionEvent(me);
        this.bus.post(false);
    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }
}
