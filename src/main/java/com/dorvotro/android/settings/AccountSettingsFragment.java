/*
 * Shows the account settings as a plain text list and opens one screen for the tapped row. The
 * fragment injects its services when it is attached, builds the list from a string array resource
 * when its view is created, and maps each row position to an activity class through SCREENS. The
 * string array and SCREENS must therefore stay in the same order.
 */
package com.dorvotro.android.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.identityVerification.IdentityVerificationActivity;
import com.dorvotro.android.paymentmethods.PaymentMethodsActivity;
import com.dorvotro.android.phone.PhoneNumberActivity;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.api.LoginManager;
import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Account settings list; holds the injected login manager, bus and PIN manager. Each row opens
 * one of the account screens.
 */
public class AccountSettingsFragment extends Fragment {
    @Inject LoginManager mLoginManager;
    @Inject Bus mBus;
    @Inject PINManager mPINManager;

    /** The screens of the rows, in the order of R.array.account_settings_entries. */
    private static final Class<?>[] SCREENS = {PhoneNumberActivity.class, PaymentMethodsActivity.class,
            IdentityVerificationActivity.class, SupportChatbotWebViewActivity.class};

    @Override
    public void onAttach(Context context) {
        // Injection runs in onAttach, so the fields are set before onCreateView. The application
        // context must implement ComponentProvider, or the cast throws ClassCastException.
        super.onAttach(context);
        ((ComponentProvider) context.getApplicationContext()).applicationComponent()
                .fragmentSubcomponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast only works if the layout's root is a ListView. attachToRoot is false because
        // the fragment manager adds the returned view to the container itself.
        ListView list = (ListView) inflater.inflate(R.layout.fragment_account_settings, container, false);
        list.setAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.account_settings_entries)));
        // The position indexes SCREENS directly: tapping row 2 opens IdentityVerificationActivity,
        // the third class in the array.
        list.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(getActivity(), SCREENS[position])));
        return list;
    }
}
