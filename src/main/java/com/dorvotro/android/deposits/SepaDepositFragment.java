/*
 * Builds its rows from a network call. onCreateView takes the login manager and the internal
 * client from the application component, then subscribes to getSepaDepositInfo. Each title and
 * value pair that comes back becomes one text row under the details layout. Both callbacks first
 * check isAdded, since the answer can arrive after the fragment has left its activity.
 */
package com.dorvotro.android.deposits;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.CoinbaseApplicationComponent;
import com.dorvotro.android.R;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.Account;
import com.dorvotro.api.internal.models.pushpay.deposit.Data;

import javax.inject.Inject;

import hu.akarnokd.rxjava.interop.RxJavaInterop;
import io.reactivex.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * SEPA deposit details, shown as a page or, from newInstance(true), as a dialog: the bank details
 * and the reference to send a SEPA transfer with (getSepaDepositInfo). Done closes it; the dialog's
 * dismissal reaches the activity when it listens (DialogInterface.OnDismissListener).
 */
public class SepaDepositFragment extends DialogFragment {
    @Inject LoginManager mLoginManager;

    /**
     * The showsDialog flag decides whether the framework wraps the view in a dialog or embeds it
     * in the activity's layout.
     */
    public static SepaDepositFragment newInstance(boolean asDialog) {
        SepaDepositFragment fragment = new SepaDepositFragment();
        fragment.setShowsDialog(asDialog);
        return fragment;
    }

    /**
     * The page for depositing into the given account; the account goes into the arguments.
     */
    public static SepaDepositFragment newInstance(Account account) {
        SepaDepositFragment fragment = newInstance(false);
        Bundle args = new Bundle();
        args.putSerializable(DepositActivity.ACCOUNT, account);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CoinbaseApplicationComponent component =
                ((ComponentProvider) getActivity().getApplicationContext()).applicationComponent();
        // Set directly from the component here, not through SepaDepositFragment_MembersInjector.
        mLoginManager = component.loginManager();
        final View view = inflater.inflate(R.layout.fragment_sepa_deposit, container, false);
        final LinearLayout details = view.findViewById(R.id.llSepaDetails);
        // Done matches how the fragment is shown: a dialog only dismisses itself, while a page
        // closes the whole activity.
        view.findViewById(R.id.btnSepaDone).setOnClickListener(v -> {
            if (getShowsDialog()) {
                dismiss();
            } else {
                getActivity().finish();
            }
        });
        // The call runs on the RxJava 1 io scheduler; RxJavaInterop wraps the RxJava 2 Android
        // main-thread scheduler so that results arrive on the UI thread.
        component.coinbaseInternal().getSepaDepositInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(RxJavaInterop.toV1Scheduler(AndroidSchedulers.mainThread()))
                .subscribe(response -> {
                    // Once the fragment is detached, getString and getActivity can't serve the UI,
                    // so the response is dropped.
                    if (!isAdded()) {
                        return;
                    }
                    view.findViewById(R.id.pbSepaProgress).setVisibility(View.GONE);
                    // A non-successful HTTP response hides the progress bar and shows the error
                    // without adding any rows.
                    if (!response.isSuccessful()) {
                        Utils.showMessage(getActivity(), Utils.getErrorMessage(response), Toast.LENGTH_LONG);
                        return;
                    }
                    for (Data row : response.body().getData()) {
                        // Each row is inflated with the details layout as parent, for its layout
                        // params, but not attached, then added explicitly; three data entries give
                        // three rows.
                        TextView text = (TextView) inflater.inflate(R.layout.row_sepa_deposit, details, false);
                        text.setText(getString(R.string.sepa_deposit_row, row.getTitle(), row.getValue()));
                        details.addView(text);
                    }
                }, e -> {
                    // The failure path applies the same isAdded check before hiding the progress
                    // bar and showing the error.
                    if (isAdded()) {
                        view.findViewById(R.id.pbSepaProgress).setVisibility(View.GONE);
                        Utils.showMessage(getActivity(), e, Toast.LENGTH_LONG);
                    }
                });
        return view;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Forwarded only when the activity implements the listener; otherwise the dismissal stays
        // within the fragment.
        if (getActivity() instanceof DialogInterface.OnDismissListener) {
            ((DialogInterface.OnDismissListener) getActivity()).onDismiss(dialog);
        }
    }
}
