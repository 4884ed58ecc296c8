/*
 * Same shape as Event, but for named properties; an implementing enum satisfies it without extra
 * code.
 */
package com.dorvotro.android.utils.analytics;

public interface Property {
    String name();
}
