/*
 * Runs the intro (standby) screen: configure stores the strings, resources and dependency scope,
 * fills the fixed texts and routes button taps to the listener, and applyContent then sets error
 * and link visibility, rebuilds the progress-step list and replaces the description with a
 * clickable link. configure must run before applyContent, because applyContent and its helpers
 * read the lateinit strings, resourcesProvider and viewDependencies and would throw
 * UninitializedPropertyAccessException otherwise. The description that configure writes to
 * linkView is overwritten by applyLinkText on every applyContent call.
 */
package com.garsavex.sdk.views.intro.ui

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsavex.R
import com.garsavex.sdk.internal.ClickableLinkSpan
import com.garsavex.sdk.internal.FeatureFlags
import com.garsavex.sdk.internal.ProgressMessage
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.StandbyViewBinding
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater
import com.garsavex.sdk.internal.widgets.ProgressItem
import java.util.Locale

internal class StandbyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the three user actions: taps on the primary button, on the progress view's action,
     * and on the link span in the description.
     */
    interface Listener {
        fun onPrimaryClicked()
        fun onSecondaryClicked()
        fun onLinkClicked()
    }

    /**
     * Scope pushed around each ProgressItem construction so the item resolves its dependencies
     * from this view's scope.
     */
    lateinit var viewDependencies: ViewDependencies

    lateinit var strings: Strings
    lateinit var resourcesProvider: ResourcesProvider
    val binding = StandbyViewBinding.inflate(inflater(), this)

    /**
     * Read at tap time, not captured, so a listener set or replaced after configure still receives
     * events; when it is null, taps are ignored.
     */
    var listener: Listener? = null

    fun configure(
        viewDependencies: ViewDependencies,
        strings: Strings,
        resourcesProvider: ResourcesProvider,
        currentLocale: Locale,
        hasSubmittedVerification: Boolean
    ) {
        this.viewDependencies = viewDependencies
        this.strings = strings
        this.resourcesProvider = resourcesProvider

        // A submitted verification switches the title to its submitted variant.
        binding.titleView.text = if (hasSubmittedVerification) {
            strings.introTitleSubmitted()
        } else {
            strings.introTitle()
        }

        binding.linkView.text = strings.introDescription()
        binding.subtitleView.text = strings.introSubtitle()

        binding.primaryButton.showCloseButton(resourcesProvider) {
            listener?.onPrimaryClicked()
        }

        binding.progressView.setText(strings.introButtonTitle(), currentLocale)
        // The callback goes through the listener field, so replacing the listener later also
        // redirects this action.
        binding.progressView.setAction(true) {
            listener?.onSecondaryClicked()
        }
    }

    fun applyContent(
        messages: List<ProgressMessage>?,
        featureFlags: FeatureFlags,
        error: String?,
        hasSubmittedVerification: Boolean
    ) {
        // Whitelabel mode wins over an error: both views are hidden and the error is not shown.
        // With no error and no whitelabel, errorView keeps whatever visibility and text it already
        // had.
        when {
            featureFlags.isWhitelabelEnabled() -> {
                binding.errorView.visibility = View.GONE
                binding.linkView.visibility = View.GONE
            }
            !error.isNullOrEmpty() -> {
                binding.errorView.visibility = View.VISIBLE
                binding.errorView.text = if (hasSubmittedVerification) {
                    strings.submittedErrorMessage(error)
                } else {
                    strings.errorMessage(error)
                }
            }
        }

        applyProgressItems(featureFlags, messages)
        applyLinkText(featureFlags, hasSubmittedVerification)
    }

    fun resetProgress() {
        binding.progressView.resetProgress()
    }

    /**
     * Builds the description so that the first LINK_MARKER is replaced by the link title and only
     * that title is clickable. Example: "Read __LINK__ now" with title "terms" gives linkStart 5
     * and "Read terms now", with the span covering 5 to 10.
     */
    private fun applyLinkText(
        flags: FeatureFlags,
        hasSubmittedVerification: Boolean
    ) {
        // Load description
        val description = when {
            // The variant descriptions are used only before submission; after submission, or
            // without the variant flag, the default description is used.
            flags.isDescriptionVariantEnabled() && !hasSubmittedVerification -> when {
                flags.isAlternateDescriptionEnabled() -> strings.alternateVariantDescription(LINK_MARKER)
                else -> strings.variantDescription(LINK_MARKER)
            }
            else -> strings.defaultDescription(LINK_MARKER)
        }

        val linkStart = description.indexOf(LINK_MARKER)
        // Throws IllegalStateException when the chosen string dropped the marker, since there
        // would be no position for the link.
        check(linkStart != -1) { "No link marker after substitution" }

        // Load link text
        val linkTitle = strings.descriptionLinkTitle()

        // Link is clickable
        val span = ClickableLinkSpan(
            { listener?.onLinkClicked() },
            resourcesProvider.colors().linkColor()
        )

        // Build link
        val builder = SpannableStringBuilder(description.substring(0, linkStart))
        builder.append(linkTitle)
        builder.append(description.substring(linkStart + LINK_MARKER.length))

        // Offsets refer to the rebuilt text, where the title now sits at linkStart in place of the
        // marker.
        builder.setSpan(
            /* what = */span,
            /* start = */linkStart,
            /* end = */linkStart + linkTitle.length,
            /* flags = */Spanned.SPAN_INCLUSIVE_INCLUSIVE
        )

        binding.linkView.text = builder
        // Without LinkMovementMethod the TextView would not send taps to the ClickableLinkSpan.
        binding.linkView.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun applyProgressItems(
        flags: FeatureFlags,
        messages: List<ProgressMessage>?
    ) {
        // Defaults are built on every call, even when messages are supplied.
        val defaultTexts = buildMessageTexts(flags)
        // Only a null list falls back to the defaults; an empty list yields no items and leaves
        // the container empty.
        val messageTexts = messages?.map {
            it.text()
        } ?: defaultTexts

        val views = messageTexts.map { text ->
            // The item resolves its dependencies from the current scope
            ViewDependencies.push(viewDependencies)
            // The pop in finally keeps the ViewDependencies push/pop pairs balanced even if
            // building an item throws.
            try {
                ProgressItem(context).apply {
                    setText(text)
                    // Every step is shown as already done.
                    setProgress(ProgressItem.Progress.DONE)
                }
            } finally {
                ViewDependencies.pop()
            }
        }

        val container = requireViewById<LinearLayout>(R.id.intro_message_container)

        // Clearing first keeps repeated applyContent calls from stacking duplicate items.
        container.removeAllViews()
        views.forEach { item ->
            container.addView(item)
        }
    }

    private fun buildMessageTexts(
        flags: FeatureFlags
    ): MutableList<CharSequence> {
        // The alternate intro gives exactly two steps; otherwise a third step is added.
        val baseTexts: MutableList<CharSequence>
        if (flags.isAlternateIntroEnabled()) {
            baseTexts = mutableListOf(
                strings.alternateIntroFirstStep(),
                strings.alternateIntroSecondStep()
            )
        } else {
            baseTexts = mutableListOf(
                strings.introFirstStep(),
                strings.introSecondStep()
            )

            // The third step depends on the two flags: both set gives the both-variants text, only
            // primary gives the primary text, only secondary gives the secondary text, and neither
            // gives the plain third step.
            when {
                flags.isPrimaryVariantEnabled() -> {
                    if (flags.isSecondaryVariantEnabled()) {
                        baseTexts.add(strings.introThirdStepBothVariants())
                    } else {
                        baseTexts.add(strings.introThirdStepPrimaryVariant())
                    }
                }
                flags.isSecondaryVariantEnabled() -> {
                    baseTexts.add(strings.introThirdStepSecondaryVariant())
                }
                else -> {
                    baseTexts.add(strings.introThirdStep())
                }
            }
        }

        return baseTexts
    }

    companion object {
        /**
         * The placeholder passed into the description strings and then searched for by
         * applyLinkText.
         */
        private const val LINK_MARKER = "__LINK__"
    }
}
