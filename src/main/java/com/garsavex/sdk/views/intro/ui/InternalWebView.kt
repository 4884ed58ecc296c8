/*
 * Shows a padded white panel with a close button and a WebView, created on demand, that loads a
 * terms page. bindStrings sets the close button's description and routes its taps to
 * ActionListener.onTap. show and hide slide and fade the panel in and out. loadTos creates the
 * WebView on first use and reuses it for every later URL.
 */
package com.garsavex.sdk.views.intro.ui

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import com.garsavex.R
import com.garsavex.sdk.internal.InternalWebViewBinding
import com.garsavex.sdk.internal.LocalizedStrings
import com.garsavex.sdk.internal.SimpleAnimatorListener
import com.garsavex.sdk.internal.color
import com.garsavex.sdk.internal.dimen
import com.garsavex.sdk.internal.inflater

internal class InternalWebView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface ActionListener {
        fun onTap()
    }

    var listener: ActionListener? = null

    val binding = InternalWebViewBinding.inflate(inflater(), this)

    private var webView: WebView? = null

    init {
        orientation = VERTICAL

        val padding = context.dimen(R.dimen.vrff_margin_l)
        setPadding(padding, padding, padding, padding)

        setBackgroundColor(context.color(R.color.vrffWhite))
    }

    fun bindStrings(strings: LocalizedStrings) {
        binding.imgInternalWebViewCross.apply {
            contentDescription = strings.closeButtonDescription()

            setOnClickListener { handleClick(it) }
        }
    }

    /**
     * The tapped view is not used; each tap only forwards to the listener, and nothing happens
     * while the listener is null.
     */
    private fun handleClick(view: View) {
        listener?.onTap()
    }

    fun show() {
        // VISIBLE is set when the animation starts, so a panel that was GONE can be seen while it
        // slides up to its resting position.
        animate().translationY(0f).alpha(1.0f).setListener(object : SimpleAnimatorListener() {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }
        })
    }

    fun hide() {
        // Slides down by its own current height while fading out. It switches to GONE only when
        // the animation ends, so the exit stays visible.
        animate().translationY(height.toFloat()).alpha(0.0f)
            .setListener(object : SimpleAnimatorListener() {
                override fun onAnimationEnd(animator: Animator) {
                    visibility = View.GONE
                }

            })
    }

    /**
     * The WebView is added after the inflated content, so in this vertical layout it sits below
     * that content. JavaScript is enabled, and a plain WebViewClient keeps navigation inside this
     * view instead of handing links to an external browser.
     */
    fun loadTos(tosUrl: String) {
        if (webView == null) {
            val view = WebView(context).apply {
                settings.javaScriptEnabled = true
                webViewClient = WebViewClient()
            }
            webView = view
            addView(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        webView?.loadUrl(tosUrl)
    }
}
