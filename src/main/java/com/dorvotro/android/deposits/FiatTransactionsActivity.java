/*
 * Opens a modal screen for a fiat transaction on an account and Type passed in the launching
 * intent. onCreate injects dependencies, decodes the account from JSON and reads the Type from the
 * extras. A non-US user asking for DEPOSIT gets a SEPA info dialog; every other case gets a
 * FiatTransactionsFragment in the container. The activity is an OnDismissListener, so a dismissal
 * routed to it finishes the screen, and every finish plays a slide-out-bottom exit animation.
 */
package com.dorvotro.android.deposits;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.dorvotro.android.ActivityScope;
import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ActivityModalBinding;
import com.dorvotro.android.deposits.FiatTransactionsFragment.Type;
import com.dorvotro.android.utils.PaymentMethodUtils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.v2.models.account.Data;
import com.google.gson.Gson;

import javax.inject.Inject;

@ActivityScope
public class FiatTransactionsActivity extends CoinbaseActivity implements DialogInterface.OnDismissListener{
    /**
     * Intent extra key whose value must be a JSON string of the account Data.
     */
    public static final String ACCOUNT = "DepositActivity_Account";
    /**
     * Intent extra key holding the FiatTransactionsFragment.Type as a Serializable.
     */
    public static final String TYPE = "DepositActivity_Type";

    @Inject
    LoginManager mLoginManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        supportLandscapeOnTablet();
        super.onCreate(savedInstanceState);
        ((ComponentProvider) getApplicationContext()).applicationComponent().coinbaseActivitySubcomponent().inject(this);
        ActivityModalBinding binding = DataBindingUtil.setContentView(FiatTransactionsActivity.this, R.layout.activity_modal);
        initToolbar(binding.cvCoinbaseToolbar);

        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            // Missing extras crash the activity, while a missing account below only closes it.
            throw new RuntimeException("FiatTransactionsActivity requires account and type");
        }

        final Gson gson = new Gson();
        Data account = gson.fromJson(bundle.getString(ACCOUNT), Data.class);
        // Gson returns null for a null or empty string, so an absent ACCOUNT extra ends here
        // quietly.
        if (account == null) {
            finish();
            return;
        }
        // A missing TYPE extra yields null. The DEPOSIT test below is then false, and the fragment
        // gets a null type.
        Type type = (Type) bundle.getSerializable(TYPE);

        // Example: a non-US user with DEPOSIT sees only the SEPA dialog and no fragment is added;
        // a US user, or any other type, gets the fragment.
        if (!PaymentMethodUtils.isUSUser(mLoginManager) && type == Type.DEPOSIT) {
            DialogFragment  fragment = SepaDepositFragment.newInstance(true);
            fragment.show(getSupportFragmentManager(), "showSepaInfo");
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flContainer, FiatTransactionsFragment.newInstance(account, type))
                    .commit();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish() so this exit animation applies: the incoming screen stays
        // still while this one slides down.
        overridePendingTransition(R.anim.still, R.anim.activity_slide_out_bottom);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Any dismissed dialog that reports here closes the whole activity.
        finish();
    }
}
