// Stand-in for MPAndroidChart, which the registry does not serve; members the app calls only.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.LineDataProvider;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A view that holds line data and draws each data set as a plain line inside its content area.
 * Touches go to the gesture listener; dragging highlights the nearest x index and reports it to
 * the value listener.
 */
public class LineChart extends View implements LineDataProvider {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /** The area the lines are drawn in; calculateOffsets sets it from the view's size. */
    protected final RectF mContentRect = new RectF();

    private LineData mData;
    private String mDescription = "";
    private boolean mDrawGridBackground = true;
    private boolean mTouchEnabled = true;
    private boolean mHighlightPerTap = true;
    private boolean mHighlightPerDrag = true;
    private boolean mDragEnabled = true;
    private boolean mScaleEnabled = true;
    private boolean mPinchZoom;
    private boolean mDoubleTapToZoom = true;
    private Highlight[] mHighlighted;
    private OnChartValueSelectedListener mSelectionListener;
    private OnChartGestureListener mGestureListener;
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Leaves a margin of 15 dp on each side of the lines. */
    protected void calculateOffsets() {
        // The margin is fixed here; MPAndroidChart also widens its offsets to fit axis labels and
        // the legend.
        float offset = 15f * getResources().getDisplayMetrics().density;
        mContentRect.set(offset, offset, getWidth() - offset, getHeight() - offset);
    }

    public void setHardwareAccelerationEnabled(boolean enabled) {
        setLayerType(enabled ? LAYER_TYPE_HARDWARE : LAYER_TYPE_SOFTWARE, null);
    }

    public XAxis getXAxis() { return mXAxis; }

    public YAxis getAxisLeft() { return mAxisLeft; }

    public YAxis getAxisRight() { return mAxisRight; }

    public Legend getLegend() { return mLegend; }

    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }

    public void setDescription(String description) { mDescription = description; }

    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }

    /**
     * Stored only: a tap never highlights here, while MPAndroidChart highlights the tapped value.
     */
    public void setHighlightPerTapEnabled(boolean enabled) { mHighlightPerTap = enabled; }

    public void setHighlightPerDragEnabled(boolean enabled) { mHighlightPerDrag = enabled; }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }

    /**
     * Stored only, like pinch and double-tap zoom: this chart never zooms, unlike MPAndroidChart.
     */
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }

    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoom = enabled; }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        mSelectionListener = listener;
    }

    public void setOnChartGestureListener(OnChartGestureListener listener) {
        mGestureListener = listener;
    }

    public void setData(LineData data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public LineData getData() { return mData; }

    public float getYMin() { return mData == null ? 0f : mData.getYMin(); }

    public float getYMax() { return mData == null ? 0f : mData.getYMax(); }

    /** The highlight of the x index nearest to the touch point in the first data set, or null without data. */
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getXValCount() == 0 || mData.getDataSets().isEmpty()) {
            return null;
        }
        calculateOffsets();
        int last = mData.getXValCount() - 1;
        float width = mContentRect.width();
        int index = width <= 0 || last == 0 ? 0 : Math.round((x - mContentRect.left) / width * last);
        // The data set is always 0 and y is ignored; MPAndroidChart picks the set nearest the
        // touch in y.
        return new Highlight(Math.max(0, Math.min(last, index)), 0);
    }

    /** Highlights without telling the value listener; null clears the highlight. */
    public void highlightValue(Highlight highlight) {
        highlightValues(highlight == null ? null : new Highlight[] { highlight });
    }

    public void highlightValues(Highlight[] highlights) {
        mHighlighted = highlights;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled) {
            return false;
        }
        // MPAndroidChart also reports taps, long presses, flings, scaling and translation to the
        // gesture listener; this chart does not.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastGesture = ChartTouchListener.ChartGesture.NONE;
                if (mGestureListener != null) mGestureListener.onChartGestureStart(event, mLastGesture);
                break;
            case MotionEvent.ACTION_MOVE:
                if (mDragEnabled && mHighlightPerDrag) {
                    mLastGesture = ChartTouchListener.ChartGesture.DRAG;
                    selectByTouch(getHighlightByTouchPoint(event.getX(), event.getY()));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mGestureListener != null) mGestureListener.onChartGestureEnd(event, mLastGesture);
                break;
            default:
                break;
        }
        return true;
    }

    private void selectByTouch(Highlight highlight) {
        highlightValue(highlight);
        if (mSelectionListener == null) {
            return;
        }
        Entry entry = highlight == null ? null : mData.getEntryForHighlight(highlight);
        if (entry == null) {
            mSelectionListener.onNothingSelected();
        } else {
            mSelectionListener.onValueSelected(entry, highlight.getDataSetIndex(), highlight);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // MPAndroidChart shows a no-data message here; this draws nothing, and it never draws
        // axes, grid, legend, description or circles.
        if (mData == null || mData.getXValCount() < 2) {
            return;
        }
        calculateOffsets();
        // Lines are scaled from the data's min to max, ignoring the y axis's start-at-zero and
        // space settings that MPAndroidChart applies.
        float min = mData.getYMin();
        float range = mData.getYMax() - min;
        int last = mData.getXValCount() - 1;
        for (LineDataSet set : mData.getDataSets()) {
            Path path = new Path();
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float px = mContentRect.left + mContentRect.width() * e.getXIndex() / last;
                float py = mContentRect.bottom
                    - (range == 0 ? 0.5f : (e.getVal() - min) / range) * mContentRect.height();
                if (first) path.moveTo(px, py); else path.lineTo(px, py);
                first = false;
            }
            mLinePaint.setStyle(Paint.Style.STROKE);
            mLinePaint.setColor(set.getColor());
            mLinePaint.setStrokeWidth(set.getLineWidth() * getResources().getDisplayMetrics().density);
            canvas.drawPath(path, mLinePaint);
        }
    }
}
