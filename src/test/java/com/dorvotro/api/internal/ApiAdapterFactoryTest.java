/*
 * Checks JSON reading and writing with Gson. A Gson built only on ApiAdapterFactory handles the
 * asset stats and prompts models, and the app's own Gson from LoginManager handles payment method
 * types.
 */
package com.dorvotro.api.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.dorvotro.api.internal.models.assets.allstats.AllAssetStats;
import com.dorvotro.api.internal.models.assets.stats.AssetStats;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.models.prompts.Prompts;
import com.dorvotro.v2.models.paymentMethods.Data;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.Test;

public class ApiAdapterFactoryTest {

    private final Gson gson = new GsonBuilder()
            .registerTypeAdapterFactory(ApiAdapterFactory.create())
            .create();

    @Test
    public void readsSnakeCaseKeysSkipsUnknownOnesAndRoundTrips() {
        // The keys are snake case, added_later has no field in the model and must be skipped, and
        // max_supply is an explicit null.
        String json = "{\"data\":{\"base\":\"BTC\",\"currency\":\"USD\",\"circulating_supply\":17000000,"
                + "\"volume_24h\":1.5e9,\"market_cap\":1.1e11,\"max_supply\":null,\"added_later\":[1,2]}}";
        AssetStats stats = gson.fromJson(json, AssetStats.class);

        assertEquals("BTC", stats.getData().getBase());
        // volume_24h is read into the daily volume.
        assertEquals(1.5e9, stats.getData().getDailyVolume(), 0);
        // The JSON has no key this getter reads, so the primitive defaults to 0.0, while the
        // nullable max supply stays null.
        assertEquals(0.0, stats.getData().getTotalSupply(), 0);
        assertNull(stats.getData().getMaxSupply());
        // Writing and reading back gives an equal object, so the adapter writes the same keys it
        // reads.
        assertEquals(stats, gson.fromJson(gson.toJson(stats), AssetStats.class));
    }

    @Test
    public void missingListsBecomeEmptyWhereTheModelSaysSo() {
        // An empty object gives empty lists for these two models but null data for AssetStats, and
        // the JSON literal null gives a null object.
        assertTrue(gson.fromJson("{}", AllAssetStats.class).getData().isEmpty());
        assertTrue(gson.fromJson("{}", Prompts.class).data().isEmpty());
        assertNull(gson.fromJson("{}", AssetStats.class).getData());
        assertNull(gson.fromJson("null", AssetStats.class));
    }

    @Test
    public void aPaymentMethodTypeTheAppDoesNotKnowReadsAsUnknown() {
        Gson appGson = LoginManager.createGson();
        assertEquals(Data.Type.CREDIT_CARD,
                appGson.fromJson("{\"type\":\"credit_card\"}", Data.class).getType());
        // A type with no matching constant reads as UNKNOWN rather than null, and so does an
        // explicit null type.
        assertEquals(Data.Type.UNKNOWN,
                appGson.fromJson("{\"type\":\"paypal_account\"}", Data.class).getType());
        assertEquals(Data.Type.UNKNOWN, appGson.fromJson("{\"type\":null}", Data.class).getType());
    }
}
