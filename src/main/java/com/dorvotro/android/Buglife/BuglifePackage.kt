/*
 * Gives React Native one native module, built with the given context each time it is asked, and no
 * view managers.
 */
package com.dorvotro.android.Buglife

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager

class BuglifePackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<BuglifeModule> {
        return listOf(BuglifeModule(reactContext))
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> {
        return emptyList()
    }
}
