package com.dorvotro.android.RNCSharedWebView

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.MotionEvent
import android.view.ViewConfiguration
import kotlin.math.absoluteValue

class RNCSharedWebViewTouchDelegate {
    companion object {
        // minimal y-direction diff for the touch event to be identified as potential scrolling
        const val mRequiredYDiff = 0.01f

        // acceptable x-direction diff between frames for touch event to be identified as scroll
        //  intent event
        const val mAcceptableXDiff = 7

        // movement beyond this distance cancels the pending long press
        const val mAcceptableLongPressSlop = 1.5f
    }

    // tracks touch events for intent detection
    private val mTouchEventTracker = TouchEventTracker()

    // triggers callback after the long-press timeout from the down event unless it is cancelled
    //  before that, in which case the touch is treated as a long press
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Set on the main looper when the delayed runnable fires, and reset only on ACTION_UP.
     */
    private var mIsInLongPressState = false
    private val mOnLongPressed = Runnable {
        mIsInLongPressState = true
    }

    /**
     * True means the parent should not intercept: two-finger gestures, touches not read as
     * vertical scrolling, and touches after the long-press timeout has elapsed.
     */
    fun getShouldDisableParentIntercept(
        event: MotionEvent
    ): Boolean {
        val finalY: Float = event.y
        val finalX: Float = event.x
        val isTwoFingers = event.pointerCount > 1

        var isSuspectedScrolling: Boolean = when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Start on ACTION_DOWN -> onLongPressed fires after the long-press timeout
                // unless it is cancelled by a later event
                mHandler.postDelayed(mOnLongPressed, ViewConfiguration.getLongPressTimeout().toLong())
                mTouchEventTracker.add(finalX, finalY)

                false
            }
            MotionEvent.ACTION_MOVE -> {
                // getScaledDistance is nonzero only for multi-pointer events, so a one-finger move
                // leaves the pending long press in place.
                if (mTouchEventTracker.getScaledDistance(event) > mAcceptableLongPressSlop) {
                    // Currently in a scrollable state, so LongPress's not allowed.
                    mHandler.removeCallbacks(mOnLongPressed)
                }

                // Checked before this sample is added, so the reference point comes from earlier
                // samples only.
                val isVerticalScroll = getIsVerticalScroll(finalY, finalX)
                mTouchEventTracker.add(finalX, finalY)
                isVerticalScroll
            }
            MotionEvent.ACTION_UP -> {
                // Make sure we don't trigger onLongPressed if we're not long pressing
                mHandler.removeCallbacks(mOnLongPressed)
                // Reset the long press state for the next gesture
                mIsInLongPressState = false

                // Must run before clear(); with an empty tracker the reference is null and the
                // result would always be false.
                val isVerticalScroll = getIsVerticalScroll(finalY, finalX)
                mTouchEventTracker.clear()
                isVerticalScroll
            }
            else -> {
                // Any other action counts as not scrolling, so the method returns true for it.
                Log.d("RNCSharedWebViewTag :", "onTouchEvent case default.")

                false
            }
        }

        return isTwoFingers || !isSuspectedScrolling || mIsInLongPressState
    }

    private fun getIsVerticalScroll(finalY: Float, finalX: Float): Boolean {
        // reference touch from a number of frames back
        val xRefTouch: Float? = mTouchEventTracker.xRefTouch
        val yRefTouch: Float? = mTouchEventTracker.yRefTouch

        // vertical scroll when x barely moved and y moved
        return if (yRefTouch != null && xRefTouch != null) {
            val xDiff: Int = (finalX - xRefTouch).toInt()
            val yDiff: Float = finalY - yRefTouch
            // xDiff is truncated to Int first: a 6.9 px shift becomes 6 and passes, while 7.2
            // becomes 7 and fails. y only needs to move more than 0.01.
            xDiff.absoluteValue < mAcceptableXDiff && yDiff.absoluteValue > mRequiredYDiff
        } else {
            false
        }
    }
}
