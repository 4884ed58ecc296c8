/*
 * Argument error built for each use, with the unknown result code in its message; the result
 * handler's fallback branch throws it.
 */
package com.pelleza.link.internal.exceptions

internal class PlaidLinkInvalidResultCodeException(code: Int) : IllegalArgumentException("Unknown result code: $code")
