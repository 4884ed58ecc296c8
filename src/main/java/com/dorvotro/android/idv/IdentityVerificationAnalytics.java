/*
 * Event names follow the capture flow in order: choosing a document, the front photo with its
 * retake screen, the back photo, the face photo, then the upload and its outcome.
 */
package com.dorvotro.android.idv;

import com.dorvotro.android.utils.analytics.Event;
import com.dorvotro.android.utils.analytics.Property;

/**
 * Analytic properties and events for identity verification.
 */
final class IdentityVerificationAnalytics {

    enum IdentityVerificationProperty implements Property {
        /**
         * DOCUMENT_TYPE is the only property defined here.
         */
        DOCUMENT_TYPE
    }

    enum IdentityVerificationEvent implements Event {
        VERIFY_DOCUMENT_VIEWED,
        VERIFY_DOCUMENT_TAPPED_DOCUMENT_TYPE,
        VERIFY_DOCUMENT_FRONT_VIEWED,
        VERIFY_DOCUMENT_FRONT_TAPPED_TAKE_PHOTO,
        VERIFY_DOCUMENT_FRONT_TAPPED_RETAKE,
        VERIFY_DOCUMENT_FRONT_TAPPED_CONTINUE,
        /**
         * The retake screen gets its own viewed, continue and retake events, separate from those
         * of the front screen.
         */
        VERIFY_DOCUMENT_FRONT_RETAKE_VIEWED,
        VERIFY_DOCUMENT_FRONT_RETAKE_TAPPED_CONTINUE,
        VERIFY_DOCUMENT_FRONT_RETAKE_TAPPED_RETAKE,
        VERIFY_DOCUMENT_BACK_VIEWED,
        VERIFY_DOCUMENT_BACK_TAPPED_CONTINUE,
        VERIFY_DOCUMENT_BACK_TAPPED_TAKE_PHOTO,
        VERIFY_DOCUMENT_FACE_VIEWED,
        VERIFY_DOCUMENT_FACE_TAPPED_CONTINUE,
        VERIFY_DOCUMENT_FACE_TAPPED_TAKE_PHOTO,
        /**
         * The upload itself has its own event, apart from its error and success outcomes.
         */
        VERIFY_DOCUMENT_UPLOADED,
        VERIFY_DOCUMENT_UPLOADED_ERROR,
        VERIFY_DOCUMENT_UPLOADED_SUCCESS,
        /**
         * The viewing of the failure screen is tracked apart from the upload error event.
         */
        VERIFY_DOCUMENT_VIEWED_FAILURE
    }
}
