/*
 * View contract for the screen that lists acceptable identity documents.
 */
package com.dorvotro.android.idv;

import java.util.List;

public interface IdentityAcceptableDocumentsScreen {

    boolean isShown();

    void initializeDocsList(List<String> items, List<Integer> documentTypes);

    void hideProgress();
}
