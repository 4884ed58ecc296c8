package com.dorvotro.api.internal.models.idology;

/**
 * Gson model for the identity questions data handed to the retry form; the form reads no field of
 * it yet.
 */
public class Data {
}
