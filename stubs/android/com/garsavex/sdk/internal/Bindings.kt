// Stand-in for a part of the consent SDK that can't be had (see README, "The consent SDK replacement").
package com.garsavex.sdk.internal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.garsavex.R
import com.garsavex.sdk.internal.widgets.GarsavexButton
import com.garsavex.sdk.internal.widgets.ProgressButton
import com.garsavex.sdk.internal.widgets.ThemedProgressContainer
import com.garsavex.views.GarsavexToolbar

// The views of the SDK's layouts, each inflated into (and bound from) the view that hosts it.

internal class InflowFeedbackLoadingBinding private constructor(val root: ViewGroup) {
    val uiLoadingProgressContainer: ThemedProgressContainer = root.requireViewById(R.id.ui_loading_progress_container)
    val uiLoadingTitle: TextView = root.requireViewById(R.id.ui_loading_title)
    val uiLoadingOfflineTitle: TextView = root.requireViewById(R.id.ui_loading_offline_title)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            InflowFeedbackLoadingBinding(parent.also { inflater.inflate(R.layout.vrff_inflow_feedback_loading, it) })
    }
}

internal class ConsentPlainBinding private constructor(val root: View) {
    val consentImage: ImageView = root.requireViewById(R.id.consent_image)
    val uiConsentScreenTitle: TextView = root.requireViewById(R.id.ui_consent_screen_title)
    val uiConsentScreenIntro: TextView = root.requireViewById(R.id.ui_consent_screen_intro)
    val uiAgreeButton: GarsavexButton = root.requireViewById(R.id.ui_agree_button)
    val uiDisagreeButton: GarsavexButton = root.requireViewById(R.id.ui_disagree_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ConsentPlainBinding(inflater.inflate(R.layout.vrff_consent_plain, parent, false).also { parent.addView(it) })
    }
}

internal class ConsentBinding private constructor(val root: View) {
    val uiHeader: View = root.requireViewById(R.id.ui_header)
    val consentImage: ImageView = root.requireViewById(R.id.consent_image)
    val uiConsentScreenTitle: TextView = root.requireViewById(R.id.ui_consent_screen_title)
    val uiConsentScreenIntro: TextView = root.requireViewById(R.id.ui_consent_screen_intro)
    val uiConsentItem1Title: TextView = root.requireViewById(R.id.ui_consent_item_1_title)
    val uiConsentItem2Title: TextView = root.requireViewById(R.id.ui_consent_item_2_title)
    val uiConsentItem3Title: TextView = root.requireViewById(R.id.ui_consent_item_3_title)
    val uiConsentItem4Title: TextView = root.requireViewById(R.id.ui_consent_item_4_title)
    val uiPrivacyText: TextView = root.requireViewById(R.id.ui_privacy_text)
    val uiAgreeButton: GarsavexButton = root.requireViewById(R.id.ui_agree_button)
    val uiDisagreeButton: GarsavexButton = root.requireViewById(R.id.ui_disagree_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ConsentBinding(inflater.inflate(R.layout.vrff_consent, parent, false).also { parent.addView(it) })
    }
}

internal class InternalWebViewBinding private constructor(val root: ViewGroup) {
    val imgInternalWebViewCross: ImageView = root.requireViewById(R.id.img_internal_web_view_cross)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            InternalWebViewBinding(parent.also { inflater.inflate(R.layout.vrff_internal_web_view, it) })
    }
}

internal class StandbyViewBinding private constructor(val root: ViewGroup) {
    val primaryButton: GarsavexToolbar = root.requireViewById(R.id.primary_button)
    val titleView: TextView = root.requireViewById(R.id.title_view)
    val subtitleView: TextView = root.requireViewById(R.id.subtitle_view)
    val errorView: TextView = root.requireViewById(R.id.error_view)
    val linkView: TextView = root.requireViewById(R.id.link_view)
    val progressView: ProgressButton = root.requireViewById(R.id.progress_view)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            StandbyViewBinding(parent.also { inflater.inflate(R.layout.vrff_standby_view, it) })
    }
}

internal class ToolbarBinding private constructor(val root: ViewGroup) {
    val logoView: ImageView = root.requireViewById(R.id.logo_view)
    val backButton: ImageView = root.requireViewById(R.id.back_button)
    val closeButton: ImageView = root.requireViewById(R.id.close_button)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup) =
            ToolbarBinding(parent.also { inflater.inflate(R.layout.vrff_toolbar, it) })
    }
}
