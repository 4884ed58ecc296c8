/*
 * Runs a two-step bitcoin purchase through the API client from the injected LoginManager.
 * buyBitcoin sends the amount, currency and payment method with commit set to false. On success it
 * opens a BuyConfirmationDialogFragment that carries the returned transfer, the account and the
 * payment method as JSON strings. commitBuy takes a Transfer, commits it by account id and
 * transfer id, then shows a filled-in success message and posts a BuySellMadeEvent on the bus.
 * Both steps show a progress dialog while the call is pending and dismiss it in every callback.
 */
package com.dorvotro.android.transfers;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.widget.Toast;

import com.dorvotro.CallbackWithRetrofit;
import com.dorvotro.android.ActivityScope;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.buysell.BuyConfirmationDialogFragment;
import com.dorvotro.android.buysell.BuySellConfirmationDialogFragment;
import com.dorvotro.android.event.BuySellMadeEvent;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.account.Data;
import com.dorvotro.v2.models.transfers.Transfer;
import com.google.gson.Gson;
import com.squareup.otto.Bus;

import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;

@ActivityScope
public class BuyBitcoinTask {

  @Inject Bus mBus;
  @Inject LoginManager mLoginManager;

  /**
   * These fields are set at construction and shared by both steps. The account id goes to both
   * client calls, and the fragment manager hosts the confirmation dialog.
   */
  Context context;
  FragmentManager fragmentManager;
  Data account;
  com.dorvotro.v2.models.paymentMethods.Data paymentMethod;
  String currency;

  /**
   * The application context must implement ComponentProvider, or the cast throws a
   * ClassCastException. mBus and mLoginManager stay null until the inject call at the end.
   */
  public BuyBitcoinTask(Context context,
                        FragmentManager fragmentManager,
                        Data account,
                        com.dorvotro.v2.models.paymentMethods.Data paymentMethod,
                        String currency) {
    super();
    this.context = context;
    this.fragmentManager = fragmentManager;
    this.account = account;
    this.paymentMethod = paymentMethod;
    this.currency = currency;
    ((ComponentProvider) context.getApplicationContext())
        .applicationComponent()
        .tasksSubcomponent()
        .inject(this);
  }

  /**
   * The amount is sent as String.valueOf of the double. So 0.5 becomes "0.5", but 0.0001 becomes
   * "1.0E-4" in scientific notation.
   */
  public void buyBitcoin(double totalPriceCrypto) {
    // With no account or payment method, only an error toast appears: no progress dialog and no
    // request.
    if (this.account == null || this.paymentMethod == null) {
      Utils.showMessage(BuyBitcoinTask.this.context, R.string.error_occurred_try_again, Toast.LENGTH_LONG);
      return;
    }

    // Show a progress dialog
    final ProgressDialog dialog = ProgressDialog.show(context, null, context.getString(R.string.please_wait));

    HashMap<String, Object> params = new HashMap<>();
    params.put("amount", String.valueOf(totalPriceCrypto));
    params.put("currency", this.currency);
    // The request goes out with commit set to false. The commit itself is the separate
    // commitBuyBitcoin call in commitBuy.
    params.put("commit", false);
    params.put("payment_method", paymentMethod.getId());

    mLoginManager.getClient().buyBitcoin(this.account.getId(), params, new CallbackWithRetrofit<Transfer>() {
      @Override
      public void onResponse(Call<Transfer> call, Response<Transfer> response, Retrofit retrofit) {
        Utils.dismissDialog(dialog);
        if (!response.isSuccessful()) {
          Utils.showRetrofitErrorMessage(response, retrofit, BuyBitcoinTask.this.context);
        } else {
          BuySellConfirmationDialogFragment transferDialog = new BuyConfirmationDialogFragment();
          Gson gson = new Gson();
          // The transfer, account and payment method are passed as Gson JSON strings under fixed
          // keys. Whatever reads these arguments must use the same keys and model types.
          String transfer = gson.toJson(response.body());
          Bundle bundle = new Bundle();
          bundle.putString("BUY_SELL_CONFIRMATION_DIALOG_TRANSFER", transfer);
          bundle.putString(
              "BUY_SELL_CONFIRMATION_DIALOG_ACCOUNT", gson.toJson(BuyBitcoinTask.this.account));
          bundle.putString(
              "BUY_SELL_CONFIRMATION_DIALOG_PAYMENT_METHOD", gson.toJson(BuyBitcoinTask.this.paymentMethod));
          transferDialog.setArguments(bundle);
          transferDialog.show(BuyBitcoinTask.this.fragmentManager, null);
        }
      }

      @Override
      public void onFailure(Call<Transfer> call, Throwable e) {
        Utils.dismissDialog(dialog);
        Utils.showMessage(BuyBitcoinTask.this.context, e, Toast.LENGTH_SHORT);
      }
    });
  }

  public void commitBuy(Transfer transfer) {
    String progressMsg = context.getString(R.string.buying_progress);
    final ProgressDialog dialog = ProgressDialog.show(context, null, progressMsg);

    String message = context.getString(R.string.buysell_success_buy);
    // The progress dialog is already showing at this point, so the null-amount path dismisses it
    // at once. It then shows a generic error without calling the server.
    if (transfer.getData().getAmount().getAmount() == null) {
      Utils.dismissDialog(dialog);
      Utils.showMessage(context, context.getString(R.string.error), Toast.LENGTH_LONG);
    } else {
      // The success text is built before the call and is final so the callback can use it. The
      // amount and currency fill the format string in that order.
      final String message_filled = String.format(message,
          transfer.getData().getAmount().getAmount(), transfer.getData().getAmount().getCurrency());

      // account must be non-null here, because its id is read without a check.
      mLoginManager.getClient().commitBuyBitcoin(
          this.account.getId(), transfer.getData().getId(), new CallbackWithRetrofit<Transfer>() {
            @Override
            public void onResponse(Call<Transfer> call, Response<Transfer> response, Retrofit retrofit) {
              Utils.dismissDialog(dialog);
              if (!response.isSuccessful()) {
                Utils.showRetrofitErrorMessage(response, retrofit, BuyBitcoinTask.this.context);
              } else {
                Utils.showMessage(BuyBitcoinTask.this.context, message_filled, Toast.LENGTH_SHORT);
                // The event is posted only after a successful commit, following the success toast.
                mBus.post(new BuySellMadeEvent());
              }
            }

            @Override
            public void onFailure(Call<Transfer> call, Throwable e) {
              Utils.dismissDialog(dialog);
              Utils.showMessage(BuyBitcoinTask.this.context, e, Toast.LENGTH_LONG);
            }
          });
    }
  }
}
