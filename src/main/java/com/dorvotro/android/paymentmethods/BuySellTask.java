/*
 * Buys an amount into one account using one payment method, as an ApiTask whose result is the
 * resulting Transfer. A progress dialog covers the request, with its text taken from
 * getProgressMessage, so a subclass can change the message by overriding that method. A
 * CoinbaseException shows its own message. Any other exception shows a generic error and is sent
 * to Bugsnag.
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

public class BuySellTask extends ApiTask<Transfer> {

    protected Account mAccount;
    protected PaymentMethod mPaymentMethod;
    /**
     * The amount is kept as a BigMoneyProvider and turned into a Money value only when call runs.
     */
    protected BigMoneyProvider mAmount;

    private ProgressDialog mDialog;

    @InjectResource(R.string.buysell_error_api)
    private String mApiErrorMessage;

    @InjectResource(R.string.buying_progress)
    protected String mProgressMessage;

    @Inject
    private Bus mBus;

    @Override
    protected void onPreExecute() throws Exception {
        super.onPreExecute();
        // The dialog's message comes from getProgressMessage rather than the field, so a subclass
        // override takes effect here.
        mDialog = ProgressDialog.show(context, null, getProgressMessage());
    }

    protected BuySellTask(Context context, BigMoneyProvider amount, Account account, PaymentMethod paymentMethod) {
        super(context);

        mAccount = account;
        mPaymentMethod = paymentMethod;
        mAmount = amount;
    }

    @Override
    public Transfer call() throws Exception {
        // toMoney rounds to the currency's scale with HALF_EVEN. For a two-decimal currency, 1.005
        // becomes 1.00 and 1.015 becomes 1.02.
        return getClient(mAccount.getId()).buy(mAmount.toBigMoney().toMoney(RoundingMode.HALF_EVEN), mPaymentMethod.getId(), false);
    }

    public String getProgressMessage() {
        return mProgressMessage;
    }

    @Override
    protected void onFinally() {
        super.onFinally();

        // The dismissal has no null check, so it relies on onPreExecute having created the dialog.
        mDialog.dismiss();
    }

    @Override
    protected void onException(Exception e) {
        super.onException(e);

        // A CoinbaseException's message is shown as it stands, while other errors get the generic
        // buysell_error_api text.
        if (e instanceof CoinbaseException) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, mApiErrorMessage, Toast.LENGTH_LONG).show();

            // Wrapping the exception gives the Bugsnag report the label BuySellTask, with the
            // original error kept as its cause.
            Bugsnag.notify(new RuntimeException("BuySellTask", e));
        }
    }

}
