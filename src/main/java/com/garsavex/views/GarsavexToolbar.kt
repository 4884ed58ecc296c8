/*
 * Provides a header bar with a logo and a close button or a back button. At construction it reads
 * strings, config and dispatcher from ViewDependencies' current values, so it depends on the scope
 * active when it is inflated. The logo starts hidden and is loaded on the background dispatcher,
 * then shown through the main dispatcher. showCloseButton and showBackButton each hide the other
 * button, so only the most recently requested one is visible, and each forwards clicks to the
 * callback it was given.
 */
package com.garsavex.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsavex.GeneralConfig
import com.garsavex.R
import com.garsavex.sdk.internal.Dispatcher
import com.garsavex.sdk.internal.FeatureFlags
import com.garsavex.sdk.internal.Logger
import com.garsavex.sdk.internal.ResourcesProvider
import com.garsavex.sdk.internal.SdkConfig
import com.garsavex.sdk.internal.Strings
import com.garsavex.sdk.internal.ToolbarBinding
import com.garsavex.sdk.internal.ViewDependencies
import com.garsavex.sdk.internal.inflater
import java.io.IOException

internal class GarsavexToolbar(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs) {

    private val strings: Strings = ViewDependencies.currentStrings()
    private val logger: Logger = Logger.get(GarsavexToolbar::class.java.simpleName)
    private val binding = ToolbarBinding.inflate(inflater(), this)
    private val resourcesProvider = ResourcesProvider(context, ViewDependencies.currentConfig())
    private val dispatcher: Dispatcher = ViewDependencies.currentDispatcher()

    /**
     * Property initializers and init blocks run in textual order, so this block has to stay after
     * binding and dispatcher, which setupLogo uses.
     */
    init {
        setupLogo()
    }

    /**
     * Called on a background thread; loading the drawable there keeps it off the main thread, and
     * only the view update is posted to main. Only IOException is caught and logged; other
     * exceptions propagate on the background thread.
     */
    private fun loadLogo(toolbar: GarsavexToolbar) = try {
        val logo: Drawable = toolbar.resourcesProvider.logoDrawable()

        val logoView: ImageView = binding.logoView
        toolbar.dispatcher.main().execute {
            showLogo(
                logoView,
                logo
            )
        }
    } catch (e: IOException) {
        logger.error("Error loading logo image", e)
    }

    private fun setupLogo() {
        val featureFlags: FeatureFlags? = ViewDependencies.currentFeatureFlags()
        val sdkConfig: SdkConfig = ViewDependencies.currentConfig()
        // A missing FeatureFlags counts as whitelabel being off.
        val whitelabelEnabled: Boolean = featureFlags?.isWhitelabelEnabled() == true

        // INVISIBLE rather than GONE keeps the logo's layout space while it loads.
        binding.logoView.visibility = View.INVISIBLE

        // The default logo is skipped in whitelabel mode
        if (!whitelabelEnabled || sdkConfig.toolbarLogo() != GeneralConfig.defaultToolbarLogo) {
            dispatcher.background().execute { this.loadLogo(this) }
        }
    }

    /**
     * Takes a drawable resource id, resolved through AppCompatResources.
     */
    fun setBackground(background: Int) {
        binding.root.background = AppCompatResources.getDrawable(context, background)
    }

    /**
     * Uses the given ResourcesProvider for the icon, not the one created for this toolbar; the
     * clicked view is passed on but not used.
     */
    fun showCloseButton(resourcesProvider: ResourcesProvider, onClose: () -> Unit) {
        binding.backButton.visibility = View.GONE
        binding.closeButton.visibility = View.VISIBLE
        binding.closeButton.apply {
            contentDescription = strings.closeButtonDescription()
            setOnClickListener { onCloseClicked(onClose, it) }
            setImageDrawable(
                resourcesProvider.drawable(R.drawable.vrff_ic_close)
            )
        }
    }

    private fun showLogo(imageView: ImageView, logo: Drawable) {
        imageView.setImageDrawable(logo)
        imageView.visibility = View.VISIBLE
    }

    /**
     * Mirrors showCloseButton, with the dark back icon and the back description.
     */
    fun showBackButton(resourcesProvider: ResourcesProvider, onBack: () -> Unit) {
        binding.closeButton.visibility = View.GONE
        binding.backButton.visibility = View.VISIBLE
        binding.backButton.apply {
            contentDescription = strings.backButtonDescription()
            setOnClickListener { onBackClicked(onBack, it) }
            setImageDrawable(
                resourcesProvider.drawable(R.drawable.vrff_ic_back_dark)
            )
        }
    }

    private fun onCloseClicked(onClose: () -> Unit, view: View) {
        onClose()
    }

    private fun onBackClicked(onBack: () -> Unit, view: View) {
        onBack()
    }

    /**
     * Hides the logo but does not stop a logo load still in progress; if that load completes
     * afterwards, showLogo makes the logo visible again.
     */
    fun hideLogo() {
        binding.logoView.visibility = View.INVISIBLE
    }
}
