/*
 * Loads the document types the user can send and opens the photo step for the one picked. onShow
 * subscribes to the request and handles the result on the main scheduler, hiding the progress
 * either way; onHide drops the subscription. A successful result is kept as a JSON string in
 * mDocument and turned into labels in the order of its supported ID types. A row's position is
 * therefore the index that onDocumentClicked puts into the args for the photo presenter, which
 * parses the same JSON and reads that index.
 */
package com.dorvotro.android.signin.idv.documents.acceptable;

import android.app.Application;
import android.os.Bundle;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;
import com.dorvotro.android.idv.IdentityVerificationConstants;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoController;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.utils.BundleWrapper;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.JumioDocument;
import com.dorvotro.api.entity.JumioProfileSupportedIdType;
import com.dorvotro.api.internal.CoinbaseInternal;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Presenter of the identity document selector: loads the ID types of the user's country; a tap
 * opens the photo of the chosen type's front.
 */
@ControllerScope
public class UpfrontKycIdentityAcceptableDocumentsPresenter {
    private final UpfrontKycIdentityAcceptableDocumentsScreen mScreen;
    private final ActionBarController mController;
    private final CoinbaseInternal mCoinbaseInternal;
    private final Scheduler mMainScheduler;
    private final SnackBarWrapper mSnackBarWrapper;
    private final Application mApp;
    /**
     * Holds the load started in onShow; clear() in onHide unsubscribes it and leaves the composite
     * usable for the next onShow.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();

    /**
     * The loaded document as JSON, so it fits in a Bundle; null until a load succeeds.
     */
    private String mDocument;

    @Inject
    public UpfrontKycIdentityAcceptableDocumentsPresenter(UpfrontKycIdentityAcceptableDocumentsScreen screen,
                                                          ActionBarController controller,
                                                          CoinbaseInternal coinbaseInternal,
                                                          @MainScheduler Scheduler mainScheduler,
                                                          SnackBarWrapper snackBarWrapper,
                                                          Application app) {
        mScreen = screen;
        mController = controller;
        mCoinbaseInternal = coinbaseInternal;
        mMainScheduler = mainScheduler;
        mSnackBarWrapper = snackBarWrapper;
        mApp = app;
    }

    void onShow() {
        mSubscription.add(mCoinbaseInternal.getJumioDocuments()
                .observeOn(mMainScheduler)
                .subscribe(response -> {
                    mScreen.hideProgress();
                    // A response that is not successful still arrives in this handler, not the
                    // error one; it gets an error message and no list.
                    if (!response.isSuccessful()) {
                        mSnackBarWrapper.showError(response);
                        return;
                    }
                    JumioDocument document = response.body().getData();
                    mDocument = LoginManager.createGson().toJson(document);
                    List<String> names = new ArrayList<>();
                    for (JumioProfileSupportedIdType type : document.getSupportedIdTypes()) {
                        names.add(mApp.getString(typeName(type)));
                    }
                    mScreen.showDocuments(names);
                }, throwable -> {
                    mScreen.hideProgress();
                    // A failure is shown only while the screen is up, so one that arrives after
                    // the screen is gone shows no message.
                    if (mScreen.isShown()) {
                        mSnackBarWrapper.showFailure(throwable);
                    }
                }));
    }

    void onHide() {
        mSubscription.clear();
    }

    /** Opens the photo of the chosen type's front, with the arguments its router passes on. */
    void onDocumentClicked(int index) {
        Bundle args = new Bundle();
        args.putString(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY, mDocument);
        args.putInt(IdentityVerificationConstants.JUMIO_DOCUMENT_INDEX_KEY, index);
        // The restriction list from this controller's args is copied on as is, and stays null when
        // absent.
        args.putStringArrayList("async_restrictions", mController.getArgs().getStringArrayList("async_restrictions"));
        new BundleWrapper().passAlongBoolean(mController.getArgs(), args, GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString());
        mController.replaceModalController(new UpfrontKycTakeDocumentPhotoController(mController.appendModalArgs(args)));
    }

    private static int typeName(JumioProfileSupportedIdType type) {
        switch (type.getType()) {
            case DRIVERS_LICENSE:
                return R.string.jumio_type_drivers_license;
            case ID_CARD:
                return R.string.jumio_type_id_card;
            default:
                // Any type other than driver's license and ID card, passport included, gets the
                // passport label.
                return R.string.jumio_type_passport;
        }
    }
}
