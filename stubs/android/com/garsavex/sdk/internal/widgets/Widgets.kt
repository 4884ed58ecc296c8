// Stand-in for a part of the consent SDK that can't be had (see README, "The consent SDK replacement").
package com.garsavex.sdk.internal.widgets

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.garsavex.R
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.color
import com.garsavex.sdk.internal.dimen
import java.util.Locale

/** A step of the flow: a mark (done or not) and its text; the mark takes the brand's highlight colour. */
class ProgressItem(context: Context) : LinearLayout(context) {
    enum class Progress { WAITING, DONE }

    private val highlightColor = ViewDependencies.currentConfig().branding().highlightColor()
    private val mark = TextView(context)
    private val text = TextView(context)

    init {
        orientation = HORIZONTAL
        val padding = context.dimen(R.dimen.vrff_margin_s)
        setPadding(0, padding, 0, padding)
        mark.setPadding(0, 0, padding, 0)
        addView(mark)
        addView(text)
        setProgress(Progress.WAITING)
    }

    fun setText(text: CharSequence) {
        this.text.text = text
    }

    fun getText(): CharSequence = text.text

    fun setProgress(progress: Progress) {
        mark.text = if (progress == Progress.DONE) "\u2713" else "\u2022"
        mark.setTextColor(if (progress == Progress.DONE) highlightColor else context.color(R.color.vrffGrey))
    }
}

/** The flow's button: a label in capitals (by the flow's language); a tap runs its action. */
class GarsavexButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    androidx.appcompat.widget.AppCompatButton(context, attrs) {

    fun setLabel(label: CharSequence, locale: Locale) {
        text = label.toString().uppercase(locale)
    }

    fun setOnClick(action: () -> Unit) {
        setOnClickListener { action() }
    }
}

/**
 * A button that can show that its action is under way: once tapped, it shows a spinner and takes
 * no more taps until resetProgress.
 */
class ProgressButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val button = GarsavexButton(context)
    private val spinner = ProgressBar(context)

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(spinner, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        spinner.visibility = View.GONE
    }

    fun setText(text: CharSequence, locale: Locale) = button.setLabel(text, locale)

    fun getText(): CharSequence = button.text

    fun setAction(showProgress: Boolean, action: () -> Unit) {
        button.setOnClick {
            if (showProgress) {
                button.isEnabled = false
                spinner.visibility = View.VISIBLE
            }
            action()
        }
    }

    fun resetProgress() {
        button.isEnabled = true
        spinner.visibility = View.GONE
    }

    fun isInProgress() = spinner.visibility == View.VISIBLE
}

/** A spinner in the brand's highlight colour. */
class ThemedProgressContainer @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val spinner = ProgressBar(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun applyTheme(resourcesProvider: ResourcesProvider) {
        spinner.indeterminateTintList = ColorStateList.valueOf(resourcesProvider.branding().highlightColor())
    }
}
