/*
 * Declares a JSR-330 qualifier, kept at runtime, that tells apart two injected bindings of the
 * same type.
 */
package com.dorvotro.android;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface BackgroundScheduler {
}
