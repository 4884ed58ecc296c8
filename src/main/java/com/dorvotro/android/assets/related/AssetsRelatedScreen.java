/*
 * Lets a presenter hand a view its related-asset pairs, each pairing a related asset with its
 * stored info, and show or hide the whole view.
 */
package com.dorvotro.android.assets.related;

import android.support.annotation.NonNull;
import android.util.Pair;

import com.dorvotro.android.db.room.entity.StoredAssetInfo;

import java.util.List;

/**
 * Screen to show the currencies that are related.
 */
public interface AssetsRelatedScreen {

    void setRelatedCurrencies(@NonNull final List<Pair<RelatedAsset, StoredAssetInfo>> relatedItems);

    void hideEntireView();

    void showEntireView();
}
