package com.dorvotro.android.deposits.push.payment;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.dorvotro.android.MainActivity;
import com.dorvotro.android.R;
import com.dorvotro.android.deposits.push.payment.account.AddAccountController;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.PaymentMethodUtils;
import com.dorvotro.api.LoginManager;

/**
 * Opens the push payment screens as modal controllers over the main screen, for users outside the
 * US: a UK user adding a payment method gets the UK bank account form (AddAccountController), which
 * leads on to the Barclays details; otherwise the details to push a transfer to
 * (PushPaymentController: Barclays in the UK, SEPA elsewhere), worded for the deposit flow or for
 * adding a payment method. Sent, pending and OK end on the screen the user came from.
 */
public final class PushPaymentRouter {

    private PushPaymentRouter() {
    }

    /**
     * Returns false, opening nothing, for US users and outside MainActivity; the caller then goes
     * its own way.
     */
    public static boolean route(Activity activity, LoginManager loginManager, boolean fromDeposit) {
        if (!(activity instanceof MainActivity) || PaymentMethodUtils.isUSUser(loginManager)) {
            return false;
        }
        // Conductor reuses the router already attached to this container, so its backstack holds
        // the screens now shown.
        Router main = Conductor.attachRouter(activity,
                (ViewGroup) activity.findViewById(R.id.controller_container), null);
        // With no root there is no screen to open the modal over, so the caller handles it.
        if (!main.hasRootController()) {
            return false;
        }
        // The modal is pushed from the root (index 0), which must be an ActionBarController or the
        // cast throws.
        ActionBarController from = (ActionBarController) main.getBackstack().get(0).controller();
        // Comparing from the literal gives false for a null country code, which then counts as
        // non-UK (SEPA).
        boolean uk = "GB".equalsIgnoreCase(loginManager.getActiveUserCountryCode());
        Bundle args = new Bundle();
        args.putBoolean("is_from_deposit_flow", fromDeposit);
        args.putSerializable("repository_type", uk ? RepositoryType.BARCLAYS : RepositoryType.SEPA);
        // UK users coming from the deposit flow skip the account form and go straight to the
        // Barclays details.
        from.pushModalController(uk && !fromDeposit ? new AddAccountController(from.appendModalArgs(args))
                : new PushPaymentController(from.appendModalArgs(args)));
        return true;
    }
}
