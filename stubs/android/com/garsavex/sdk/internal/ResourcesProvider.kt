// Stand-in for a part of the consent SDK that can't be had (see README, "The consent SDK replacement").
package com.garsavex.sdk.internal

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.garsavex.R
import java.io.IOException

/** How the SDK's texts are set out: plain (no styling) or styled with the brand's colours. */
enum class ContentStyle {
    PLAIN, STYLED;

    fun isPlain() = this == PLAIN
}

/** The brand's look. */
class Branding(
    private val contentStyle: ContentStyle,
    private val headerColor: Int,
    private val highlightColor: Int,
    private val linkColor: Int,
) {
    fun contentStyle() = contentStyle
    fun headerColor() = headerColor
    fun highlightColor() = highlightColor
    fun linkColor() = linkColor
}

/** The SDK's drawables and the brand's look, as the app's configuration sets them. */
class ResourcesProvider(private val context: Context, private val config: SdkConfig) {
    fun branding(): Branding = config.branding()

    fun colors(): Branding = config.branding()

    fun drawable(id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    fun consentImage(): Drawable? = drawable(R.drawable.vrff_consent_image)

    /** The configured toolbar logo; a logo that can't be read is an IOException. */
    @Throws(IOException::class)
    fun logoDrawable(): Drawable = try {
        drawable(config.toolbarLogo()) ?: throw IOException("No logo drawable")
    } catch (e: Resources.NotFoundException) {
        throw IOException("No logo drawable " + config.toolbarLogo(), e)
    }
}
