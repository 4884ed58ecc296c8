/*
 * React Native container that installs read or write accessibility protection on an EditText,
 * using a ShakeAction as the prompt. Companion state is shared by every instance and keeps the
 * most recently created context. That context is used to emit per-field confirmation events to
 * JavaScript. The visible prop combined with nativeDismiss tells whether the dialog was closed
 * from JavaScript or natively.
 */
package com.dorvotro.android.accessibilityprotection

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.dorvotro.android.accessibilityprotection.actions.shake.ShakeAction
import com.facebook.react.bridge.ReactContext
import com.facebook.react.modules.core.DeviceEventManagerModule
import com.facebook.react.views.view.ReactViewGroup

class ProtectedView(context: ReactContext): ReactViewGroup(context) {

    companion object {
        /**
         * Each new instance overwrites this. showDialog and hideDialog throw if no ProtectedView
         * has been created.
         */
        private var reactContext: ReactContext? = null

        var isSaved = false

        var nativeDismiss = false

        fun setIsSaved(save: Boolean) {
            isSaved = save
        }

        fun setContext(context: ReactContext) {
            reactContext = context
        }

        fun showDialog(fieldName: String) {
            nativeDismiss = false

           reactContext!!.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
               .emit("$fieldName-AccessibilityConfirmation", true)
        }

        fun hideDialog(fieldName: String) {
            nativeDismiss = true

            reactContext!!.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
                .emit("$fieldName-AccessibilityConfirmation", false)
        }
    }

    /**
     * All instances share this preferences file, so a saved decision applies to every protected
     * field.
     */
    private val prefs: SharedPreferences = context.getSharedPreferences(ACCESSIBILITY_PREFERENCES, Context.MODE_PRIVATE)

    private var isVisible = false

    private val accessibilityController = AccessibilityController(prefs)

    private var protectionType: String? = null

    private var shouldSave = false

    private var shake: ShakeAction? = null

    private var fieldName: String = ""

    init {
        setContext(context)
    }

    override fun addView(child: View?, index: Int) {
        super.addView(child, index)

        child?.let { view ->
            protectionType?.let { protection ->
                protectEditTextChild(view, protection)
            }
        }
    }

    fun setType(type: String) {
        protectionType = type

        // The search starts at this view, a ViewGroup, so its children are searched. setFieldName
        // must have run first, since shake!! throws otherwise.
        protectEditTextChild(this, type)
    }

    fun setShouldSave(save: Boolean) {
        shouldSave = save

        // Also sets the companion flag, so the last view to set it wins for all instances.
        setIsSaved(save)
    }

    fun setFieldName(name: String) {
        fieldName = name

        // Delegates installed earlier keep the previous ShakeAction.
        shake = ShakeAction(context, fieldName)
    }

    fun setIsVisible(visible: Boolean) {
        isVisible = visible

        // A hide that did not come through hideDialog is passed to the shake action to close.
        if (!visible && !nativeDismiss) {
            shake?.handleClose()
        }
    }

    // Walks down the first-child chain until an EditText is found
    private fun protectEditTextChild(child: View, type: String) {
        if (child is EditText) {
            if (type == "read") {
                accessibilityController.protectReads(child, shake!!)
            } else {
                accessibilityController.protectWrites(child, shake!!)
            }
        } else if (child is ViewGroup) {
            if (child.childCount > 0) {
                protectEditTextChild(child.getChildAt(0), type)
            }
        }
    }
}
