package com.dorvotro.android;

/**
 * An application-wide service that forgets what it keeps for the user when the user signs out.
 * SignOutOnCreateListener calls every one of them.
 */
public interface ApplicationSignOutListener {

    void onApplicationSignOut();
}
