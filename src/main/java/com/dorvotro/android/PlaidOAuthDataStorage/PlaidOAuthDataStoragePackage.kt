package com.dorvotro.android.PlaidOAuthDataStorage

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class PlaidOAuthDataStoragePackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<PlaidOAuthDataStorageModule> {
        return listOf(PlaidOAuthDataStorageModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
