/*
 * Hands the document-photo step off to the identity document scan screen. The router reads the
 * injected ActionBarController's arguments and copies the document key, index, category,
 * restriction list and one face-match flag into a bundle the caller supplies. It then adds modal
 * arguments and swaps the current modal controller for a new scan controller built from the
 * result.
 */
package com.dorvotro.android.signin.idv.documents.photo;

import android.os.Bundle;

import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.signin.idv.documents.scan.UpfrontKycIdentityDocumentScanController;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.BundleWrapper;

import java.util.ArrayList;

import javax.inject.Inject;

@ControllerScope
public class UpfrontKycTakeDocumentPhotoRouter {
    private final ActionBarController mController;

    @Inject
    public UpfrontKycTakeDocumentPhotoRouter(ActionBarController controller) {
        mController = controller;
    }

    /**
     * Writes into the caller's bundle in place. Bundle getters give 0 for a missing index and null
     * for a missing string or list.
     */
    void routeToVerifyPhoto(Bundle arguments) {
        arguments.putString("jumio_doc_key",
                mController.getArgs().getString("jumio_doc_key"));
        arguments.putInt("jumio_doc_index_key",
                mController.getArgs().getInt("jumio_doc_index_key"));
        ArrayList<String> jumioRestrictions = mController.getArgs().getStringArrayList(
                "async_restrictions");
        arguments.putString("category", mController.getArgs().getString("category"));
        arguments.putStringArrayList("async_restrictions", jumioRestrictions);

        // The face-match admin flag's string form is the key handed to passAlongBoolean. The later
        // steps build on the bundle it returns, not on arguments directly.
        Bundle upfrontArgs = new BundleWrapper().passAlongBoolean(mController.getArgs(), arguments,
                GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString());
        Bundle modalArgs = mController.appendModalArgs(upfrontArgs);
        UpfrontKycIdentityDocumentScanController controller = new UpfrontKycIdentityDocumentScanController(modalArgs);
        mController.replaceModalController(controller);
    }
}
