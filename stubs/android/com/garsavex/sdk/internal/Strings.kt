// Stand-in for a part of the consent SDK that can't be had (see README, "The consent SDK replacement").
package com.garsavex.sdk.internal

import android.content.Context
import com.garsavex.R

/** The texts of the flow's screens. */
interface Strings {
    fun closeButtonDescription(): String
    fun backButtonDescription(): String
    fun introTitle(): String
    fun introTitleSubmitted(): String
    fun introSubtitle(): String
    fun introDescription(): String
    fun introButtonTitle(): String
    fun errorMessage(error: String): String
    fun submittedErrorMessage(error: String): String
    fun defaultDescription(link: String): String
    fun variantDescription(link: String): String
    fun alternateVariantDescription(link: String): String
    fun descriptionLinkTitle(): String
    fun introFirstStep(): String
    fun introSecondStep(): String
    fun introThirdStep(): String
    fun introThirdStepPrimaryVariant(): String
    fun introThirdStepSecondaryVariant(): String
    fun introThirdStepBothVariants(): String
    fun alternateIntroFirstStep(): String
    fun alternateIntroSecondStep(): String
}

/** The flow's texts in the device's language, from the app's string resources. */
class LocalizedStrings(private val context: Context) : Strings {
    private fun s(id: Int, vararg args: Any): String = context.getString(id, *args)

    override fun closeButtonDescription() = s(R.string.vrff_close)
    override fun backButtonDescription() = s(R.string.vrff_back)
    override fun introTitle() = s(R.string.vrff_intro_title)
    override fun introTitleSubmitted() = s(R.string.vrff_intro_title_submitted)
    override fun introSubtitle() = s(R.string.vrff_intro_subtitle)
    override fun introDescription() = s(R.string.vrff_intro_description)
    override fun introButtonTitle() = s(R.string.vrff_intro_button)
    override fun errorMessage(error: String) = s(R.string.vrff_error_message, error)
    override fun submittedErrorMessage(error: String) = s(R.string.vrff_submitted_error_message, error)
    override fun defaultDescription(link: String) = s(R.string.vrff_description, link)
    override fun variantDescription(link: String) = s(R.string.vrff_description_variant, link)
    override fun alternateVariantDescription(link: String) = s(R.string.vrff_description_alternate, link)
    override fun descriptionLinkTitle() = s(R.string.vrff_description_link)
    override fun introFirstStep() = s(R.string.vrff_intro_step_1)
    override fun introSecondStep() = s(R.string.vrff_intro_step_2)
    override fun introThirdStep() = s(R.string.vrff_intro_step_3)
    override fun introThirdStepPrimaryVariant() = s(R.string.vrff_intro_step_3_primary)
    override fun introThirdStepSecondaryVariant() = s(R.string.vrff_intro_step_3_secondary)
    override fun introThirdStepBothVariants() = s(R.string.vrff_intro_step_3_both)
    override fun alternateIntroFirstStep() = s(R.string.vrff_alternate_intro_step_1)
    override fun alternateIntroSecondStep() = s(R.string.vrff_alternate_intro_step_2)

    fun consentTitle() = s(R.string.vrff_consent_title)
    fun consentIntro() = s(R.string.vrff_consent_intro)
    fun consentItem1() = s(R.string.vrff_consent_item_1)
    fun consentItem2() = s(R.string.vrff_consent_item_2)
    fun consentItem3() = s(R.string.vrff_consent_item_3)
    fun consentItem4() = s(R.string.vrff_consent_item_4)
    fun consentAgree() = s(R.string.vrff_consent_agree)
    fun consentDecline() = s(R.string.vrff_consent_decline)
    fun consentPrivacyNotice(link: String) = s(R.string.vrff_consent_privacy_notice, link)
    fun privacyPolicy() = s(R.string.vrff_privacy_policy)
    fun inflowLoadingTitle() = s(R.string.vrff_inflow_loading)
    fun inflowLoadingOfflineTitle() = s(R.string.vrff_inflow_loading_offline)
}
