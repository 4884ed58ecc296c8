/*
 * Shows a scrolling consent screen and reports the user's choices through ConsentListener. When
 * bound, it inflates one of two layouts, chosen by the branding's content style. The plain layout
 * builds its body from fixed HTML paragraphs, and their privacy link becomes a PrivacyLinkSpan.
 * The styled layout takes localized strings and passes them through styleText, which highlights a
 * bold part and, for the privacy notice, inserts a clickable policy link. Both layouts load the
 * consent image off the main thread. Each click handler reads the listener only when tapped, so it
 * may be set before or after bind.
 */
package com.garsavex.sdk.views.intro.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import androidx.core.text.HtmlCompat
import com.garsavex.sdk.internal.ClickActionSpan
import com.garsavex.sdk.internal.ConsentBinding
import com.garsavex.sdk.internal.ConsentPlainBinding
import com.garsavex.sdk.internal.LocalizedStrings
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater
import java.util.Locale

internal class ConsentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Receives the three user actions; each button and each link on either layout ends up in one
     * of these callbacks.
     */
    interface ConsentListener {
        fun onAgree()
        fun onPrivacyPolicyClick()
        fun onDecline()
    }

    /**
     * Read at click time rather than captured at bind, so it can be set or replaced later; while
     * it is null, taps are ignored.
     */
    var listener: ConsentListener? = null

    fun bind(viewDependencies: ViewDependencies, res: ResourcesProvider, currentLocale: Locale) {
        // The dependencies are only available to the bind helpers for the duration of this call
        ViewDependencies.push(viewDependencies)
        // Popping in finally keeps the dependency stack balanced even if inflation or a string
        // lookup throws.
        try {
            if (res.branding().contentStyle().isPlain()) {
                bindPlainContent(res, currentLocale)
            }else {
                bindStyledContent(res, currentLocale)
            }
        } finally {
            ViewDependencies.pop()
        }
    }

    /**
     * Fills the plain layout. The title and agree label are fixed English text, the decline label
     * comes from the localized strings, and the body is the HTML built by buildParagraphs.
     */
    private fun bindPlainContent(res: ResourcesProvider, currentLocale: Locale) {
        val strings = ViewDependencies.getStrings()
        val binding = ConsentPlainBinding.inflate(inflater(), this)
        binding.apply {
            loadConsentImage(consentImage, res)
            uiConsentScreenTitle.text = "Consent for biometric data processing"
            uiConsentScreenIntro.text = buildParagraphs(res)
            // LinkMovementMethod lets taps on the ClickableSpan in the body reach
            // PrivacyLinkSpan.onClick; without it the link text would only be drawn.
            uiConsentScreenIntro.movementMethod = LinkMovementMethod.getInstance()
            uiAgreeButton.setLabel("Agree", currentLocale)
            uiAgreeButton.setOnClick{
                listener?.onAgree()
            }
            uiDisagreeButton.setLabel(strings.consentDecline(), currentLocale)
            uiDisagreeButton.setOnClick{
                listener?.onDecline()
            }
        }
    }

    /**
     * Fills the styled layout from localized strings and tints the header with the branding header
     * color. Both the intro and the privacy text are styled through styleText.
     */
    private fun bindStyledContent(res: ResourcesProvider, currentLocale: Locale) {
        val strings = ViewDependencies.getStrings()
        val binding = ConsentBinding.inflate(inflater(), this)
        binding.apply {
            uiHeader.setBackgroundColor(res.branding().headerColor())
            loadConsentImage(consentImage, res)
            uiConsentScreenTitle.text = strings.consentTitle()
            uiConsentScreenIntro.text = styleText(strings.consentIntro(), strings, res)
            uiAgreeButton.setLabel(strings.consentAgree(), currentLocale)
            uiAgreeButton.setOnClick{
                listener?.onAgree()
            }
            uiDisagreeButton.setLabel(strings.consentDecline(), currentLocale)
            uiDisagreeButton.setOnClick{
                listener?.onDecline()
            }
            uiConsentItem1Title.text = strings.consentItem1()
            uiConsentItem2Title.text = strings.consentItem2()
            uiConsentItem3Title.text = strings.consentItem3()
            uiConsentItem4Title.text = strings.consentItem4()
            // The notice is built around the "__LINK__" placeholder, so styleText can swap in the
            // localized privacy policy title and make exactly that text clickable.
            uiPrivacyText.text = styleText(strings.consentPrivacyNotice("__LINK__").toString(), strings, res, true)
            uiPrivacyText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Reads the drawable on the background executor, then hands it to the main executor, because
     * the ImageView may only be changed on the main thread. The schedulers are fetched before the
     * task starts, while the dependencies pushed by bind are still available.
     */
    private fun loadConsentImage(view: ImageView, res: ResourcesProvider) {
        val schedulers = ViewDependencies.getSchedulers()
        schedulers.background().execute {
            val drawable = res.consentImage()
            schedulers.main().execute {
                view.setImageDrawable(drawable)
            }
        }
    }

    /**
     * Parses each HTML paragraph in order and appends it to the builder. It then replaces every
     * URLSpan with a PrivacyLinkSpan over the same range and flags. As a result, the link is drawn
     * in the branding link color and reports a policy click to the listener rather than opening
     * the URL.
     */
    private fun buildParagraphs(res: ResourcesProvider): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        paragraphs().forEach {
            val paragraph = HtmlCompat.fromHtml(it.toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            builder.append(paragraph)
        }
        val spans = builder.getSpans(0, builder.length, URLSpan::class.java)
        spans.forEach { span ->
            val start = builder.getSpanStart(span)
            val end = builder.getSpanEnd(span)
            val flags = builder.getSpanFlags(span)
            builder.removeSpan(span)
            val spanExtension = PrivacyLinkSpan(span.url, res)
            builder.setSpan(spanExtension, start, end, flags)
        }
        return builder
    }

    /**
     * Strips every <b> and </b> tag, but colors and bolds only the range of the first pair.
     * Example: "Hi <b>you</b>" gives startIndex 3 and endIndex 9 - 3 = 6; the stripped text "Hi
     * you" then has "you" from 3 to 6. Both indices are taken before the placeholder is replaced.
     */
    private fun styleText(
        text: CharSequence,
        strings: LocalizedStrings,
        res: ResourcesProvider,
        addLink: Boolean = false,
    ): CharSequence {
        val startIndex = text.indexOf("<b>")
        // Shifted back by the length of the "<b>" tag that is removed below
        val endIndex = text.indexOf("</b>") - 3
        val t = text.toString()
            .replace("<b>", "")
            .replace("</b>", "")

        // With addLink, every "__LINK__" is replaced, ignoring case, by the localized privacy
        // policy title.
        val modifiedText = if (addLink) {
            t.replace(
                "__LINK__",
                strings.privacyPolicy().toString(),
                true,
            )
        } else {
            t
        }

        val spannableString = SpannableString(modifiedText).apply {
            setSpan(
                ForegroundColorSpan(res.branding().highlightColor()),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
            )
            setSpan(
                StyleSpan(Typeface.BOLD),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE,
            )
            // The clickable range covers the first occurrence of the privacy policy title in the
            // final text. It is drawn in the branding link color, and taps go to
            // onPrivacyPolicyClick.
            if (addLink) {
                val spanExtension = ClickActionSpan({
                    listener?.onPrivacyPolicyClick()
                }, res.branding().linkColor())
                setSpan(
                    spanExtension, modifiedText.indexOf(strings.privacyPolicy().toString()),
                    modifiedText.indexOf((strings.privacyPolicy().toString())) + strings.privacyPolicy().toString().length,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
        }
        return spannableString
    }

    private inner class PrivacyLinkSpan(
        private val url: String,
        private val resources: ResourcesProvider,
    ) : ClickableSpan() {
        override fun onClick(widget: View) {
            if (url == "@privacy_policy") {
                // handle policy link
                listener?.onPrivacyPolicyClick()
            }
        }

        /**
         * Sets only the color and skips the base ClickableSpan styling, so the link uses the
         * branding link color without the default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = resources.branding().linkColor()
        }

    }

    companion object {
        private fun paragraphs(): List<CharSequence> = listOf(
            "<p>In order to comply with our legal obligations, and to protect against fraud, we need to verify your identity. This requires you to submit a government-issued photo ID card and, in some instances, additional identity verification information, which may include a photograph of yourself captured from your device (collectively \"Verification Documentation\u201d). We and our service providers will scan and compare your Verification Documentation, which involves collecting, using, transmitting, and storing biometric identifiers (which we may retain for up to three years) as needed to confirm your identity and meet our legal obligations. To learn more, read Section 7 of our <a href=\"@privacy_policy\">Privacy Policy</a>.</p>",
            "<p>By selecting your ID type, submitting your Verification Documentation, and clicking \u201cAgree\u201d, you consent to our and our service providers' collection, use, transmission, and storage of this biometric information.</p>",
        )
    }
}
