/*
 * Builds the loading screen for the inflow feedback step. It inflates its layout into itself,
 * themes the progress container and fills the two titles while it is constructed, so nothing needs
 * to be bound later.
 */
package com.garsavex.sdk.views.inflow.view

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsavex.sdk.internal.InflowFeedbackLoadingBinding
import com.garsavex.sdk.internal.LocalizedStrings
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.inflater

internal class InflowFeedbackLoadingView(
    context: Context,
    private val resourcesProvider: ResourcesProvider,
    private val strings: LocalizedStrings,
) : ConstraintLayout(context) {
    private val binding = InflowFeedbackLoadingBinding.inflate(inflater(), this)

    init {

        binding.uiLoadingProgressContainer.applyTheme(resourcesProvider)

        when {
            // With the plain content style, both titles get empty text and their visibility is
            // left alone. Every other style shows the localized online and offline loading titles.
            resourcesProvider.branding().contentStyle().isPlain() -> {
                binding.uiLoadingTitle.text = ""
                binding.uiLoadingOfflineTitle.text = ""
            }
            else -> {
                binding.uiLoadingTitle.text = strings.inflowLoadingTitle()
                binding.uiLoadingOfflineTitle.text = strings.inflowLoadingOfflineTitle()
            }
        }

    }
}
