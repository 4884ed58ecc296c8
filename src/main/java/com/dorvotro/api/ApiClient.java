/*
 * Turns each v2 endpoint of one Retrofit service into a method: blocking methods build a body map,
 * run it through execute and mostly unwrap the data envelope, while callback methods pass through
 * enqueue. execute turns any non-2xx answer into a CoinbaseException whose text errorMessage takes
 * from the JSON error body, or from the HTTP status when that fails. The Retrofit, the service
 * built from it and the Gson that reads errors are set once in the constructor and shared by every
 * call. Some paths are declared twice with different answer types, such as the buys and
 * payment-methods endpoints.
 */
package com.dorvotro.api;

import com.dorvotro.CallbackWithRetrofit;
import com.dorvotro.api.entity.JumioDocument;
import com.dorvotro.api.entity.JumioProfileResponse;
import com.dorvotro.api.entity.OAuthAccessGrant;
import com.dorvotro.api.entity.OAuthAccessGrantResponse;
import com.dorvotro.api.entity.PaymentMethod;
import com.dorvotro.api.entity.PaymentMethodsResponse;
import com.dorvotro.api.entity.PhoneNumber;
import com.dorvotro.api.entity.PhoneNumbersResponse;
import com.dorvotro.api.entity.Transfer;
import com.dorvotro.api.entity.User;
import com.dorvotro.api.exception.CoinbaseException;
import com.dorvotro.api.internal.models.address.Address;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.joda.money.Money;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

/**
 * The user's API client. The plain methods block and are meant for ApiTask.call(): they return
 * the answer or throw CoinbaseException with the server's message (IOException when the server
 * cannot be reached). The methods taking a CallbackWithRetrofit queue the call and answer on the
 * callback. A client got with an account id runs the account calls (buy) on that account.
 */
public class ApiClient {

    /** The envelope every answer of these calls comes in. */
    static class Envelope<T> {
        /**
         * Methods typed on Envelope return this field's value; Gson leaves it null when the answer
         * has no data member.
         */
        @SerializedName("data") T data;
    }

    /** The error answer: {"errors": [{"id": ..., "message": ...}]}. */
    static class Errors {
        /**
         * errorMessage reads only the message of the first element.
         */
        static class Error {
            @SerializedName("id") String id;
            @SerializedName("message") String message;
        }

        @SerializedName("errors") List<Error> errors;
    }

    interface Service {
        /**
         * Same path as buyBitcoin, but read through the data envelope into the api entity Transfer
         * rather than the v2 model.
         */
        @POST("v2/accounts/{account_id}/buys")
        Call<Envelope<Transfer>> buy(@Path("account_id") String accountId, @Body Map<String, Object> body);

        @POST("v2/accounts/{account_id}/buys")
        Call<com.dorvotro.v2.models.transfers.Transfer> buyBitcoin(@Path("account_id") String accountId,
                                                                 @Body Map<String, Object> params);

        @POST("v2/accounts/{account_id}/buys/{buy_id}/commit")
        Call<com.dorvotro.v2.models.transfers.Transfer> commitBuyBitcoin(@Path("account_id") String accountId,
                                                                       @Path("buy_id") String buyId);

        @POST("v2/accounts/{account_id}/sells")
        Call<com.dorvotro.v2.models.transfers.Transfer> sellBitcoin(@Path("account_id") String accountId,
                                                                  @Body Map<String, Object> params);

        @POST("v2/accounts/{account_id}/sells/{sell_id}/commit")
        Call<com.dorvotro.v2.models.transfers.Transfer> commitSellBitcoin(@Path("account_id") String accountId,
                                                                        @Path("sell_id") String sellId);

        /**
         * Each account comes back as the v2 model Data inside the envelope.
         */
        @GET("v2/accounts")
        Call<Envelope<List<com.dorvotro.v2.models.account.Data>>> getAccounts();

        /**
         * getUser unwraps this envelope to the User this client acts for.
         */
        @GET("v2/user")
        Call<Envelope<User>> getUser();

        @GET("v2/accounts/{account_id}/transactions")
        Call<com.dorvotro.v2.models.transactions.Transactions> getTransactions(@Path("account_id") String accountId);

        /**
         * Same endpoint as getPaymentMethods below, parsed into the v2 model instead of
         * PaymentMethodsResponse.
         */
        @GET("v2/payment-methods")
        Call<com.dorvotro.v2.models.paymentMethods.PaymentMethods> getPaymentMethodsV2();

        @POST("v2/user/addresses")
        Call<Address> createAddress(@Body Map<String, Object> body);

        @GET("v2/payment-methods")
        Call<PaymentMethodsResponse> getPaymentMethods();

        /**
         * The answer is read whole as PhoneNumbersResponse, with no envelope.
         */
        @GET("v2/user/phone-numbers")
        Call<PhoneNumbersResponse> getPhoneNumbers();

        /**
         * Multipart request: each element of parts becomes one form field, built by
         * createJumioProfile.
         */
        @Multipart
        @POST("v2/user/jumio-profiles")
        Call<Envelope<JumioProfileResponse>> createJumioProfile(@Part List<MultipartBody.Part> parts);

        /**
         * Same path as createJumioProfile, read with GET to list the existing profiles.
         */
        @GET("v2/user/jumio-profiles")
        Call<Envelope<List<JumioProfileResponse>>> getJumioProfiles();

        @GET("v2/jumio-documents")
        Call<Envelope<List<JumioDocument>>> getJumioDocuments();

        @POST("v2/payment-methods/sepa-bank-accounts")
        Call<Envelope<PaymentMethod>> createSepaBankAccount(@Body Map<String, Object> body);

        @POST("v2/payment-methods/ach-bank-accounts")
        Call<Envelope<PaymentMethod>> addBankAccountManual(@Body Map<String, Object> body);

        /**
         * Void calls carry no answer body; callers learn only success or an exception.
         */
        @DELETE("v2/payment-methods/ach-setup-sessions/{session_id}")
        Call<Void> deleteAchSetupSession(@Path("session_id") String sessionId);

        @DELETE("v2/payment-methods/{id}")
        Call<Void> deletePaymentMethod(@Path("id") String id);

        /**
         * kind is a path segment, so one declaration serves both deposits and withdrawals; see
         * deposit and withdraw.
         */
        @POST("v2/accounts/{account_id}/{kind}")
        Call<com.dorvotro.v2.models.transfers.Transfer> fiatTransfer(@Path("account_id") String accountId,
                                                                   @Path("kind") String kind,
                                                                   @Body Map<String, Object> params);

        /**
         * Commits the transfer id that an uncommitted fiatTransfer of the same kind returned.
         */
        @POST("v2/accounts/{account_id}/{kind}/{id}/commit")
        Call<com.dorvotro.v2.models.transfers.Transfer> commitFiatTransfer(@Path("account_id") String accountId,
                                                                         @Path("kind") String kind,
                                                                         @Path("id") String id);

        /**
         * The data is kept as a raw JsonObject; createAchSetupSession reads only its id.
         */
        @POST("v2/payment-methods/ach-setup-sessions")
        Call<Envelope<JsonObject>> createAchSetupSession(@Body Map<String, Object> body);

        @POST("v2/payment-methods/ach-setup-sessions/{session_id}/login")
        Call<Envelope<PaymentMethod>> loginAchSetupSession(@Path("session_id") String sessionId,
                                                           @Body Map<String, Object> body);

        /**
         * Used for bank accounts added by hand; the body is the username and password map from
         * credentials.
         */
        @POST("v2/payment-methods/{id}/verify")
        Call<Envelope<PaymentMethod>> verifyPaymentMethod(@Path("id") String id, @Body Map<String, Object> body);

        @DELETE("v2/user/phone-numbers/{id}")
        Call<Void> deletePhoneNumber(@Path("id") String id);

        /**
         * Unlike the other paths, this one has no v2 prefix.
         */
        @POST("oauth/authorize")
        Call<Envelope<OAuthAccessGrantResponse>> createOAuthAccessGrant(@Body Map<String, Object> body);

        @POST("v2/user/phone-numbers")
        Call<Envelope<PhoneNumber>> addPhoneNumber(@Body Map<String, Object> body);

        @POST("v2/user/phone-numbers/{id}/verify")
        Call<Envelope<PhoneNumber>> verifyPhoneNumber(@Path("id") String id, @Body Map<String, Object> body);
    }

    /**
     * Handed to every callback by enqueue.
     */
    private final Retrofit mRetrofit;
    /**
     * Built once from mRetrofit; each method asks it for a fresh Call, since a Retrofit Call can
     * run only once.
     */
    private final Service mService;
    /**
     * Parses error bodies in errorMessage.
     */
    private final Gson mGson;
    /**
     * Used only by buy; the callback and fiat transfer methods take the account id as an argument
     * instead.
     */
    private final String mAccountId;

    /**
     * Package-private, so clients can only be made from inside com.dorvotro.api.
     */
    ApiClient(Retrofit retrofit, Gson gson, String accountId) {
        mRetrofit = retrofit;
        mService = retrofit.create(Service.class);
        mGson = gson;
        mAccountId = accountId;
    }

    /**
     * Buys on this client's account, as the buy tasks place their orders; with quote true the
     * server only quotes and nothing is bought.
     */
    public Transfer buy(Money amount, String paymentMethodId, boolean quote) throws IOException, CoinbaseException {
        // For 6500 USD with quote false, the body is amount "6500.00", currency "USD",
        // payment_method set to the id and commit true; toPlainString keeps the amount out of
        // exponent notation.
        Map<String, Object> body = new HashMap<>();
        body.put("amount", amount.getAmount().toPlainString());
        body.put("currency", amount.getCurrencyUnit().getCode());
        body.put("payment_method", paymentMethodId);
        body.put("commit", !quote);
        return execute(mService.buy(mAccountId, body)).data;
    }

    public void buyBitcoin(String accountId, HashMap<String, Object> params,
                           CallbackWithRetrofit<com.dorvotro.v2.models.transfers.Transfer> callback) {
        // The answer arrives on the callback; Retrofit's converter serializes the params map as
        // the request body.
        enqueue(mService.buyBitcoin(accountId, params), callback);
    }

    public void commitBuyBitcoin(String accountId, String buyId,
                                 CallbackWithRetrofit<com.dorvotro.v2.models.transfers.Transfer> callback) {
        // Commits the buy with id buyId, such as one buyBitcoin placed uncommitted.
        enqueue(mService.commitBuyBitcoin(accountId, buyId), callback);
    }

    public void sellBitcoin(String accountId, HashMap<String, Object> params,
                            CallbackWithRetrofit<com.dorvotro.v2.models.transfers.Transfer> callback) {
        // Same queue-then-commit flow as buyBitcoin and commitBuyBitcoin, on the sells path.
        enqueue(mService.sellBitcoin(accountId, params), callback);
    }

    public void commitSellBitcoin(String accountId, String sellId,
                                  CallbackWithRetrofit<com.dorvotro.v2.models.transfers.Transfer> callback) {
        enqueue(mService.commitSellBitcoin(accountId, sellId), callback);
    }

    public List<com.dorvotro.v2.models.account.Data> getAccounts() throws IOException, CoinbaseException {
        // A non-2xx answer throws before data is read.
        return execute(mService.getAccounts()).data;
    }

    public User getUser() throws IOException, CoinbaseException {
        return execute(mService.getUser()).data;
    }

    public void getTransactions(String accountId,
                                CallbackWithRetrofit<com.dorvotro.v2.models.transactions.Transactions> callback) {
        enqueue(mService.getTransactions(accountId), callback);
    }

    /**
     * Same name as the blocking getPaymentMethods() but queued, and parsed into the v2 model.
     */
    public void getPaymentMethods(CallbackWithRetrofit<com.dorvotro.v2.models.paymentMethods.PaymentMethods> callback) {
        enqueue(mService.getPaymentMethodsV2(), callback);
    }

    /**
     * Null parts are left out of the request.
     */
    public void createAddress(String line1, String line2, String city, String state, String postalCode,
                              CallbackWithRetrofit<Address> callback) {
        Map<String, Object> body = new HashMap<>();
        // Keys follow the API's snake_case names; for example, postalCode goes out as postal_code.
        body.put("line1", line1);
        body.put("line2", line2);
        body.put("city", city);
        body.put("state", state);
        body.put("postal_code", postalCode);
        enqueue(mService.createAddress(body), callback);
    }

    public PaymentMethodsResponse getPaymentMethods() throws IOException, CoinbaseException {
        // Returns the whole answer rather than an envelope's data, since PaymentMethodsResponse is
        // itself the answer type.
        return execute(mService.getPaymentMethods());
    }

    public PhoneNumbersResponse getPhoneNumbers() throws IOException, CoinbaseException {
        // Like getPaymentMethods, returns the answer type itself with no envelope.
        return execute(mService.getPhoneNumbers());
    }

    /**
     * Sends the params as a multipart form: byte[] values as PNG file parts named after their key,
     * the others as text parts; null values are left out.
     */
    public JumioProfileResponse createJumioProfile(HashMap<String, Object> params) throws IOException, CoinbaseException {
        // For {"front": bytes, "country": "DE"} this adds a file part front.png of type image/png
        // and a text part country=DE; HashMap iteration decides the order of the parts.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            Object value = param.getValue();
            if (value instanceof byte[]) {
                parts.add(MultipartBody.Part.createFormData(param.getKey(), param.getKey() + ".png",
                        RequestBody.create(MediaType.parse("image/png"), (byte[]) value)));
            } else if (value != null) {
                // String.valueOf turns values that are not strings, such as numbers or booleans,
                // into their text.
                parts.add(MultipartBody.Part.createFormData(param.getKey(), String.valueOf(value)));
            }
        }
        return execute(mService.createJumioProfile(parts)).data;
    }

    public List<JumioProfileResponse> getJumioProfiles() throws IOException, CoinbaseException {
        // Lists the user's identity profiles from the envelope's data.
        return execute(mService.getJumioProfiles()).data;
    }

    /** The identity documents accepted in each country. */
    public List<JumioDocument> getJumioDocuments() throws IOException, CoinbaseException {
        return execute(mService.getJumioDocuments()).data;
    }

    public PaymentMethod createSepaBankAccount(String bankName, String iban, String swift) throws IOException, CoinbaseException {
        // Sent as bank_name, iban and swift; the answer is the server's PaymentMethod for the new
        // account.
        Map<String, Object> body = new HashMap<>();
        body.put("bank_name", bankName);
        body.put("iban", iban);
        body.put("swift", swift);
        return execute(mService.createSepaBankAccount(body)).data;
    }

    public PaymentMethod addBankAccountManual(String accountType, String accountNumber, String routingNumber,
                                              String customerName) throws IOException, CoinbaseException {
        // The returned account is the kind that verifyPaymentMethod later verifies by bank
        // sign-in.
        Map<String, Object> body = new HashMap<>();
        body.put("account_type", accountType);
        body.put("account_number", accountNumber);
        body.put("routing_number", routingNumber);
        body.put("customer_name", customerName);
        return execute(mService.addBankAccountManual(body)).data;
    }

    public void deleteAchSetupSession(String sessionId) throws IOException, CoinbaseException {
        // The answer body is ignored; only a failure, raised as an exception, reaches the caller.
        execute(mService.deleteAchSetupSession(sessionId));
    }

    /**
     * Deposits into the fiat account from a bank (amount, currency, payment_method); with commit
     * false the server only quotes it and commitDeposit completes it.
     */
    public com.dorvotro.v2.models.transfers.Transfer deposit(String accountId, Map<String, Object> params)
            throws IOException, CoinbaseException {
        // Returns the whole v2 Transfer answer rather than unwrapping an envelope.
        return execute(mService.fiatTransfer(accountId, "deposits", params));
    }

    public com.dorvotro.v2.models.transfers.Transfer commitDeposit(String accountId, String depositId)
            throws IOException, CoinbaseException {
        // depositId is the id of a deposit made with commit false.
        return execute(mService.commitFiatTransfer(accountId, "deposits", depositId));
    }

    /** Withdraws from the fiat account to a bank, as deposit does. */
    public com.dorvotro.v2.models.transfers.Transfer withdraw(String accountId, Map<String, Object> params)
            throws IOException, CoinbaseException {
        // Same path pattern as deposit, with kind set to withdrawals.
        return execute(mService.fiatTransfer(accountId, "withdrawals", params));
    }

    public com.dorvotro.v2.models.transfers.Transfer commitWithdrawal(String accountId, String withdrawalId)
            throws IOException, CoinbaseException {
        // withdrawalId is the id returned by an uncommitted withdraw.
        return execute(mService.commitFiatTransfer(accountId, "withdrawals", withdrawalId));
    }

    /**
     * Starts linking a bank by signing in to it; the answer's id names the setup session, which
     * deleteAchSetupSession gives up.
     */
    public String createAchSetupSession(String institution) throws IOException, CoinbaseException {
        Map<String, Object> body = new HashMap<>();
        body.put("institution", institution);
        // Reads the id member of the answer's data object as a string; the session's other members
        // are dropped.
        return execute(mService.createAchSetupSession(body)).data.get("id").getAsString();
    }

    /** Signs in to the bank of the setup session; the linked bank account is the answer. */
    public PaymentMethod loginAchSetupSession(String sessionId, String username, String password)
            throws IOException, CoinbaseException {
        // The username and password go in the body through credentials.
        return execute(mService.loginAchSetupSession(sessionId, credentials(username, password))).data;
    }

    /** Verifies a bank account added by hand by signing in to its bank. */
    public PaymentMethod verifyPaymentMethod(String id, String username, String password)
            throws IOException, CoinbaseException {
        return execute(mService.verifyPaymentMethod(id, credentials(username, password))).data;
    }

    /**
     * Shared by loginAchSetupSession and verifyPaymentMethod, so both send the same keys.
     */
    private static Map<String, Object> credentials(String username, String password) {
        Map<String, Object> body = new HashMap<>();
        body.put("username", username);
        body.put("password", password);
        return body;
    }

    public void deletePaymentMethod(String id) throws IOException, CoinbaseException {
        // Any answer body is ignored, but a non-2xx answer still throws CoinbaseException.
        execute(mService.deletePaymentMethod(id));
    }

    public void deletePhoneNumber(String id) throws IOException, CoinbaseException {
        // Same pattern as deletePaymentMethod, on the phone-numbers path.
        execute(mService.deletePhoneNumber(id));
    }

    /**
     * With userConfirmed false the server only describes the grant; true authorizes it.
     */
    public OAuthAccessGrantResponse createOAuthAccessGrant(String responseType, String clientId, String redirectUri,
                                                           String scope, OAuthAccessGrant.Meta meta, String state,
                                                           Boolean userConfirmed) throws IOException, CoinbaseException {
        // All seven keys are put, including userConfirmed as a boxed Boolean that may be null.
        Map<String, Object> body = new HashMap<>();
        body.put("response_type", responseType);
        body.put("client_id", clientId);
        body.put("redirect_uri", redirectUri);
        body.put("scope", scope);
        body.put("meta", meta);
        body.put("state", state);
        body.put("user_confirmed", userConfirmed);
        return execute(mService.createOAuthAccessGrant(body)).data;
    }

    /**
     * Adds the number, unverified, for the country (its two-letter code); the server texts it a
     * code that verifyPhoneNumber takes.
     */
    public PhoneNumber addPhoneNumber(String number, String countryCode) throws IOException, CoinbaseException {
        Map<String, Object> body = new HashMap<>();
        body.put("number", number);
        body.put("country", countryCode);
        return execute(mService.addPhoneNumber(body)).data;
    }

    public PhoneNumber verifyPhoneNumber(String id, String code) throws IOException, CoinbaseException {
        Map<String, Object> body = new HashMap<>();
        // The texted code is sent under the key token.
        body.put("token", code);
        return execute(mService.verifyPhoneNumber(id, body)).data;
    }

    /**
     * The Retrofit is set on the callback before queuing, so the callback already holds it when
     * the answer or failure comes back later.
     */
    private <T> void enqueue(Call<T> call, CallbackWithRetrofit<T> callback) {
        callback.setRetrofit(mRetrofit);
        call.enqueue(callback);
    }

    private <T> T execute(Call<T> call) throws IOException, CoinbaseException {
        // Blocks the calling thread; a server that cannot be reached surfaces here as an
        // IOException.
        Response<T> response = call.execute();
        // isSuccessful is true only for codes 200 to 299; anything else, such as 402 or 500,
        // becomes a CoinbaseException.
        if (!response.isSuccessful()) {
            throw new CoinbaseException(errorMessage(response));
        }
        // For Void calls this is null, and the delete methods discard it.
        return response.body();
    }

    /**
     * The first error message of the answer, or the HTTP status when the body holds none.
     */
    private String errorMessage(Response<?> response) throws IOException {
        // The error body is read once by string(), which consumes it.
        ResponseBody errorBody = response.errorBody();
        if (errorBody != null) {
            try {
                // For example, {"errors":[{"id":"invalid_request","message":"Amount too small"}]}
                // yields "Amount too small"; an empty body parses to null and falls back to the
                // status.
                Errors errors = mGson.fromJson(errorBody.string(), Errors.class);
                // Falls through when the JSON has no errors array, an empty one, or a first error
                // without a message.
                if (errors != null && errors.errors != null && !errors.errors.isEmpty()
                        && errors.errors.get(0).message != null) {
                    return errors.errors.get(0).message;
                }
            } catch (JsonParseException e) {
                // not an error answer of the API; fall back to the status below
            }
        }
        // For example, a 503 answer with an HTML body gives "HTTP 503 Service Unavailable": the
        // status code followed by the reason phrase.
        return "HTTP " + response.code() + " " + response.message();
    }
}
