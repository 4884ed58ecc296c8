/*
 * Singleton argument error saying that the link token lacks a valid environment.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidLinkConfigurationMalformedLinkTokenException : IllegalArgumentException("Link token must contain a valid environment")
