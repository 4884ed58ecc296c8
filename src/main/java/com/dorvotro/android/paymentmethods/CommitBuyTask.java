/*
 * Places a buy order for one account: the amount is rounded to the currency's scale and sent with
 * the chosen payment method's id, while a progress dialog covers the request. CoinbaseException
 * messages are shown to the user as they are; any other failure shows a generic message and is
 * reported to Bugsnag.
 */
package com.dorvotro.android.paymentmethods;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import com.bugsnag.android.Bugsnag;
import com.dorvotro.android.R;
import com.dorvotro.android.task.ApiTask;
import com.dorvotro.api.entity.Account;
import com.dorvotro.api.entity.PaymentMethod;
import com.dorvotro.api.entity.Transfer;
import com.dorvotro.api.exception.CoinbaseException;
import com.google.inject.Inject;
import com.squareup.otto.Bus;

import java.math.RoundingMode;

import org.joda.money.BigMoneyProvider;

import roboguice.inject.InjectResource;

/**
 * Makes the API call to the server to actually execute the buy order
 */
public class CommitBuyTask extends ApiTask<Transfer> {

    protected Account mAccount;
    protected PaymentMethod mPaymentMethod;
    /**
     * May carry more decimal places than the currency allows; call() rounds it before sending.
     */
    protected BigMoneyProvider mAmount;

    @Inject private Bus mBus;
    private ProgressDialog mDialog;
    @InjectResource(R.string.buying_bitcoin_progress) private String mProgressString;
    @InjectResource(R.string.buysell_error_api) private String mApiErrorMessage;

    /**
     * Protected, so only this package or a subclass creates it.
     */
    protected CommitBuyTask(Context context, BigMoneyProvider money, Account account,
                            PaymentMethod paymentMethod) {
        super(context);
        mAccount = account;
        mPaymentMethod = paymentMethod;
        mAmount = money;
    }

    @Override
    protected void onPreExecute() throws Exception {
        super.onPreExecute();

        mDialog = ProgressDialog.show(context, null, mProgressString);
    }

    @Override
    public Transfer call() throws Exception {
        // The client is bound to the account's id. toMoney with HALF_EVEN rounds to the currency's
        // scale, so 10.125 USD becomes 10.12 and 10.135 USD becomes 10.14.
        return getClient(mAccount.getId()).buy(
                mAmount.toBigMoney().toMoney(RoundingMode.HALF_EVEN),
                mPaymentMethod.getId(), false);
    }

    @Override
    public void onSuccess(Transfer t) throws Exception {
        super.onSuccess(t);
    }

    @Override
    protected void onFinally() {
        super.onFinally();
        // Closes the dialog opened in onPreExecute, whether the request succeeded or failed.
        mDialog.dismiss();
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);

        if (e instanceof CoinbaseException) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        } else { // if its not a coinbase error then its an internal code error.
            Toast.makeText(context, mApiErrorMessage, Toast.LENGTH_LONG).show();
            Bugsnag.notify(new RuntimeException("BuySellTask", e));
        }
    }
}
