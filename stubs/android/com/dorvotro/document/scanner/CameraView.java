// Stand-in for the document scanner's camera view (a camera device library that can't be had here); members the app calls only.
package com.dorvotro.document.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows its header text and tips over an empty frame. There is no camera: once started, a tap
 * "captures" a generated picture of a page and hands it to the listener; nothing is reported
 * without a tap.
 */
public class CameraView extends FrameLayout {

    public interface Listener {
        void onPhotoTaken(Bitmap bitmap);

        void onPhotoError(Exception e);
    }

    private final TextView mText;
    private String mHeaderText = "";
    private TipsAdapter mTipsAdapter;
    private int mPhotographType;
    private Listener mListener;
    private boolean mStarted;

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentDescription("Take photo");
        setOnClickListener(v -> capture());
    }

    private void capture() {
        if (!mStarted || mListener == null) {
            return;
        }
        // A white page with grey lines of text on a dark table.
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.DKGRAY);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        canvas.drawRect(40, 40, 440, 600, paint);
        paint.setColor(Color.GRAY);
        for (int y = 80; y < 560; y += 40) {
            canvas.drawRect(70, y, 410, y + 12, paint);
        }
        mListener.onPhotoTaken(bitmap);
    }

    public void setHeaderText(String headerText) {
        mHeaderText = headerText;
        showText();
    }

    public void setTipsAdapter(TipsAdapter tipsAdapter) {
        mTipsAdapter = tipsAdapter;
        showText();
    }

    public void setPhotographType(int photographType) {
        mPhotographType = photographType;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public void start() {
        mStarted = true;
    }

    public void finish() {
        mStarted = false;
    }

    private void showText() {
        StringBuilder text = new StringBuilder(mHeaderText);
        if (mTipsAdapter != null) {
            for (String tip : mTipsAdapter.getTips()) {
                text.append('\n').append(tip);
            }
        }
        mText.setText(text);
    }
}
