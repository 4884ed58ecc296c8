/*
 * Singleton argument error saying that the language must be a two-character ISO code.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidLinkConfigurationInvalidLanguageException : IllegalArgumentException("Language must be two character ISO code for LinkConfiguration")
