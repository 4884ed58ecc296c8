package com.dorvotro.android;

/**
 * Implemented by the activity that hosts the controller screens; they and their views build their
 * graphs from the graph it hands out.
 */
public interface MainActivitySubcomponentProvider {

    MainActivitySubcomponent mainActivitySubcomponent();
}
