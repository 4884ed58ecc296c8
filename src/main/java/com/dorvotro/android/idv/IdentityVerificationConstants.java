package com.dorvotro.android.idv;

public class IdentityVerificationConstants {

    /**
     * Key for the chosen document.
     */
    public static final String JUMIO_DOCUMENT_KEY = "jumio_doc_key";
    /**
     * Key for the index of the chosen document.
     */
    public static final String JUMIO_DOCUMENT_INDEX_KEY = "jumio_doc_index_key";

    /**
     * Extra flag for whether the back of a document, and not its front, is being photographed.
     */
    public static final String EXTRA_TAKING_BACK = "EXTRA_TAKING_BACK";

    /**
     * Extra flag for whether a face-match photo is being taken.
     */
    public static final String EXTRA_TAKING_FACE_MATCH = "EXTRA_TAKING_FACE_MATCH";

    /**
     * Extra flag for whether to navigate to the debit flow.
     */
    public static final String SHOULD_NAVIGATE_TO_DEBIT = "SHOULD_NAVIGATE_TO_DEBIT";
}
