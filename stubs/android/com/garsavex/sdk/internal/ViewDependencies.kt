// Stand-in for a part of the consent SDK that can't be had (see README, "The consent SDK replacement").
package com.garsavex.sdk.internal

import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** What the app gives the SDK: its brand's look, its toolbar logo. */
class SdkConfig @JvmOverloads constructor(
    private val branding: Branding,
    private val toolbarLogo: Int = com.garsavex.GeneralConfig.defaultToolbarLogo,
) {
    fun branding(): Branding = branding
    fun toolbarLogo(): Int = toolbarLogo
}

/** The flags the SDK's server turns on for a flow, by name. */
class FeatureFlags(private val enabled: Set<String>) {
    fun isWhitelabelEnabled() = "whitelabel" in enabled
    fun isDescriptionVariantEnabled() = "description_variant" in enabled
    fun isAlternateDescriptionEnabled() = "alternate_description" in enabled
    fun isAlternateIntroEnabled() = "alternate_intro" in enabled
    fun isPrimaryVariantEnabled() = "primary_variant" in enabled
    fun isSecondaryVariantEnabled() = "secondary_variant" in enabled
}

/** A step of the flow as the server words it. */
class ProgressMessage(private val text: CharSequence) {
    fun text(): CharSequence = text
}

/** Where work runs: the main thread, and a background pool. */
class Dispatcher @JvmOverloads constructor(
    private val main: Executor = Executor { Handler(Looper.getMainLooper()).post(it) },
    private val background: Executor = Executors.newCachedThreadPool(),
) {
    fun main(): Executor = main
    fun background(): Executor = background
}

/** Writes to android.util.Log under the SDK's tag. */
class Logger private constructor(private val name: String) {
    fun error(message: String, throwable: Throwable?) {
        Log.e("Garsavex", "$name: $message", throwable)
    }

    companion object {
        @JvmStatic
        fun get(name: String) = Logger(name)
    }
}

/**
 * What the SDK's views read while they are built: the flow's texts, threads, configuration and
 * flags. The flow pushes them before it builds a view and pops them after; the innermost wins.
 */
class ViewDependencies(
    private val strings: LocalizedStrings,
    private val dispatcher: Dispatcher,
    private val config: SdkConfig,
    private val featureFlags: FeatureFlags?,
) {
    companion object {
        private val stack = ArrayDeque<ViewDependencies>()

        private fun current(): ViewDependencies =
            checkNotNull(stack.lastOrNull()) { "No view dependencies are pushed" }

        @JvmStatic fun push(dependencies: ViewDependencies) = stack.addLast(dependencies)
        @JvmStatic fun pop() { stack.removeLast() }
        @JvmStatic fun getStrings(): LocalizedStrings = current().strings
        @JvmStatic fun getSchedulers(): Dispatcher = current().dispatcher
        @JvmStatic fun currentStrings(): Strings = current().strings
        @JvmStatic fun currentDispatcher(): Dispatcher = current().dispatcher
        @JvmStatic fun currentConfig(): SdkConfig = current().config
        @JvmStatic fun currentFeatureFlags(): FeatureFlags? = current().featureFlags
    }
}
