/*
 * Wraps one StructuredContentHandler, built from the constructor's context and optional listeners,
 * and forwards container setup, loading of JSON content, the emptiness check and log subscription
 * to it. Within this class the handler is assigned only once, in init, so each safe call reaches
 * it.
 */
package com.evdedex.lp_structured_content

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.evdedex.lp_structured_content.logger.StructuredContentLog
import com.evdedex.lp_structured_content.ui.OnSCActionClickListener
import com.evdedex.lp_structured_content.ui.QRActionClickListener
import com.evdedex.lp_structured_content.ui.visitor.StructuredContentContainerOperations
import org.json.JSONObject

class LPStructuredContent(context : Context, structuredContentActionClickListener : OnSCActionClickListener?, quickRepliesActionClickListener : QRActionClickListener?, structuredContentContainerOperations: StructuredContentContainerOperations?) {

    private var structuredContentHandler : StructuredContentHandler?

    init {
        structuredContentHandler = StructuredContentHandler(context, structuredContentActionClickListener, quickRepliesActionClickListener, structuredContentContainerOperations)
    }

    /**
     * Calling with no argument passes null on to the handler's setLayoutContainer.
     */
    fun setContainer(structuredContentContainer : ConstraintLayout? = null) {
        structuredContentHandler?.setLayoutContainer(structuredContentContainer)
    }

    fun load(structuredContentData: JSONObject?) {
        structuredContentHandler?.load(structuredContentData)
    }

    /**
     * The result is nullable only because the handler field is declared nullable; otherwise it is
     * whatever the handler reports for the given object.
     */
    fun isStructuredContentEmpty(jsonObject: JSONObject?): Boolean? {
        return structuredContentHandler?.isStructuredContentEmpty(jsonObject)
    }

    fun subscribeToLogs(structuredContentLog: StructuredContentLog) {
        structuredContentHandler?.subscribeToLogs(structuredContentLog)
    }

    fun unSubscribeToLogs(structuredContentLog: StructuredContentLog) {
        structuredContentHandler?.unSubscribeToLogs(structuredContentLog)
    }


}
