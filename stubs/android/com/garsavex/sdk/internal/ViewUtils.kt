// Stand-in for a part of the consent SDK that can't be had (see README, "The consent SDK replacement").
package com.garsavex.sdk.internal

import android.animation.Animator
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

fun Context.color(id: Int): Int = ContextCompat.getColor(this, id)

fun Context.dimen(id: Int): Int = resources.getDimensionPixelSize(id)

/** A tappable part of a text, drawn in the given colour and underlined; a tap runs the action. */
open class ClickActionSpan(private val action: () -> Unit, private val color: Int) : ClickableSpan() {
    override fun onClick(widget: View) = action()

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = true
    }
}

/** A link in a text that runs an action instead of opening an address. */
class ClickableLinkSpan(action: () -> Unit, color: Int) : ClickActionSpan(action, color)

/** An animator listener that hears nothing unless a method is overridden. */
open class SimpleAnimatorListener : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
