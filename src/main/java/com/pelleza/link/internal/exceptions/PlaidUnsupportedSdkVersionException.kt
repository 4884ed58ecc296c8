/*
 * Argument error built for each use from a caller-supplied message, unlike the singleton errors.
 */
package com.pelleza.link.internal.exceptions

internal class PlaidUnsupportedSdkVersionException(message: String) : IllegalArgumentException(message)
