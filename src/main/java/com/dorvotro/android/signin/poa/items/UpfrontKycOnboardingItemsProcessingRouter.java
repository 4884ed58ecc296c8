/*
 * Navigates from the onboarding-items screen to a document-collection screen, guided by the
 * "async_restrictions" string list in the host ActionBarController's args and by verification
 * types. A static table maps three restriction strings to two verification types, which lets the
 * presenter ask whether any required type has no server-side item yet and open the selector for
 * the first such type. Each route replaces the modal controller with DocumentsScreen or
 * UpfrontKycIdentityAcceptableDocumentsController, passing a fresh Bundle that carries the
 * restriction list and the face-match flag.
 */
package com.dorvotro.android.signin.poa.items;

import android.os.Bundle;

import com.bluelinelabs.conductor.changehandler.SimpleSwapChangeHandler;
import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.signin.idv.documents.acceptable.UpfrontKycIdentityAcceptableDocumentsController;
import com.dorvotro.android.signin.poa.documents.DocumentsScreen;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.internal.models.proofofaddress.OnboardingVerifications;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@ControllerScope
public class UpfrontKycOnboardingItemsProcessingRouter {

    /**
     * Both IDV restriction strings map to JUMIOPROFILE, so the table has three keys but only two
     * distinct values.
     */
    private static final Map<String, OnboardingVerifications.Data.VerificationType> ASYNC_RESTRICTION_TO_VERIFICATION_TYPE_MAP;

    static {
        ASYNC_RESTRICTION_TO_VERIFICATION_TYPE_MAP = new HashMap<>();

        ASYNC_RESTRICTION_TO_VERIFICATION_TYPE_MAP.put(GetUserTask.Restriction.PROOF_OF_ADDRESS_REQUIRED.toString(), OnboardingVerifications.Data.VerificationType.PROOFOFADDRESS);
        ASYNC_RESTRICTION_TO_VERIFICATION_TYPE_MAP.put(GetUserTask.Restriction.IDV_REQUIRED.toString(), OnboardingVerifications.Data.VerificationType.JUMIOPROFILE);
        ASYNC_RESTRICTION_TO_VERIFICATION_TYPE_MAP.put(GetUserTask.Restriction.IDV_WITH_FACEMATCH_REQUIRED.toString(), OnboardingVerifications.Data.VerificationType.JUMIOPROFILE);
    }

    private final Logger mLogger = LoggerFactory.getLogger(UpfrontKycOnboardingItemsProcessingRouter.class);
    private final ActionBarController mController;

    @Inject
    public UpfrontKycOnboardingItemsProcessingRouter(final ActionBarController controller) {
        mController = controller;
    }

    private void routeToProofOfAddressDocumentSelector() {
        // Replaces the current modal with DocumentsScreen, passing a SimpleSwapChangeHandler for
        // each of the two transitions; that handler swaps views without animation.
        mController.replaceModalController(new DocumentsScreen(mController.appendModalArgs(createBundle())),
                new SimpleSwapChangeHandler(),
                new SimpleSwapChangeHandler());
    }

    private void routeToIdvDocumentSelector() {
        // Same replacement, but with the identity-document controller.
        mController.replaceModalController(new UpfrontKycIdentityAcceptableDocumentsController(mController.appendModalArgs(createBundle())),
                new SimpleSwapChangeHandler(),
                new SimpleSwapChangeHandler());
    }

    void routeToDocumentSelector() {
        // IDV is checked before proof of address, so when both are required the IDV selector
        // opens; when neither is, nothing is routed and only an error is logged.
        final ArrayList<String> asyncRestrictions = mController.getArgs().getStringArrayList("async_restrictions");
        if (Utils.isIdvRequired(asyncRestrictions) || Utils.isIdvWithFaceMatchRequired(asyncRestrictions)) {
            // Route to IDV document selector
            routeToIdvDocumentSelector();
        } else if (Utils.isProofOfAddresRequired(asyncRestrictions)) {
            // Route to proof of address document selector
            routeToProofOfAddressDocumentSelector();
        } else {
            mLogger.error("Unknown restrictions [" + asyncRestrictions + "]");
        }
    }

    /**
     * Routes by the item's own verification type.
     */
    void routeToDocumentSelector(final OnboardingVerifications.Data data) {
        routeToDocumentSelector(data.getVerificationType());
    }

    /**
     * Compares counts only: e.g. 2 distinct restriction types with 1 started type gives true. Two
     * IDV restrictions map to one type, so they are counted once.
     */
    boolean hasUnstartedOnboardingItem(final Set<OnboardingVerifications.Data.VerificationType> startedVerificationTypes) {
        // Without a restriction list, nothing counts as unstarted.
        final ArrayList<String> asyncRestrictions = mController.getArgs().getStringArrayList("async_restrictions");
        if (asyncRestrictions == null) {
            return false;
        }

        final Set<Object> distinctRestrictions = new HashSet<>();
        for (final String restriction : asyncRestrictions) {
            final OnboardingVerifications.Data.VerificationType type = ASYNC_RESTRICTION_TO_VERIFICATION_TYPE_MAP.get(restriction);
            // Restrictions missing from the table are kept as their raw string, so each unmapped
            // string counts as one more distinct item than any started type could match.
            distinctRestrictions.add(type != null ? type : restriction);
        }

        return distinctRestrictions.size() != startedVerificationTypes.size();

    }

    void routeToUnstartedDocumentSelector(final Set<OnboardingVerifications.Data.VerificationType> startedVerificationTypes) {
        final ArrayList<String> asyncRestrictions = mController.getArgs().getStringArrayList("async_restrictions");

        // Walks restrictions in list order, e.g. [PROOF_OF_ADDRESS_REQUIRED, IDV_REQUIRED] with
        // {PROOFOFADDRESS} started skips the first and opens the IDV selector; an unmapped
        // restriction met first ends the walk with no navigation.
        for (final String restriction : asyncRestrictions) {
            if (!ASYNC_RESTRICTION_TO_VERIFICATION_TYPE_MAP.containsKey(restriction)) {
                // Unknown restriction, return
                return;
            }

            if (!startedVerificationTypes.contains(ASYNC_RESTRICTION_TO_VERIFICATION_TYPE_MAP.get(restriction))) {
                // Found unstarted verification type, route to selector
                routeToDocumentSelector(ASYNC_RESTRICTION_TO_VERIFICATION_TYPE_MAP.get(restriction));
                return;
            }
        }
    }

    private void routeToDocumentSelector(final OnboardingVerifications.Data.VerificationType verificationType) {
        // JUMIOPROFILE opens the identity selector; PROOFOFADDRESS and any other type fall through
        // to the proof-of-address selector.
        switch (verificationType) {
            case JUMIOPROFILE:
                routeToIdvDocumentSelector();
                break;
            case PROOFOFADDRESS:
            default:
                routeToProofOfAddressDocumentSelector();
                break;
        }
    }

    private Bundle createBundle() {
        // Copies the restriction list and the face-match flag (false when absent) from the host's
        // args, so the next screen sees the same requirements.
        final ArrayList<String> asyncRestrictions = mController.getArgs().getStringArrayList("async_restrictions");
        final Bundle bundle = new Bundle();
        bundle.putBoolean(GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString(), mController.getArgs().getBoolean(GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString(), false));
        bundle.putStringArrayList("async_restrictions", asyncRestrictions);
        return bundle;
    }
}
