/*
 * Presenter for the sell confirmation dialog, scoped per activity. When the user confirms, it
 * posts a SellConfirmedEvent carrying the transfer on the shared Otto bus, so subscribers to that
 * event type go on with the sell.
 */
package com.dorvotro.android.buysell;

import com.dorvotro.android.ActivityScope;
import com.dorvotro.v2.models.transfers.Transfer;
import com.squareup.otto.Bus;

import javax.inject.Inject;

@ActivityScope
public class SellConfirmationDialogPresenter extends BuySellConfirmationDialogPresenter {
    private final Bus mBus;

    @Inject
    SellConfirmationDialogPresenter(Bus bus) {
        mBus = bus;
    }

    @Override
    public void onBuySellConfirmed(Transfer transfer) {
        // Delivery is synchronous on the posting thread for subscribers registered at this moment;
        // a subscriber registered later misses this event.
        mBus.post(new SellConfirmedEvent(transfer));
    }

    /**
     * Immutable wrapper that gives bus subscribers the confirmed transfer; the event type is what
     * routes it to sell handlers.
     */
    static class SellConfirmedEvent {
        private final Transfer mTransfer;

        SellConfirmedEvent(Transfer transfer) {
            mTransfer = transfer;
        }

        Transfer getTransfer() {
            return mTransfer;
        }
    }
}
