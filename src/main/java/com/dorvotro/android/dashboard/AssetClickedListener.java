package com.dorvotro.android.dashboard;

import com.dorvotro.api.internal.models.currency.Data;

/**
 * Told which asset the user tapped in a list of assets.
 */
public interface AssetClickedListener {

    /**
     * Receives currency data, the same type an asset page is created from.
     */
    void onClicked(Data asset);
}
