/*
 * Singleton state error saying that a network connection is required but unavailable.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidNoNetworkException : IllegalStateException("No network is available.  Network connection is required to use Link.")
