/*
 * Registers only view managers with React Native: no native modules, and one
 * AccessibilityProtectionView that is created anew on each call to createViewManagers.
 */
package com.dorvotro.android.accessibilityprotection

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext

class AccessibilityProtectionPackage : ReactPackage {

    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> {
        return emptyList()
    }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<AccessibilityProtectionView> {
        return listOf(AccessibilityProtectionView())
    }
}
