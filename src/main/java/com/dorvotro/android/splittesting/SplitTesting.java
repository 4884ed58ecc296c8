package com.dorvotro.android.splittesting;

/**
 * The split tests the app takes part in. No test runs in this build, so every screen shows its
 * default variant.
 */
public class SplitTesting {
}
