// Stand-in for Google Play services wallet, which the registry does not serve; members the app calls only.
package com.google.android.gms.wallet;

import android.app.Activity;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Google Pay is not available here: readiness answers false, and loading payment data fails
 * with API_NOT_CONNECTED. It never answers paid.
 */
public class PaymentsClient {
    private final Activity mActivity;
    private final Wallet.WalletOptions mOptions;

    PaymentsClient(Activity activity, Wallet.WalletOptions options) {
        mActivity = activity;
        mOptions = options;
    }

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return Tasks.forResult(false);
    }

    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        return Tasks.forException(new ApiException(
            new Status(CommonStatusCodes.API_NOT_CONNECTED, "Google Pay is not available")));
    }
}
