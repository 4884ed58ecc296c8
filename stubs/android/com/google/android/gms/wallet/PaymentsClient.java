// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * The device's wallet holds no card here: readiness answers whether the request can be met
 * without a saved card, and the payment sheet answers cancelled. It never answers paid on its
 * own: only a test's call to setPaymentResult gives the sheet another answer.
 */
public class PaymentsClient {
    private static Task<PaymentData> sPaymentResult;

    private final Activity mActivity;
    private final Wallet.WalletOptions mOptions;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        mActivity = activity;
        mOptions = options;
    }

    /** For tests: what the payment sheet answers next (null: the user cancels). */
    public static void setPaymentResult(Task<PaymentData> result) {
        sPaymentResult = result;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        // Decided from the request alone; the library asks Google Play services on the device.
        return Tasks.forResult(request.canBeMetWithoutASavedCard());
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        Task<PaymentData> result = sPaymentResult;
        sPaymentResult = null;
        return result != null ? result
                : Tasks.forException(new ApiException(new Status(CommonStatusCodes.CANCELED, "The user closed the payment sheet")));
    }
}
