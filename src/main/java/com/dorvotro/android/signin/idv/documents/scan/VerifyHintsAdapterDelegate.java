package com.dorvotro.android.signin.idv.documents.scan;

import com.dorvotro.android.signin.idv.documents.photo.HintsAdapterDelegate;

/**
 * Shows the hints (string resource ids) beside a photo being verified, one row per hint, as the
 * photo step's hint rows do.
 */
public class VerifyHintsAdapterDelegate extends HintsAdapterDelegate {
}
