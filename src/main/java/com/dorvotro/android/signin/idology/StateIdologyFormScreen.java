package com.dorvotro.android.signin.idology;

/**
 * What the identity forms of the sign-up flow have in common, as their presenters see them.
 */
public interface StateIdologyFormScreen {
}
