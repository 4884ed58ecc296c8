/*
 * Turns the document JSON in the controller's arguments into list rows and pushes the photo step
 * for the tapped row. onCreate must run before any tap, since it decodes and keeps the document
 * that onDocumentClicked reads. onCreate also logs a view event and tells the screen to show the
 * rows and hide its progress. A tap logs the chosen type, re-encodes the whole document and adds
 * the row index, so the next controller gets the same data plus the selection.
 */
package com.dorvotro.android.idv;

import android.os.Bundle;

import com.bluelinelabs.conductor.RouterTransaction;
import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;
import com.dorvotro.android.idv.IdentityVerificationAnalytics.IdentityVerificationEvent;
import com.dorvotro.android.idv.IdentityVerificationAnalytics.IdentityVerificationProperty;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.entity.JumioDocument;
import com.dorvotro.api.entity.JumioProfileSupportedIdType;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the ID types of the user's country; a tap goes on to their photos.
 */
@ControllerScope
public class InAppIdentityAcceptableDocumentsPresenter {
    private final IdentityAcceptableDocumentsScreen mScreen;
    private final ActionBarController mController;
    private final AnalyticsTracking mAnalyticsTracking;
    private final Gson mGson;

    private JumioDocument mDocument;

    @Inject
    public InAppIdentityAcceptableDocumentsPresenter(IdentityAcceptableDocumentsScreen screen, ActionBarController controller,
                                                     AnalyticsTracking analyticsTracking, Gson gson) {
        mScreen = screen;
        mController = controller;
        mAnalyticsTracking = analyticsTracking;
        mGson = gson;
    }

    void onCreate(Bundle args) {
        mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_VIEWED);
        mDocument = mGson.fromJson(args.getString(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY), JumioDocument.class);
        List<String> items = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        // Rows follow the order of getSupportedIdTypes, so list position i is entry i there; for
        // types ID_CARD then PASSPORT, a tap on row 1 reports index 1, the passport.
        for (JumioProfileSupportedIdType type : mDocument.getSupportedIdTypes()) {
            types.add(typeName(type));
            items.add(mController.getApplicationContext().getString(typeName(type)));
        }
        mScreen.initializeDocsList(items, types);
        mScreen.hideProgress();
    }

    void onDocumentClicked(int index) {
        mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_TAPPED_DOCUMENT_TYPE,
                Collections.singletonMap(IdentityVerificationProperty.DOCUMENT_TYPE,
                        mDocument.getSupportedIdTypes().get(index).getType().toString()));
        Bundle args = new Bundle();
        // Encoded with the same injected Gson that decoded it in onCreate.
        args.putString(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY, mGson.toJson(mDocument));
        args.putInt(IdentityVerificationConstants.JUMIO_DOCUMENT_INDEX_KEY, index);
        mController.getRouter().pushController(RouterTransaction.with(new InAppIdentityDocumentScanController(args)));
    }

    /**
     * Maps a type to the string resource of its label. DRIVERS_LICENSE and ID_CARD have their own
     * labels, and any other type, not only a passport, gets the passport label.
     */
    static int typeName(JumioProfileSupportedIdType type) {
        switch (type.getType()) {
            case DRIVERS_LICENSE:
                return R.string.jumio_type_drivers_license;
            case ID_CARD:
                return R.string.jumio_type_id_card;
            default:
                return R.string.jumio_type_passport;
        }
    }
}
