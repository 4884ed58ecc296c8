// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.ui.customlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame whose content is clipped to rounded corners, with a border on the allowed sides. */
public class RoundedCornersLayout extends FrameLayout {
    private final float[] mRadii = new float[8];
    private final boolean[] mBorders = new boolean[4];
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RoundedCornersLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        setWillNotDraw(false);
    }

    public void setCornersRadius(float topLeft, float bottomLeft, float bottomRight, float topRight) {
        float[] corners = {topLeft, topRight, bottomRight, bottomLeft};
        for (int i = 0; i < 4; i++) {
            mRadii[2 * i] = corners[i];
            mRadii[2 * i + 1] = corners[i];
        }
        invalidate();
    }

    /** The sides that draw a border: bottom, left, top, right. */
    public void setBorders(boolean bottom, boolean left, boolean top, boolean right) {
        mBorders[0] = bottom;
        mBorders[1] = left;
        mBorders[2] = top;
        mBorders[3] = right;
        invalidate();
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    public void setBorderWidth(float width) {
        mBorderPaint.setStrokeWidth(width);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Path clip = new Path();
        clip.addRoundRect(new RectF(0, 0, getWidth(), getHeight()), mRadii, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clip);
        super.dispatchDraw(canvas);
        canvas.restore();
        float w = getWidth();
        float h = getHeight();
        if (mBorders[0]) canvas.drawLine(0, h, w, h, mBorderPaint);
        if (mBorders[1]) canvas.drawLine(0, 0, 0, h, mBorderPaint);
        if (mBorders[2]) canvas.drawLine(0, 0, w, 0, mBorderPaint);
        if (mBorders[3]) canvas.drawLine(w, 0, w, h, mBorderPaint);
    }
}
