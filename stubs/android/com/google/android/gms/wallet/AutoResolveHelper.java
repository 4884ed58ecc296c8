// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

import java.lang.reflect.Method;

/**
 * Shows the UI a task needs (the payment sheet) and hands its outcome to the activity's
 * onActivityResult under the request code: RESULT_OK with the payment data, RESULT_CANCELED, or
 * RESULT_ERROR with the status.
 */
public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;
    private static final String EXTRA_STATUS = "com.google.android.gms.common.api.AutoResolveHelper.status";

    private AutoResolveHelper() {}

    public static <TResult> void resolveTask(Task<TResult> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            Intent data = new Intent();
            int resultCode = Activity.RESULT_OK;
            if (done.isSuccessful()) {
                if (done.getResult() instanceof PaymentData) {
                    data.putExtra(PaymentData.EXTRA_PAYMENT_DATA, ((PaymentData) done.getResult()).toJson());
                }
            } else {
                Exception error = done.getException();
                Status status = error instanceof ApiException
                        ? new Status(((ApiException) error).getStatusCode(), error.getMessage())
                        : new Status(CommonStatusCodes.INTERNAL_ERROR, String.valueOf(error));
                resultCode = status.getStatusCode() == CommonStatusCodes.CANCELED ? Activity.RESULT_CANCELED : RESULT_ERROR;
                data.putExtra(EXTRA_STATUS, status);
            }
            deliver(activity, requestCode, resultCode, data);
        });
    }

    /** The status an error result carries, or null when it carries none. */
    public static Status getStatusFromIntent(Intent data) {
        return data == null ? null : (Status) data.getParcelableExtra(EXTRA_STATUS);
    }

    private static void deliver(Activity activity, int requestCode, int resultCode, Intent data) {
        try {
            // Reaches onActivityResult through the activity's hidden dispatchActivityResult; where
            // the platform lacks this signature, it throws IllegalStateException, which the
            // library's helper does not.
            Method dispatch = Activity.class.getDeclaredMethod("dispatchActivityResult",
                    String.class, int.class, int.class, Intent.class, String.class);
            dispatch.setAccessible(true);
            dispatch.invoke(activity, null, requestCode, resultCode, data, "AutoResolveHelper");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The activity can't be handed the payment sheet's result", e);
        }
    }
}
