package com.dorvotro.android.ui;

import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;

import com.dorvotro.android.R;
import com.dorvotro.android.utils.Utils;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Shows short messages in a snackbar at the bottom of the activity's content.
 */
public class SnackBarWrapper {

    private final AppCompatActivity mActivity;

    @Inject
    public SnackBarWrapper(AppCompatActivity activity) {
        mActivity = activity;
    }

    public void show(String message) {
        // Anchored on the activity's content view. Every message, including resource and error
        // ones, stays for LENGTH_LONG.
        Snackbar.make(mActivity.findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void show(@StringRes int message) {
        show(mActivity.getString(message));
    }

    /**
     * Shows the message the server put in an unsuccessful response.
     */
    public void showError(Response<?> response) {
        // When the body has no message, the HTTP status line is shown instead, e.g. "500 Internal
        // Server Error".
        show(Utils.getErrorMessage(response));
    }

    /**
     * Shows the throwable's message, or a generic one when it has none.
     */
    public void showFailure(Throwable throwable) {
        // A null throwable is accepted here and gets the generic message.
        if (throwable != null && throwable.getMessage() != null) {
            show(throwable.getMessage());
        } else {
            show(R.string.error_occurred_try_again);
        }
    }
}
