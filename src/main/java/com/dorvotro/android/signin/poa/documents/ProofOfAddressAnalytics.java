/*
 * Declares the proof-of-address analytics constants, an event enum and a property enum, which
 * implement the app's Event and Property types so they can be handed to the tracker.
 */
package com.dorvotro.android.signin.poa.documents;

import com.dorvotro.android.utils.analytics.Event;
import com.dorvotro.android.utils.analytics.Property;

/**
 * Holds the relevant Proof Of Address analytics events and properties (triggers and values)
 */
public final class ProofOfAddressAnalytics {

    public enum ProofOfAddressEvent implements Event {
        /**
         * Sent by DocumentsPresenter.onShow each time the documents screen shows.
         */
        UPLOAD_PROOF_OF_ADDRESS_VIEWED,
        UPLOAD_PROOF_OF_ADDRESS_TAPPED_DOCUMENT_TYPE,
        UPLOAD_PROOF_OF_ADDRESS_TAPPED_TAKE_PHOTO,
        UPLOAD_PROOF_OF_ADDRESS_TAPPED_RETAKE,
        UPLOAD_PROOF_OF_ADDRESS_TAPPED_SUBMIT,
        UPLOAD_PROOF_OF_ADDRESS_UPLOADED_ERROR,
        UPLOAD_PROOF_OF_ADDRESS_UPLOADED_SUCCESS,

    }

    public enum ProofOfAddressProperty implements Property {
        DOCUMENT_TYPE
    }
}
