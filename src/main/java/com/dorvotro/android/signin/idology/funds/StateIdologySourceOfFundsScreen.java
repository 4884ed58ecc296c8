package com.dorvotro.android.signin.idology.funds;

import com.dorvotro.android.signin.idology.StateIdologyFormScreen;

/**
 * The source-of-funds form, as its presenter sees it.
 */
public interface StateIdologySourceOfFundsScreen extends StateIdologyFormScreen {
}
