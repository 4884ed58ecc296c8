/*
 * Singleton state error asking for initialization before the screen is reopened.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidNotInitializedException : IllegalStateException("Please initialize Plaid and reopen")
