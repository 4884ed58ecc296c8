package com.dorvotro.android.signin.poa.documents;

import android.support.annotation.NonNull;
import android.support.annotation.StringRes;

import com.dorvotro.api.internal.models.proofofaddress.ProofOfAddressCategories;

import java.util.List;

import permissions.dispatcher.PermissionRequest;

/**
 * Contract class created to separate the presentation of the data provided in the
 * Proof of Address Acceptable Documents page.
 */
public interface DocumentsContract {

    /**
     * Presenter interface that contains the required methods of the Presenter class.
     */
    interface Presenter {
        /**
         * Called when the screen becomes visible; starts loading the documents.
         */
        void onShow();
        /**
         * Called when the screen is hidden; pending work must stop here.
         */
        void onHide();
        void onDocumentClicked(ProofOfAddressCategories.Data document);
        /**
         * Returns true when the presenter has consumed the back press.
         */
        boolean onBackPressed();
        /**
         * grantResults follow the order of the permissions that were requested.
         */
        void onRequestPermissionsResult(int requestCode, @NonNull int[] grantResults);
    }

    /**
     * Interface that contains the required methods of the portion of the view that holds the
     * model data UI.
     */
    interface Screen {
        /**
         * Called on the main thread with the list from the server.
         */
        void displayDocuments(@NonNull List<ProofOfAddressCategories.Data> documents);
        void hideProgress();
        /**
         * Guards view work in callbacks that may arrive after the screen is gone.
         */
        boolean isShown();
        void showRationaleDialog(@StringRes int titleId, @StringRes int messageId,
                final PermissionRequest request);
        /**
         * requestId comes back in the permission-result callback.
         */
        void requestPermissions(@NonNull String[] permissions, int requestId);
    }
}
