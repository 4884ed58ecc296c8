package com.dorvotro.android.idv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

/**
 * A custom {@code SurfaceView} that measures itself to {@link #desiredWidth} and
 * {@link #desiredHeight} once a desired width has been set.
 */
public class CustomSurfaceView extends SurfaceView {

    public int desiredWidth;
    public int desiredHeight;

    public CustomSurfaceView(Context context) {
        super(context);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A zero width means no size has been set, so the normal measure from the specs is used;
        // once the width is set, desiredHeight is applied as is, even if it is still 0.
        if (desiredWidth != 0) {
            this.setMeasuredDimension(desiredWidth, desiredHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
