/*
 * Singleton argument error whose fixed message refuses custom initializers and points to support.
 */
package com.pelleza.link.internal.exceptions

internal object PlaidLinkConfigurationInvalidInstitutionIdException : IllegalArgumentException("Your app is not permitted to use custom initializers, please contact support.")
