/*
 * Converts asset records between three shapes. networkToStored copies an API asset record into the
 * database entity field by field. assetsToCurrencies turns a stream of stored entity lists into
 * the currency model. Both methods are static and share no state, so data goes from network to
 * storage in one and from storage to currency in the other.
 */
package com.dorvotro.android.assets;

import com.dorvotro.android.db.room.entity.StoredAssetInfo;
import com.dorvotro.api.internal.models.assets.info.Data;
import com.dorvotro.api.internal.models.currency.Currencies;
import com.dorvotro.api.internal.models.currency.Image;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import rx.Observable;

public class AssetObjectMapper {

    /**
     * Arguments are positional and must match the StoredAssetInfo constructor order. Swapping two
     * String fields, such as the website and white paper URLs, would still compile but would store
     * them crossed.
     */
    public static StoredAssetInfo networkToStored(Data networkData) {
        return new StoredAssetInfo(
                networkData.getSymbol(),
                networkData.getName(),
                networkData.getColor(),
                networkData.getExponent(),
                networkData.getAssetType(),
                networkData.getUriScheme(),
                networkData.getAddressRegex(),
                networkData.getTradable(),
                networkData.getPriceAlertsEnabled(),
                networkData.getDescription(),
                networkData.getAssetTypeDescription(),
                networkData.getImageUrl(),
                networkData.getWebsiteUrl(),
                networkData.getWhitePaperUrl()
        );
    }

    public static Observable<Currencies> assetsToCurrencies(Observable<List<StoredAssetInfo>> assetInfo) {
        // Null lists are dropped so the loop never iterates null; an empty list still passes and
        // yields a Currencies whose data is empty.
        return assetInfo
                .filter(storedAssetInfos -> storedAssetInfos != null)
                .map(storedAssetInfos -> {
                    List<com.dorvotro.api.internal.models.currency.Data> networkData = new ArrayList<>();

                    for (StoredAssetInfo assetInfoObj: storedAssetInfos) {
                        // The single tradable flag sets both canBuy and canSell, so an asset is
                        // either buyable and sellable or neither. Of the image fields, only its
                        // URL is carried over.
                        networkData.add(
                                com.dorvotro.api.internal.models.currency.Data.builder()
                                    .setCode(assetInfoObj.getSymbol())
                                    .setName(assetInfoObj.getName())
                                    .setColor(assetInfoObj.getColor())
                                    .setExponent(assetInfoObj.getExponent())
                                    .setAddressRegex(assetInfoObj.getRegex())
                                    .setUriScheme(assetInfoObj.getUriScheme())
                                    .setCanBuy(assetInfoObj.getTradable())
                                    .setCanSell(assetInfoObj.getTradable())
                                    .setPriceAlertsEnabled(assetInfoObj.getPriceAlertsEnabled())
                                    .setImage(Image.builder().setUrl(assetInfoObj.getImageUrl()).build())
                                    .build()
                        );
                    }
                    // String.compareTo orders by character code, so the sort is case-sensitive:
                    // "Zcash" comes before "bitcoin" because uppercase letters sort first.
                    Collections.sort(networkData, (x, y) -> x.getName().compareTo(y.getName()));

                    return Currencies.builder().setData(networkData).build();
                });
    }

}
