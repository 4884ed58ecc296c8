package com.dorvotro.android.signin.poa.items;

import android.widget.ImageView;

import com.dorvotro.android.R;

/**
 * Icon for an identity document kind, as DocumentDecorator gives one for a proof of address kind.
 */
class IdvDocumentDecorator {
    /**
     * The match is exact and case sensitive. A null document gets the identity card icon.
     */
    void addImage(String document, ImageView image) {
        // Any kind other than a passport shows the identity card icon.
        if ("passport".equals(document)) {
            image.setImageResource(R.drawable.passport);
        } else {
            image.setImageResource(R.drawable.id_licence_front);
        }
    }
}
