/*
 * Registers ProtectedView with React Native under the name AccessibilityProtectionView. It
 * forwards the four props to the matching setters on the view.
 */
package com.dorvotro.android.accessibilityprotection

import android.view.View
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.ViewGroupManager
import com.facebook.react.uimanager.annotations.ReactProp

class AccessibilityProtectionView() : ViewGroupManager<ProtectedView>() {
    private val name: String = "AccessibilityProtectionView"

    override fun getName(): String = name

    override fun createViewInstance(reactContext: ThemedReactContext): ProtectedView {
        return ProtectedView(reactContext)
    }

    override fun addView(parent: ProtectedView?, child: View?, index: Int) {
        // The index is ignored and the child is appended. ViewGroup.addView(child) routes into
        // ProtectedView's addView(child, index) override, so appended children still get
        // protected.
        parent?.addView(child)
    }

    @ReactProp(name = "type")
    fun setType(view: ProtectedView, type: String) {
        // Any value other than "read" is treated as write protection.
        view.setType(type)
    }

    @ReactProp(name = "shouldSave")
    fun setShouldSave(view: ProtectedView, shouldSave: Boolean) {
        view.setShouldSave(shouldSave)
    }

    @ReactProp(name = "visible")
    fun setIsVisible(view: ProtectedView, visible: Boolean) {
        view.setIsVisible(visible)
    }

    @ReactProp(name = "fieldName")
    fun setFieldName(view: ProtectedView, fieldName: String) {
        view.setFieldName(fieldName)
    }
}
