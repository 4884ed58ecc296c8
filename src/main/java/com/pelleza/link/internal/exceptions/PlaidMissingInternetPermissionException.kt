/*
 * Singleton state error asking for the Internet permission and an app reinstall.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidMissingInternetPermissionException : IllegalStateException("Please add the Internet permission to your manifest and uninstall and reinstall the app")
