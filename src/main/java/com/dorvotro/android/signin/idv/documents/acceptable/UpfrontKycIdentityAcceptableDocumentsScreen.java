package com.dorvotro.android.signin.idv.documents.acceptable;

/**
 * The view of the identity document selector, as its presenter sees it.
 */
public interface UpfrontKycIdentityAcceptableDocumentsScreen {
}
