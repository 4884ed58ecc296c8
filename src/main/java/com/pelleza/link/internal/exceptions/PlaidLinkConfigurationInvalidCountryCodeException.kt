/*
 * Singleton argument error saying that country codes must be two-character ISO codes.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidLinkConfigurationInvalidCountryCodeException : IllegalArgumentException("All country codes must be two character ISO codes for LinkConfiguration")
