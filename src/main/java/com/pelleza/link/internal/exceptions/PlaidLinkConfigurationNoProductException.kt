/*
 * Singleton argument error saying that a configuration needs at least one product.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidLinkConfigurationNoProductException : IllegalArgumentException("At least one product is required for LinkConfiguration")
