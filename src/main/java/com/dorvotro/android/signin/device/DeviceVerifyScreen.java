package com.dorvotro.android.signin.device;

/**
 * The device verification view, as its presenter sees it.
 */
public interface DeviceVerifyScreen {
}
