/*
 * Turns a JSON structured-content payload into views inside a host ConstraintLayout.
 * setLayoutContainer must be called before load, which parses the JSON with ElementParser, walks
 * the resulting element with a ViewBuilderVisitor, adds the built view group to the container and
 * then notifies the operations callback. The handler passes itself to the visitor as its updates
 * callback, so built views can later resize the container through onChangeContainerSize.
 */
package com.evdedex.lp_structured_content

import android.content.Context

import androidx.constraintlayout.widget.ConstraintLayout

import com.evdedex.lp_structured_content.data.model.elements.SimpleElement
import com.evdedex.lp_structured_content.data.parsers.ElementParser
import com.evdedex.lp_structured_content.logger.SCLogHandler
import com.evdedex.lp_structured_content.logger.StructuredContentLog
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener
import com.evdedex.lp_structured_content.ui.QRActionClickListener
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerUpdates
import com.evdedex.lp_structured_content.ui.visitor.ViewBuilderVisitor

import org.json.JSONObject

/**
 * Each instance holds its own container and parsed element, so one bubble's sizes and views never
 * reach another's container.
 */
class StructuredContentHandler(
    val context: Context,
    val globalListener: OnSCActionClickListener?,
    private val quickRepliesActionClickListener: QRActionClickListener?,
    val structuredContentContainerOperations: StructuredContentContainerOperations?) :
    StructuredContentContainerUpdates {

    /**
     * Set by load; stays null if parsing throws.
     */
    private var structuredContentElement: SimpleElement? = null

    private var mStructuredContentContainer: ConstraintLayout? = null

    fun setLayoutContainer(structuredContentContainer: ConstraintLayout?) {
        mStructuredContentContainer = structuredContentContainer
    }

    /**
     * A missing container throws before the try block, but any later parse or view-building
     * exception is only logged, and then onStructuredContentLoaded is not called.
     */
    fun load(jsonObject: JSONObject?){

        if(mStructuredContentContainer == null)
            throw IllegalArgumentException("Cannot load Structured Content data. Missing layout container")
        try {
            structuredContentElement = ElementParser.parse(jsonObject)

            // Passing this lets the visitor's views call onChangeContainerSize on this handler's
            // own container.
            val builder = ViewBuilderVisitor(context, globalListener, structuredContentContainerOperations, this)
            quickRepliesActionClickListener?.let {
                builder.setQuickRepliesActionListener(it)
            }
            structuredContentElement?.accept(builder)
            // addView appends, so a second load on the same container adds another view group
            // beside the first.
            mStructuredContentContainer?.addView(builder.viewGroup)
            structuredContentContainerOperations?.onStructuredContentLoaded()

        } catch (e: Exception) {
            SCLogHandler.e(TAG, "Failed to load structured content: $e")
        }
    }

    fun isStructuredContentEmpty(jsonObject: JSONObject?) = ElementParser.isStructuredContentEmpty(jsonObject)

    /**
     * Subscriptions are kept by SCLogHandler, not by this handler, so they remain until
     * unSubscribeToLogs is called.
     */
    fun subscribeToLogs(structuredContentLog: StructuredContentLog) {
        SCLogHandler.addSubscription(structuredContentLog)
    }

    fun unSubscribeToLogs(structuredContentLog: StructuredContentLog) {
        SCLogHandler.removeSubscription(structuredContentLog)
    }

    /**
     * The percent is a fraction of the constrained width, e.g. 0.5 for half, and requestLayout is
     * needed for the new value to take effect.
     */
    override fun onChangeContainerSize(percent: Float) {
        SCLogHandler.i(TAG,"Setting up percent width of structured content container")
        (mStructuredContentContainer?.layoutParams as ConstraintLayout.LayoutParams).matchConstraintPercentWidth = percent
        mStructuredContentContainer?.requestLayout()
    }

    companion object{
        private const val TAG = "StructuredContentHandler"
    }
}
