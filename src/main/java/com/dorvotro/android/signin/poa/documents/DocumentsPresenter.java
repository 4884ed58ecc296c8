/*
 * Drives the acceptable-documents screen. On show it tracks a viewed event and subscribes to the
 * repository's document list, observed on the main scheduler and handed to the screen; on hide it
 * clears the subscriptions. A document tap needs the camera permission: without it the presenter
 * shows a rationale dialog or asks the screen to request it, and with it the presenter empties the
 * shared bitmap connector and routes on with the document's value. Denials end in a snackbar, and
 * a failed fetch shows a failure snackbar and emits on the back navigation connector's stream.
 */
package com.dorvotro.android.signin.poa.documents;

import android.Manifest;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;

import com.dorvotro.android.R;
import com.dorvotro.android.signin.poa.ProofOfAddressBitmapConnector;
import com.dorvotro.android.ui.BackNavigationConnector;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.utils.PermissionUtils;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.internal.models.proofofaddress.ProofOfAddressCategories;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import permissions.dispatcher.PermissionRequest;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the logic of the screen that holds the proof of address acceptable documents.
 */
public class DocumentsPresenter implements DocumentsContract.Presenter {

    private final CompositeSubscription subscriptions = new CompositeSubscription();
    /**
     * Holds the document fetch; clear() unsubscribes it but, unlike unsubscribe(), leaves the
     * composite usable so the next onShow can add a new fetch.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();
    private final Logger mLogger = LoggerFactory.getLogger(DocumentsPresenter.class);

    private final Scheduler mainScheduler;
    private final DocumentsRepository repository;
    private final DocumentsContract.Screen screen;
    private final PermissionUtils permissionUtils;
    private final SnackBarWrapper snackBarWrapper;
    private final BackNavigationConnector backNavigationConnector;
    private final ProofOfAddressBitmapConnector proofOfAddressBitmapConnector;
    private final UpfrontKycProofOfAddressAcceptableDocumentsRouter router;
    private final AnalyticsTracking analyticsTracking;

    @Inject
    public DocumentsPresenter(
            @MainScheduler final Scheduler scheduler,
            final DocumentsRepository repository,
            final DocumentsContract.Screen screen,
            final PermissionUtils permissionUtils,
            final SnackBarWrapper snackBarWrapper,
            final BackNavigationConnector backNavigationConnector,
            final ProofOfAddressBitmapConnector proofOfAddressBitmapConnector,
            final UpfrontKycProofOfAddressAcceptableDocumentsRouter router,
            final AnalyticsTracking analyticsTracking) {
        this.repository = repository;
        this.screen = screen;
        this.permissionUtils = permissionUtils;
        this.snackBarWrapper = snackBarWrapper;
        this.backNavigationConnector = backNavigationConnector;
        this.proofOfAddressBitmapConnector = proofOfAddressBitmapConnector;
        this.mainScheduler = scheduler;
        this.router = router;
        this.analyticsTracking = analyticsTracking;
    }

    @Override
    public void onShow() {
        analyticsTracking.trackEvent(
                ProofOfAddressAnalytics.ProofOfAddressEvent.UPLOAD_PROOF_OF_ADDRESS_VIEWED);
        // Each show starts a new fetch, so showing the screen again reloads the list.
        loadDocuments();
    }

    @Override
    public void onHide() {
        subscriptions.clear();
        mSubscription.clear();
    }

    @Override
    public void onDocumentClicked(final ProofOfAddressCategories.Data document) {
        // Without the camera permission the tap only starts the permission flow; routing happens
        // on a later tap once the permission is held.
        if (!permissionUtils.hasSelfPermissions(PERMISSION_SETUPCONTINUERETAKEBUTTON)) {
            showRequestPermissions();
            return;
        }
        // Empties the shared bitmap slot before routing, so readers of the connector see null
        // rather than a Bitmap set earlier.
        proofOfAddressBitmapConnector.setValue(null); // clear out set bitmap
        router.routeToNext(document.getValue());
    }

    @Override
    public boolean onBackPressed() {
        router.routeToBack();
        // Always true, so the screen reports the back press as handled after delegating to the
        // router.
        return true;
    }

    /**
     * Loads the list of acceptable proof of address documents
     */
    private void loadDocuments() {
        // onBackpressureLatest keeps only the newest list if emissions outpace delivery, and
        // observeOn moves both callbacks onto the main scheduler so the screen is touched there.
        mSubscription.add(repository
                .fetchDocuments()
                .onBackpressureLatest()
                .observeOn(mainScheduler)
                .subscribe(result -> {
                    // The permission flow starts as soon as the list arrives, but the list is
                    // still shown whatever the permission state.
                    if (!permissionUtils.hasSelfPermissions(PERMISSION_SETUPCONTINUERETAKEBUTTON)) {
                        showRequestPermissions();
                    }

                    screen.hideProgress();
                    screen.displayDocuments(result.getData());
                }, throwable -> {
                    // A failure arriving while the screen is hidden is dropped with no snackbar
                    // and no emission.
                    if (!screen.isShown()) {
                        return;
                    }

                    snackBarWrapper.showFailure(throwable);

                    screen.hideProgress();
                    handleProofOfAddressError();

                }));
    }

    /**
     * Notifies the back navigation connector while the screen is shown.
     */
    private void handleProofOfAddressError() {
        if (!screen.isShown()) {
            return;
        }

        // Pushes a null item into the object returned by get(); the item carries no data.
        backNavigationConnector
                .get()
                .onNext(null);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final int[] grantResults) {
        // Other request codes are ignored.
        if (requestCode == REQUEST_SETUPCONTINUERETAKEBUTTON) {
            if (!screen.isShown()) {
                // A result arriving while the screen is hidden is logged and dropped, so no
                // snackbar appears.
                mLogger.error("Activity null on request permission results in document selector controller");
                return;
            }

            // For apps targeting below Android M the grant array is not consulted; the permission
            // currently held is checked instead and a missing one is reported as denied.
            if (permissionUtils.getTargetSdkVersion() < Build.VERSION_CODES.M && !permissionUtils.hasSelfPermissions(PERMISSION_SETUPCONTINUERETAKEBUTTON)) {
                showDeniedForCamera();
                return;
            }

            // verifyPermissions judges the grant array; a grant leads to no further action here.
            if (!permissionUtils.verifyPermissions(grantResults)) {
                showDeniedForCamera();
            }
        }
    }

     // PERMISSIONS CONSTANTS

    static final int REQUEST_SETUPCONTINUERETAKEBUTTON = 0;
    /**
     * Only the camera permission is requested, and request code 0 is what
     * onRequestPermissionsResult matches on.
     */
    static final String[] PERMISSION_SETUPCONTINUERETAKEBUTTON = {Manifest.permission.CAMERA};

     // PERMISSIONS LISTENERS

    // Proceeds with or cancels the camera permission request
    private static final class SetupContinueRetakeButtonPermissionRequest implements PermissionRequest {
        /**
         * Weak, so a dialog still holding this request does not keep the presenter reachable; once
         * it is collected, proceed and cancel do nothing.
         */
        private final WeakReference<DocumentsPresenter> weakTarget;

        private SetupContinueRetakeButtonPermissionRequest(DocumentsPresenter target) {
            this.weakTarget = new WeakReference<>(target);
        }

        @Override
        public void proceed() {
            final DocumentsPresenter target = weakTarget.get();
            if (target == null) {
                return;
            }

            // Goes through the presenter's requestPermissions, which forwards the same array and
            // code that showRequestPermissions uses.
            target.requestPermissions(PERMISSION_SETUPCONTINUERETAKEBUTTON, REQUEST_SETUPCONTINUERETAKEBUTTON);
        }

        @Override
        public void cancel() {
            final DocumentsPresenter target = weakTarget.get();
            if (target == null) {
                return;
            }

            // Deny in the rationale dialog ends the same way as a refused system prompt, with the
            // permission-denied snackbar.
            target.showDeniedForCamera();
        }
    }

     // PERMISSIONS HELPERS

    /**
     * Shows the rationale dialog if needed, otherwise requests the camera permission.
     */
    private void showRequestPermissions() {
        // When permissionUtils says a rationale should come first, the dialog's Allow or Deny
        // decides through the PermissionRequest; otherwise the system prompt is raised at once.
        if (permissionUtils.shouldShowRequestPermissionRationale(PERMISSION_SETUPCONTINUERETAKEBUTTON)) {
            showRationaleForCamera(new SetupContinueRetakeButtonPermissionRequest(this));
        } else {
            screen.requestPermissions(PERMISSION_SETUPCONTINUERETAKEBUTTON, REQUEST_SETUPCONTINUERETAKEBUTTON);
        }
    }

    private void showRationaleForCamera(PermissionRequest request) {
        screen.showRationaleDialog(R.string.upfront_kyc_identity_camera_permission_request,
                R.string.upfront_kyc_identity_camera_permission_reason,
                request);
    }

    @VisibleForTesting
    void showDeniedForCamera() {
        snackBarWrapper.show(R.string.upfront_kyc_proof_of_address_uploading_permission_denied);
    }

    @VisibleForTesting
    void requestPermissions(String[] permissions, int requestId) {
        screen.requestPermissions(permissions, requestId);
    }
}
