/*
 * Singleton argument error saying that no link configuration was supplied.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidNoLinkConfigurationException : IllegalArgumentException("No link configuration provided")
