/*
 * Extends Throwable directly and carries a caller-supplied message, so handlers that catch only
 * Exception do not catch it.
 */
package com.pelleza.link.internal.exceptions

internal class PlaidHttpErrorException(message: String) : Throwable(message)
