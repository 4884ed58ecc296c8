// Stand-in for the document scanner's camera view (a camera device library that can't be had here); members the app calls only.
package com.dorvotro.document.scanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows its header text and tips over an empty frame. There is no camera: start and finish only
 * change the state, and no photo or error is ever reported by itself.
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
