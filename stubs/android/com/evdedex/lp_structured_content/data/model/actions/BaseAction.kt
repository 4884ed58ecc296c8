// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.lp_structured_content.data.model.actions

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor
import org.json.JSONObject

/** What a tap runs where it is shown (null: nothing there; the conversation acts on it). */
typealias SCActionClickListener = () -> Unit

/** An action of an element's "click" (its JSON as given). */
abstract class BaseAction(jsonObject: JSONObject) {
    val type: String = jsonObject.optString("type")

    abstract fun getOnClickListener(context: Context, brandId: String): SCActionClickListener?

    abstract fun accept(visitor: ElementVisitor)
}

/** "publishText": the conversation sends the text as the consumer's message. */
class PublishTextAction(jsonObject: JSONObject) : BaseAction(jsonObject) {
    val text: String = jsonObject.optString("text")

    override fun getOnClickListener(context: Context, brandId: String): SCActionClickListener? = null

    override fun accept(visitor: ElementVisitor) {}

    override fun toString() = text
}

/** "link": opens the address. */
class LinkAction(jsonObject: JSONObject) : BaseAction(jsonObject) {
    val uri: String = jsonObject.optString("uri")

    override fun getOnClickListener(context: Context, brandId: String): SCActionClickListener? = {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    override fun accept(visitor: ElementVisitor) {}

    override fun toString() = uri
}
