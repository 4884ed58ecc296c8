package com.dorvotro.android.signin;

import com.dorvotro.api.LoginManager;

import javax.inject.Inject;

/**
 * Task for the OAuth step of sign-in; holds the injected login manager.
 */
public class OAuthTask {
    /**
     * Set only by OAuthTask_MembersInjector; there is no constructor injection, so it is null
     * until then.
     */
    @Inject LoginManager mLoginManager;
}
