/*
 * Shows the intro screen for in-app identity verification, with its start button disabled while
 * the document list loads. The request starts in onCreateView and its result is handled on the
 * main scheduler. The subscription is kept so onDestroyView can cancel it. On success the response
 * data is encoded to JSON in a Bundle, and the enabled button pushes
 * InAppIdentityAcceptableDocumentsController with that Bundle. On an unsuccessful response or a
 * thrown error it logs a failure event and shows a toast, leaving the button disabled.
 */
package com.dorvotro.android.idv;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.idv.IdentityVerificationAnalytics.IdentityVerificationEvent;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;

import javax.inject.Inject;

import rx.Scheduler;
import rx.Subscription;

/**
 * The start of in-app identity verification (the quickstart item VERIFY_IDENTITY): says what is
 * needed, loads the documents accepted in the user's country and goes on to their list.
 */
public class IdentityVerificationController extends ActionBarController {

    @Inject CoinbaseInternal mCoinbaseInternal;
    @Inject @MainScheduler Scheduler mMainScheduler;
    @Inject AnalyticsTracking mAnalyticsTracking;

    /**
     * Set on every onCreateView and cancelled in onDestroyView, so a result arriving after the
     * view is gone does not reach its detached views.
     */
    private Subscription mSubscription;

    public IdentityVerificationController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_identity_verification, container, false);
        onAttachToolbar((Toolbar) view.findViewById(R.id.cvCoinbaseToolbar));
        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent().inject(this);
        View start = view.findViewById(R.id.btnIdvStart);
        View progress = view.findViewById(R.id.progress);
        start.setEnabled(false);
        mSubscription = mCoinbaseInternal.getJumioDocuments()
                .observeOn(mMainScheduler)
                .subscribe(response -> {
                    progress.setVisibility(View.GONE);
                    // A response that is not successful is handled like a thrown error: a failure
                    // event, a toast, and the start button left disabled, with no retry on this
                    // view.
                    if (!response.isSuccessful()) {
                        mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_VIEWED_FAILURE);
                        Toast.makeText(getApplicationContext(), R.string.idv_documents_failed, Toast.LENGTH_LONG).show();
                        return;
                    }
                    Bundle args = new Bundle();
                    // The next controller's presenter decodes this string with its own injected
                    // Gson, so both sides must agree on the JSON form of the document.
                    args.putString(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY,
                            LoginManager.createGson().toJson(response.body().getData()));
                    start.setEnabled(true);
                    start.setOnClickListener(v -> getRouter().pushController(
                            RouterTransaction.with(new InAppIdentityAcceptableDocumentsController(args))));
                }, throwable -> {
                    progress.setVisibility(View.GONE);
                    mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_VIEWED_FAILURE);
                    Toast.makeText(getApplicationContext(), R.string.idv_documents_failed, Toast.LENGTH_LONG).show();
                });
        return view;
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        mSubscription.unsubscribe();
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getApplicationContext().getString(R.string.verify_identity_title));
    }
}
