package com.dorvotro.api.internal;

import com.dorvotro.api.entity.JumioDocument;
import com.dorvotro.api.internal.models.assets.allstats.AllAssetStats;
import com.dorvotro.api.internal.models.assets.info.AssetInfo;
import com.dorvotro.api.internal.models.assets.stats.AssetStats;
import com.dorvotro.api.internal.models.paymentMethods.verify.Verify;
import com.dorvotro.api.internal.models.priceCharts.PriceChart;
import com.dorvotro.api.internal.models.proofofaddress.OnboardingVerifications;
import com.dorvotro.api.internal.models.proofofaddress.ProofOfAddressCategories;
import com.dorvotro.api.internal.models.proofofaddress.ProofOfAddressResponse;
import com.dorvotro.api.internal.models.pushpay.deposit.DepositInfo;

import com.dorvotro.v2.models.price.Price;

import io.reactivex.Single;

import java.util.List;

import okhttp3.MultipartBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

/**
 * The app's own API (Retrofit). LoginManager builds it against the configured base URL, with the
 * user's bearer token on every request. Each call runs asynchronously on subscription and
 * emits the raw Response, so callers check isSuccessful() themselves.
 */
public interface CoinbaseInternal {

    /**
     * Retrofit leaves out a null query value, so a null language sends no locale.
     */
    @GET("v2/assets/info")
    Observable<Response<AssetInfo>> getAssetsInfoRx(@Query("locale") String language);

    /**
     * Base BTC and nativeCurrency USD give v2/assets/stats/BTC?currency=USD.
     */
    @GET("v2/assets/stats/{base}")
    Observable<Response<AssetStats>> getAssetStatsRx(@Path("base") String baseCurrency,
                                                     @Query("currency") String nativeCurrency);

    /**
     * A null language or resolution is dropped from the URL by Retrofit.
     */
    @GET("v2/assets/summary")
    Observable<Response<AllAssetStats>> getAllAssetStats(@Query("locale") String language,
                                                         @Query("resolution") String resolution);

    /**
     * The two path values form one segment: base BTC and currency USD give v2/prices/BTC-USD/spot.
     * Retrofit rejects a null path value.
     */
    @GET("v2/prices/{base}-{currency}/spot")
    Observable<Response<Price>> getSpotPrice(@Path("base") String base,
                                             @Path("currency") String currency);

    /**
     * The price history over period ("hour", "day", "week", "month", "year" or "all"), newest first.
     */
    @GET("v2/prices/{base}-{currency}/historic")
    Observable<Response<PriceChart>> getPriceChart(@Path("base") String base,
                                                   @Path("currency") String currency,
                                                   @Query("period") String period);

    @GET("v2/user/onboarding-verifications")
    Observable<Response<OnboardingVerifications>> getOnboardingVerifications();

    @GET("v2/user/proof-of-address/categories")
    Observable<Response<ProofOfAddressCategories>> getProofOfAddressCategories();

    /**
     * Uploads the photo of a proof of address document; the body is the JPEG itself.
     */
    @POST("v2/user/proof-of-address")
    Observable<Response<ProofOfAddressResponse>> createProofOfAddressRx(@Query("category") String category,
                                                                        @Body byte[] image);

    /**
     * The identity documents accepted in the user's own country.
     */
    @GET("v2/user/jumio-documents")
    Observable<Response<JumioDocument.Envelope>> getJumioDocuments();

    /**
     * Uploads the photos of an identity document: text parts country_code and id_type, image
     * parts front_image, back_image and face_image.
     */
    @Multipart
    @POST("v2/user/jumio-profiles")
    Observable<Response<Void>> createJumioProfileRx(@Part List<MultipartBody.Part> parts);

    /**
     * Both deposit-info calls return DepositInfo; only the path differs.
     */
    @GET("v2/payment-methods/sepa-deposit-info")
    Observable<Response<DepositInfo>> getSepaDepositInfo();

    @GET("v2/payment-methods/barclays-deposit-info")
    Observable<Response<DepositInfo>> getBarclaysDepositInfo();

    /**
     * Unlike the other calls, this returns an RxJava 2 Single rather than an RxJava 1 Observable;
     * both fields go form-encoded as sort_code and account_number.
     */
    @FormUrlEncoded
    @POST("v2/payment-methods/uk-payment-card/verify")
    Single<Response<Verify>> verifyUkPaymentCard(@Field("sort_code") String code,
                                                 @Field("account_number") String number);
}
