/*
 * Stores the x and y of each touch sample in two parallel lists, and exposes a reference point
 * from a fixed number of samples back. getScaledDistance measures from that point, but only for
 * multi-pointer events. add and clear always change both lists, so they stay the same length.
 */
package com.dorvotro.android.RNCSharedWebView

import android.view.MotionEvent
import kotlin.math.sqrt

class TouchEventTracker {
    companion object {
        // number of samples to look back for the reference touch
        const val lookBack = 10
    }

    // X, y axis touch point history
    private val previousY: ArrayList<Float> = ArrayList()
    private val previousX: ArrayList<Float> = ArrayList()

    fun add(
        x: Float,
        y: Float
    ) {
        previousX.add(x)
        previousY.add(y)
    }

    fun clear() {
        previousY.clear()
        previousX.clear()
    }

    private fun getReferenceTouch(arr: ArrayList<Float>): Float? {
        // With 15 samples this picks index 4, with 1 to 11 samples it falls back to index 0, and
        // an empty list gives null.
        return if (arr.size > lookBack) // lookBack samples before the last one
            arr[arr.size - 1 - lookBack]
        else if (arr.size <= 0) null else arr[0]
    }

    val xRefTouch: Float?
        get() = getReferenceTouch(previousX)

    val yRefTouch: Float?
        get() = getReferenceTouch(previousY)

    fun getScaledDistance(event: MotionEvent): Float {
        val xRefTouch = xRefTouch
        val yRefTouch = yRefTouch
        if (event.pointerCount >= 2 &&
            xRefTouch != null && yRefTouch != null) {
            val xDist = event.x - xRefTouch
            val yDist = event.y - yRefTouch
            return sqrt(xDist * xDist + yDist * yDist)
        }

        return 0f
    }
}
