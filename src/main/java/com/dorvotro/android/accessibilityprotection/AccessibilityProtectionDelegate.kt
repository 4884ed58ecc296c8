/*
 * Holds accessibility access to a view's text until the user answers a prompt supplied by an
 * ActionInterface. Each hook first checks one shared preference key. A stored true lets the
 * platform behaviour through, a stored false blocks it, and an absent key shows the prompt, whose
 * listener may save the answer. Read protection hides node text and withholds event content, while
 * write protection stops set-text and paste actions.
 */
package com.dorvotro.android.accessibilityprotection

import android.content.SharedPreferences
import android.os.Bundle
import android.view.View
import android.view.accessibility.AccessibilityEvent
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

class AccessibilityProtectionDelegate(
    private val config: Config,
    private val customAction: ActionInterface,
    val prefs: SharedPreferences,
) : AccessibilityDelegateCompat() {

  /**
   * Set when the user answers a read prompt without saving, so this instance stops prompting for
   * events; nothing resets it.
   */
  private var hasSeenPrompt = false

  companion object {
    private fun isActionRead(action: Int): Boolean {
      return (action == AccessibilityNodeInfoCompat.ACTION_COPY ||
              action == AccessibilityNodeInfoCompat.ACTION_CUT)
    }

    private fun isActionWrite(action: Int): Boolean {
      return (action == AccessibilityNodeInfoCompat.ACTION_SET_TEXT ||
              action == AccessibilityNodeInfoCompat.ACTION_PASTE)
    }
  }

  override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfoCompat?) {
    super.onInitializeAccessibilityNodeInfo(host, info)
    // The node's text stays empty while access is unauthorized, and that includes the blocked
    // case.
    if (config == Config.READ && !authorized()) info?.setText("")
  }

  override fun onPopulateAccessibilityEvent(host: View, event: AccessibilityEvent?) {
    if (config != Config.READ || authorized()) {
      super.onPopulateAccessibilityEvent(host, event);
      return
    }
    if (blocked()) return
    if (!customAction.isAvailable()) {
      super.onPopulateAccessibilityEvent(host, event);
      return
    }
    // After an unsaved answer, later events stay unpopulated whether that answer was yes or no.
    if (hasSeenPrompt) return
    customAction.show(object : ActionInterface.Listener {
      override fun onAuthorized(save: Boolean) {
        if (save)
          prefs.edit()
            .putBoolean(ACCESSIBILITY_PROTECTION, true)
            .apply()
        else hasSeenPrompt = true

        super@AccessibilityProtectionDelegate.onPopulateAccessibilityEvent(host, event);
      }

      override fun onDenied(save: Boolean) {
        if (save) {
          prefs.edit()
            .putBoolean(ACCESSIBILITY_PROTECTION, false)
            .apply()
        } else {
          hasSeenPrompt = true
        }
      }
    })
  }

  override fun performAccessibilityAction(host: View?, action: Int, args: Bundle?): Boolean {
    if (!isProtected(action) || authorized()) {
      return super.performAccessibilityAction(host, action, args);
    }
    // Reports the action as handled without running it.
    if (blocked()) return true
    if (!customAction.isAvailable()) {
      return super.performAccessibilityAction(host, action, args)
    }
    // Unlike events, actions prompt again on every attempt while no answer is saved.
    customAction.show(object : ActionInterface.Listener {
      override fun onAuthorized(save: Boolean) {
        if (save)
          prefs.edit()
            .putBoolean(ACCESSIBILITY_PROTECTION, true)
            .apply()
        super@AccessibilityProtectionDelegate.performAccessibilityAction(host, action, args);
      }

      override fun onDenied(save: Boolean) {
        if (save)
          prefs.edit()
            .putBoolean(ACCESSIBILITY_PROTECTION, false)
            .apply()
      }
    })
    // Returns true before the user answers; the action itself runs later, from onAuthorized.
    return true
  }

  private fun isProtected(action: Int): Boolean {
    // Example: ACTION_PASTE under READ is a write action, but config is not WRITE, so it passes
    // through unprotected.
    return if (isActionWrite(action)) config == Config.WRITE
    else isActionRead(action) && config == Config.READ
  }

  /**
   * An absent key reads as false, so nothing is authorized until a true is saved.
   */
  private fun authorized() = prefs.getBoolean(ACCESSIBILITY_PROTECTION, false)

  // A stored "false" means the user permanently denied access
  private fun blocked() = prefs.contains(ACCESSIBILITY_PROTECTION) && !authorized()

}
