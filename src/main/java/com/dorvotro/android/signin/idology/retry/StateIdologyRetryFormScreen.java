/*
 * Contract for a retry form screen: submit, toggle and query the continue button, receive Data,
 * and show or hide progress.
 */
package com.dorvotro.android.signin.idology.retry;

import com.dorvotro.api.internal.models.idology.Data;

public interface StateIdologyRetryFormScreen {
    void submitForm();
    void setContinueButtonEnabled(boolean shouldEnable);
    boolean isContinueButtonEnabled();

    void setIdologyData(Data data);

    void showProgress();
    void hideProgress();
}
