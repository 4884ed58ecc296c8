package com.dorvotro.api.internal.models.paymentMethods.verify;

/**
 * Gson model for the answer to a UK payment card verification; callers only need that it
 * succeeded.
 */
public class Verify {
}
