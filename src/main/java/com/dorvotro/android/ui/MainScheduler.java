/*
 * Qualifier annotation, kept at run time, that selects one Scheduler binding among several.
 */
package com.dorvotro.android.ui;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface MainScheduler {
}
