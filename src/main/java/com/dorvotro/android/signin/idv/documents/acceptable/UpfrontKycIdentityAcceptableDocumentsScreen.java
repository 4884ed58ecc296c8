package com.dorvotro.android.signin.idv.documents.acceptable;

import java.util.List;

/**
 * The view of the identity document selector, as its presenter sees it.
 */
public interface UpfrontKycIdentityAcceptableDocumentsScreen {

    /**
     * Checked before a failure is shown, so errors for a screen that is no longer visible are not
     * displayed.
     */
    boolean isShown();

    void showDocuments(List<String> names);

    void hideProgress();
}
