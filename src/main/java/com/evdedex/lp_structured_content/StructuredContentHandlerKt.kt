@file:JvmName("StructuredContentHandlerKt")

package com.evdedex.lp_structured_content

import androidx.constraintlayout.widget.ConstraintLayout

import com.evdedex.lp_structured_content.data.model.elements.SimpleElement

/**
 * File-level, so one value is held for the whole process and shared across handlers.
 */
internal var structuredContentElement: SimpleElement? = null

internal var mStructuredContentContainer: ConstraintLayout? = null
