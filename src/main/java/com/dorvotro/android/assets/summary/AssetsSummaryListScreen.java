/*
 * Callbacks the presenter uses to hand the two sorted asset lists to the view.
 */
package com.dorvotro.android.assets.summary;

import java.util.List;

public interface AssetsSummaryListScreen {
    void updateTradableAssetList(final List<SummarizedAsset> assetList);

    void updateNonTradableAssetList(final List<SummarizedAsset> assetList);
}
