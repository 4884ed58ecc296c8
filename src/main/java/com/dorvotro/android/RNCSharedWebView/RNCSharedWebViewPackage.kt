package com.dorvotro.android.RNCSharedWebView

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext

class RNCSharedWebViewPackage : ReactPackage {

    // Shared with the native module so both use the same view manager instance
    private val viewManagerSingleton = RNCSharedWebViewManager()

    override fun createNativeModules(reactContext: ReactApplicationContext): List<RNCSharedWebViewModule> {
        return listOf(RNCSharedWebViewModule(reactContext, viewManagerSingleton))
    }

    /**
     * Returns the same instance on every call, so the native module and the rendered views talk to
     * one manager.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<RNCSharedWebViewManager> {
        return listOf(viewManagerSingleton)
    }
}
