/*
 * Holds a date picker element's JSON and exposes it as data, but adds no behavior: its click
 * listener does nothing, visiting it does nothing, and it prints as an empty string.
 */
package com.evdedex.lp_structured_content.data.model.actions

import android.content.Context
import com.evdedex.lp_structured_content.data.visitor.ElementVisitor
import org.json.JSONObject

/**
 * Date picker action per element.
 */
class DatePickerAction(val jsonObject: JSONObject): BaseAction(jsonObject) {

    val data: JSONObject
        get() = jsonObject

    override fun getOnClickListener(context: Context, brandId:String): SCActionClickListener? {
        // No-op listener
        return { }
    }

    override fun accept(visitor: ElementVisitor) {
    }

    override fun toString(): String {
        return ""
    }
}
