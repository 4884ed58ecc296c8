package com.dorvotro.android;

import android.text.SpannableStringBuilder;

/**
 * A top-level section fragment: the hosting activity tells it when it is switched to or when a PIN
 * prompt returned successfully, and asks it for its title and keyboard needs.
 */
public interface CoinbaseFragment {

    void onSwitchedTo();

    void onPINPromptSuccessfulReturn();

    /**
     * Styled text, so a title can carry spans such as colour.
     */
    SpannableStringBuilder getTitle();

    boolean shouldShowKeyboard();
}
