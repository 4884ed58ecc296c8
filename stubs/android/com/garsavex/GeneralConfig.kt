// Stand-in for a part of the consent SDK that can't be had (see README, "The consent SDK replacement").
package com.garsavex

/** The SDK's defaults. */
object GeneralConfig {
    /** The logo the toolbar shows unless the app's configuration names its own. */
    val defaultToolbarLogo: Int = R.drawable.vrff_toolbar_logo
}
