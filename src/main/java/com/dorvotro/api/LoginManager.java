package com.dorvotro.api;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.dorvotro.EnumFallbackTypeAdapterFactory;
import com.dorvotro.android.ComponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.db.AccountORM;
import com.dorvotro.android.db.DatabaseManager;
import com.dorvotro.android.event.UserDataUpdatedEvent;
import com.dorvotro.api.entity.User;
import com.dorvotro.api.internal.ApiAdapterFactory;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.otto.Bus;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.joda.money.CurrencyUnit;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the signed-in user (token and profile, kept in the default shared preferences) and the
 * API clients made for that user. The base URL is read once, at construction: the system property
 * "api.base.url" when set, else the string resource api_base_url. It must end with "/".
 */
public class LoginManager {

    public static final String BASE_URL_PROPERTY = "api.base.url";

    public static final String KEY_ACCESS_TOKEN = "access_token";
    static final String KEY_EMAIL = "active_user_email";
    static final String KEY_COUNTRY_CODE = "active_user_country_code";
    static final String KEY_NATIVE_CURRENCY = "active_user_native_currency";
    static final String KEY_BITCOIN_UNITS = "active_user_bitcoin_units";

    private final Application mContext;
    private final DatabaseManager mDbManager;
    private final Bus mBus;
    private final Gson mGson;
    private final Retrofit mRetrofit;
    private final ApiClient mClient;
    private final CoinbaseInternal mCoinbaseInternal;

    @Inject
    public LoginManager(Application context, DatabaseManager dbManager, Bus bus) {
        mContext = context;
        mDbManager = dbManager;
        mBus = bus;
        mGson = createGson();

        // A set but empty property counts as unset and the resource is used.
        String baseUrl = System.getProperty(BASE_URL_PROPERTY);
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = context.getString(R.string.api_base_url);
        }

        OkHttpClient httpClient = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The token is read on every request, so sign-in and signout take effect
                    // without rebuilding the clients.
                    String token = getPrefs().getString(KEY_ACCESS_TOKEN, null);
                    if (!TextUtils.isEmpty(token)) {
                        // header() replaces any Authorization a request already carries. With no
                        // token stored, the request goes out untouched.
                        request = request.newBuilder().header("Authorization", "Bearer " + token).build();
                    }
                    return chain.proceed(request);
                })
                .build();

        // Retrofit.Builder refuses a base URL without a trailing "/", so a bad value makes this
        // constructor throw.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient)
                // Callbacks answer on the main thread, as the screens that pass them expect.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(new ImageConverterFactory())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.createAsync())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createAsync())
                .build();

        // The shared client has no account id.
        mClient = new ApiClient(mRetrofit, mGson, null);
        mCoinbaseInternal = mRetrofit.create(CoinbaseInternal.class);
    }

    /**
     * The Gson of the API: the AutoValue models' adapters and the payment method type fallback.
     */
    public static Gson createGson() {
        // Static so that code outside this class can read API JSON with the same adapters.
        return new GsonBuilder()
                .registerTypeAdapterFactory(ApiAdapterFactory.create())
                .registerTypeAdapterFactory(EnumFallbackTypeAdapterFactory.create())
                .create();
    }

    public ApiClient getClient() {
        return mClient;
    }

    /**
     * A client whose account calls run on the given account.
     */
    public ApiClient getClient(String accountId) {
        // A new client on each call; all of them share one Retrofit and one Gson.
        return new ApiClient(mRetrofit, mGson, accountId);
    }

    public CoinbaseInternal getCoinbaseInternal() {
        return mCoinbaseInternal;
    }

    public String getActiveUserEmail() {
        return getPrefs().getString(KEY_EMAIL, null);
    }

    public String getActiveUserCountryCode() {
        return getPrefs().getString(KEY_COUNTRY_CODE, null);
    }

    /**
     * The user's native currency; USD until the profile names one.
     */
    public CurrencyUnit getCurrencyUnit() {
        // A stored code Joda-Money does not know makes CurrencyUnit.of throw
        // IllegalCurrencyException.
        return CurrencyUnit.of(getPrefs().getString(KEY_NATIVE_CURRENCY, "USD"));
    }

    /**
     * "BTC" or "bits"; BTC until the user picks otherwise.
     */
    public String getBitcoinUnits() {
        return getPrefs().getString(KEY_BITCOIN_UNITS, "BTC");
    }

    /**
     * The user's accounts as last synced into the local database.
     */
    public List<com.dorvotro.v2.models.account.Data> getAccounts() {
        SQLiteDatabase db = mDbManager.openDatabase();
        // Closing in finally matches every openDatabase with one closeDatabase, even when listing
        // throws.
        try {
            return AccountORM.list(db);
        } finally {
            mDbManager.closeDatabase();
        }
    }

    /**
     * Keeps the profile the server gave for the user and tells the screens that show it.
     */
    public void updateUser(User user) {
        // putString with null removes the key, so a null country or currency brings back the
        // getter's default, e.g. USD.
        getPrefs().edit()
                .putString(KEY_EMAIL, user.getEmail())
                .putString(KEY_COUNTRY_CODE, user.getCountry() == null ? null : user.getCountry().getCode())
                .putString(KEY_NATIVE_CURRENCY, user.getNativeCurrency())
                .putString(KEY_BITCOIN_UNITS, user.getBitcoinUnit())
                .apply();
        // apply updates the in-memory preferences at once, so subscribers already read the new
        // values.
        mBus.post(new UserDataUpdatedEvent());
    }

    /**
     * Forgets the token and profile of the user; later calls go out without credentials. The
     * application's sign-out listeners hear of it through the graph's SignOutConnector.
     */
    public void signout() {
        // Removing the token is what stops the interceptor from adding the Authorization header.
        getPrefs().edit()
                .remove(KEY_ACCESS_TOKEN)
                .remove(KEY_EMAIL)
                .remove(KEY_COUNTRY_CODE)
                .remove(KEY_NATIVE_CURRENCY)
                .remove(KEY_BITCOIN_UNITS)
                .apply();
        ((ComponentProvider) mContext).applicationComponent().signOutConnector().get().onNext(null);
    }

    private SharedPreferences getPrefs() {
        return PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    /**
     * A byte[] body is a photo, sent as it is as a JPEG rather than as JSON.
     */
    static final class ImageConverterFactory extends Converter.Factory {
        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            // Any other type gets null, which passes it on to the Gson converter.
            if (type == byte[].class) {
                return (Converter<byte[], RequestBody>) value -> RequestBody.create(MediaType.parse("image/jpeg"), value);
            }
            return null;
        }
    }
}
