/*
 * Buy-side presenter for the confirmation dialog. When the user confirms, it posts a
 * BuyConfirmedEvent carrying the transfer to the Otto bus, so any subscriber registered on that
 * bus receives it.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;
import com.dorvotro.v2.models.transfers.Transfer;
import com.squareup.otto.Bus;

import javax.inject.Inject;

@ActivityScope
public class BuyConfirmationDialogPresenter extends BuySellConfirmationDialogPresenter {
    private final Bus mBus;

    @Inject
    BuyConfirmationDialogPresenter(Bus bus) {
        mBus = bus;
    }

    @Override
    public void onBuySellConfirmed(Transfer transfer) {
        mBus.post(new BuyConfirmedEvent(transfer));
    }

    /**
     * Immutable event holding the confirmed transfer; its constructor is package-private, so only
     * code in this package can create one.
     */
    public static class BuyConfirmedEvent {
        private final Transfer mTransfer;

        BuyConfirmedEvent(Transfer transfer) {
            mTransfer = transfer;
        }

        public Transfer getTransfer() {
            return mTransfer;
        }
    }
}
