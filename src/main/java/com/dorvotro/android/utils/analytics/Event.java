/*
 * Anything with a name() can act as an event; an enum gets this method from its built-in name().
 */
package com.dorvotro.android.utils.analytics;

public interface Event {
    String name();
}
