/*
 * Singleton argument error saying that the client name must not be null or empty.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidLinkConfigurationNoClientNameException : IllegalArgumentException("clientName must not be null or empty")
