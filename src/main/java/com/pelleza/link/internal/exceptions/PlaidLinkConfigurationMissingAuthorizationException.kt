/*
 * Singleton argument error saying that neither a public key nor a token was given.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidLinkConfigurationMissingAuthorizationException : IllegalArgumentException("Either publicKey or a token must be provided")
