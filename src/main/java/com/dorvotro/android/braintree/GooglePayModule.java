/*
 * Exposes Google Pay through Braintree to React Native JavaScript as the native module
 * "RNGooglePay". setEnvironment chooses sandbox or production, and that choice is read each time a
 * payments client or payment request is built. isReadyToPay and isReadyToPayWithActiveCard each
 * settle their promise from a Google Pay readiness task. initiatePayment is a two-stage flow: it
 * stores a Braintree fragment, fetches tokenization parameters, and launches the payment sheet.
 * The sheet's result comes back through the activity listener, which tokenizes it on that same
 * fragment, and the nonce listener registered in initiatePayment then resolves the stored promise.
 * All three methods settle the one promise kept through setPromise and getPromise.
 */
package com.dorvotro.android.braintree;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.GooglePayment;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.interfaces.TokenizationParametersListener;
import com.braintreepayments.api.models.GooglePaymentRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.facebook.react.bridge.ActivityEventListener;
import com.facebook.react.bridge.BaseActivityEventListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.IsReadyToPayRequest;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentDataRequest;
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.android.gms.wallet.TransactionInfo;
import com.google.android.gms.wallet.Wallet;
import com.google.android.gms.wallet.WalletConstants;

import java.util.Collection;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GooglePayModule extends BraintreeBaseJavaModule {

    /**
     * Every activity result reaches this listener, but it acts only on the request code that
     * initiatePayment launches with. On success it does not settle the promise itself: tokenizing
     * on mBraintreeFragment makes the nonce listener added in initiatePayment resolve it. A cancel
     * first sends an analytics event, then rejects with USER_CANCEL_ERROR.
     */
    private final ActivityEventListener activityEventListener = new BaseActivityEventListener() {
        @Override
        public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
            switch (requestCode) {
                case LOAD_PAYMENT_DATA_REQUEST_CODE:
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            PaymentData paymentData = PaymentData.getFromIntent(data);
                            // This must be the fragment from the initiatePayment call that opened
                            // the sheet, because that fragment holds the listener that turns the
                            // nonce into the promise result.
                            GooglePayment.tokenize(mBraintreeFragment, paymentData);
                            break;
                        case Activity.RESULT_CANCELED:
                            mBraintreeFragment.sendAnalyticsEvent("google-payment.canceled");
                            getPromise().reject(errorCodes.get("USER_CANCEL_ERROR"), "User canceled the operation");
                            break;
                        case AutoResolveHelper.RESULT_ERROR:
                            final Status status = AutoResolveHelper.getStatusFromIntent(data);
                            // The Google Pay status code is folded into the message. For example,
                            // a status code of 10 gives "loadPaymentData failed. Error code: 10".
                            final String errorMessage = String.format("loadPaymentData failed. Error code: %d", status.getStatusCode());
                            // The rejection code is this literal string rather than an entry
                            // looked up in errorCodes.
                            getPromise().reject("PAYMENT_RESULT_ERROR", errorMessage);
                            break;
                        // Any other result code leaves the stored promise unsettled.
                        default:
                            break;
                    }
            }
        }
    };

    /**
     * Assigned only by initiatePayment and read when the payment sheet returns, so it stays null
     * until the first initiatePayment call.
     */
    private BraintreeFragment mBraintreeFragment;

    private static final String CARD_PAYMENT_TYPE = "CARD";
    private static final String PAYPAL_PAYMENT_TYPE = "PAYPAL";

    private static final String VISA_NETWORK = "visa";
    private static final String MASTERCARD_NETWORK = "mastercard";
    private static final String AMEX_NETWORK = "amex";
    private static final String DISCOVER_NETWORK = "discover";
    private static final String ELO_NETWORK = "elo";

    /**
     * This ties the launch in initiatePayment to the branch in onActivityResult, so both places
     * must use the same value.
     */
    private static final int LOAD_PAYMENT_DATA_REQUEST_CODE = 991;

    /**
     * Sandbox until setEnvironment runs. Because it is read at each request, a change affects only
     * calls made afterwards.
     */
    private int mEnvironment = WalletConstants.ENVIRONMENT_SANDBOX;

    public GooglePayModule(ReactApplicationContext reactContext) {
        super(reactContext);
        // Registering here routes payment-sheet results to this module for its whole lifetime.
        reactContext.addActivityEventListener(activityEventListener);
    }

    @Override
    public String getName() {
        // JavaScript looks the module up under this name.
        return "RNGooglePay";
    }

    @ReactMethod
    public void setEnvironment(String environment) {
        // The comparison ignores case, so "production" and "Production" both select production,
        // while any other value, such as "live" or "test", selects sandbox. Locale.ROOT keeps the
        // uppercasing independent of the device language.
        mEnvironment = "PRODUCTION".equals(environment.toUpperCase(Locale.ROOT))
                ? WalletConstants.ENVIRONMENT_PRODUCTION
                : WalletConstants.ENVIRONMENT_SANDBOX;
    }

    @ReactMethod
    public void isReadyToPay(final Promise promise) {
        try {
            // The completion callbacks settle whatever getPromise() returns when they fire, not
            // the promise argument directly.
            setPromise(promise);

            // Allows plain and tokenized cards. Unlike isReadyToPayWithActiveCard, it does not
            // require an existing payment method.
            IsReadyToPayRequest request = IsReadyToPayRequest.newBuilder()
                    .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_CARD)
                    .addAllowedPaymentMethod(WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)
                    .build();

            // If the current activity is not a FragmentActivity, the cast throws
            // ClassCastException, which the outer catch turns into a BRAINTREE_SDK_ERROR
            // rejection.
            Task<Boolean> task = Wallet.getPaymentsClient(
                    (FragmentActivity) getCurrentActivity(),
                    new Wallet.WalletOptions.Builder().setEnvironment(mEnvironment).build()
            ).isReadyToPay(request);

            task.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                public void onComplete(Task<Boolean> task) {
                    try {
                        // getResult rethrows a failed API call as ApiException, which becomes a
                        // BRAINTREE_SDK_ERROR rejection.
                        boolean result = task.getResult(ApiException.class);
                        getPromise().resolve(result);
                    } catch (ApiException e) {
                        getPromise().reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
                    }
                }
            });
        } catch (Exception e) {
            getPromise().reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
        }
    }

    @ReactMethod
    public void isReadyToPayWithActiveCard(String authorization, final ReadableMap options, final Promise promise) {
        try {
            setPromise(promise);

            // This fragment stays local and is not stored in mBraintreeFragment, so it cannot
            // replace the fragment that a pending initiatePayment will tokenize on.
            BraintreeFragment fragment = createBraintreeFragment(authorization);
            // The card networks arrive asynchronously from Braintree, so the whole readiness
            // request is built inside this callback.
            GooglePayment.getTokenizationParameters(fragment, new TokenizationParametersListener() {
                @Override
                public void onResult(PaymentMethodTokenizationParameters parameters, Collection<Integer> allowedNetworks) {
                    try {
                        JSONObject params = new JSONObject();
                        // Converts Braintree's integer networks into the Google Pay network names
                        // that allowedCardNetworks expects.
                        JSONArray allowedNetworksArray = buildCardNetworks(allowedNetworks);

                        try {
                            // Builds a Google Pay API 2.0 readiness request.
                            // existingPaymentMethodRequired asks whether the user already has a
                            // usable card. Prepaid cards default to off and credit cards to on,
                            // and the options can override both.
                            params
                                    .put("apiVersion", 2)
                                    .put("apiVersionMinor", 0)
                                    .put("existingPaymentMethodRequired", true)
                                    .put("allowedPaymentMethods", new JSONArray()
                                            .put(new JSONObject()
                                                    .put("type", CARD_PAYMENT_TYPE)
                                                    .put("parameters", new JSONObject()
                                                            .put("allowedAuthMethods", new JSONArray()
                                                                    .put("PAN_ONLY")
                                                                    .put("CRYPTOGRAM_3DS"))
                                                            .put("allowedCardNetworks", allowedNetworksArray)
                                                            .put("allowPrepaidCards", false)
                                                            .put("allowCreditCards", true)
                                                    )
                                            )
                                    );

                            // Index 0 is the single CARD entry built just above, so the option
                            // overrides that entry's default.
                            if (options.hasKey("allowCreditCards")) {
                                params
                                        .getJSONArray("allowedPaymentMethods")
                                        .getJSONObject(0)
                                        .getJSONObject("parameters")
                                        .put("allowCreditCards", options.getBoolean("allowCreditCards"));
                            }
                            if (options.hasKey("allowPrepaidCards")) {
                                params
                                        .getJSONArray("allowedPaymentMethods")
                                        .getJSONObject(0)
                                        .getJSONObject("parameters")
                                        .put("allowPrepaidCards", options.getBoolean("allowPrepaidCards"));
                            }
                        } catch (JSONException e) {
                            getPromise().reject(errorCodes.get("JSON_PARSE_ERROR"), e);
                        }

                        // The readiness request is parsed from the JSON assembled above.
                        IsReadyToPayRequest request = (IsReadyToPayRequest.fromJson(params.toString()));
                        PaymentsClient client = createPaymentsClient();
                        Task<Boolean> task = client.isReadyToPay(request);

                        task.addOnCompleteListener(new OnCompleteListener<Boolean>() {
                            public void onComplete(Task<Boolean> task) {
                                try {
                                    Boolean result = task.getResult(ApiException.class);
                                    getPromise().resolve(result);
                                } catch (ApiException e) {
                                    getPromise().reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
                                }
                            }
                        });
                    } catch (Exception e) {
                        getPromise().reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
                    }
                }
            });
        } catch (Exception e) {
            getPromise().reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
        }
    }

    /**
     * Only the first stage of a payment runs here. The promise is resolved later with the nonce
     * string, after the sheet returns and tokenization succeeds.
     */
    @ReactMethod
    public void initiatePayment(String authorization, final ReadableMap options, final Promise promise) {
        try {
            setPromise(promise);

            // Kept in a field because the activity-result handler tokenizes on it. Each call
            // replaces the fragment from the previous call.
            mBraintreeFragment = createBraintreeFragment(authorization);
            mBraintreeFragment.addListener(new PaymentMethodNonceCreatedListener() {
                @Override
                public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                    try {
                        getPromise().resolve(paymentMethodNonce.getNonce());
                    } catch (Exception e) {
                        getPromise().reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
                    }
                }
            });

            // amount and currencyCode are passed through as given (for example "10.00" and "USD"),
            // and the price is marked final. The defaults skip email, phone and shipping, require
            // a minimal billing address, and refuse prepaid cards. The environment string is taken
            // from mEnvironment so that it matches the payments client built later.
            final GooglePaymentRequest googlePaymentRequest = new GooglePaymentRequest()
                    .transactionInfo(TransactionInfo.newBuilder()
                            .setTotalPrice(options.getString("amount"))
                            .setCurrencyCode(options.getString("currencyCode"))
                            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
                            .build())
                    .emailRequired(false)
                    .phoneNumberRequired(false)
                    .shippingAddressRequired(false)
                    .billingAddressRequired(true)
                    .allowPrepaidCards(false)
                    .environment(mEnvironment == WalletConstants.ENVIRONMENT_PRODUCTION ? "PRODUCTION" : "TEST")
                    .billingAddressFormat(WalletConstants.BILLING_ADDRESS_FORMAT_MIN);

            // Each option overrides its default only when the key is present. allowCreditCards has
            // no setter here and is patched into the JSON later instead.
            if (options.hasKey("googleMerchantId")) {
                googlePaymentRequest.googleMerchantId(options.getString("googleMerchantId"));
            }
            if (options.hasKey("emailRequired")) {
                googlePaymentRequest.emailRequired(options.getBoolean("emailRequired"));
            }
            if (options.hasKey("phoneNumberRequired")) {
                googlePaymentRequest.phoneNumberRequired(options.getBoolean("phoneNumberRequired"));
            }
            if (options.hasKey("shippingAddressRequired")) {
                googlePaymentRequest.shippingAddressRequired(options.getBoolean("shippingAddressRequired"));
            }
            if (options.hasKey("allowPrepaidCards")) {
                googlePaymentRequest.allowPrepaidCards(options.getBoolean("allowPrepaidCards"));
            }

            // The rest of the request is assembled, and the sheet launched, only after Braintree
            // supplies tokenization parameters and allowed networks.
            GooglePayment.getTokenizationParameters(mBraintreeFragment, new TokenizationParametersListener() {
                @Override
                public void onResult(PaymentMethodTokenizationParameters parameters, Collection<Integer> allowedNetworks) {
                    // The gateway tokenization spec built from Braintree's parameters tells Google
                    // Pay how to tokenize the card for Braintree.
                    googlePaymentRequest.setTokenizationSpecificationForType(
                            CARD_PAYMENT_TYPE,
                            getTokenizationSpecificationFromParameters(parameters)
                    );

                    JSONArray allowedNetworksArray = buildCardNetworks(allowedNetworks);

                    // Must run after the networks are known, because
                    // buildCardPaymentMethodParameters may copy them into the request.
                    googlePaymentRequest.setAllowedPaymentMethod(
                            CARD_PAYMENT_TYPE,
                            buildCardPaymentMethodParameters(googlePaymentRequest, allowedNetworksArray)
                    );

                    JSONObject params;

                    try {
                        // The request is serialized so that allowCreditCards can be written into
                        // the first allowedPaymentMethods entry, the CARD entry.
                        params = new JSONObject(googlePaymentRequest.toJson());
                        if (options.hasKey("allowCreditCards")) {
                            params
                                    .getJSONArray("allowedPaymentMethods")
                                    .getJSONObject(0)
                                    .getJSONObject("parameters")
                                    .put("allowCreditCards", options.getBoolean("allowCreditCards"));
                        }
                    } catch (Exception e) {
                        getPromise().reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
                        // Returning stops the sheet from being launched after the promise has
                        // already been rejected.
                        return;
                    }

                    PaymentDataRequest request = PaymentDataRequest.fromJson((params.toString()));
                    PaymentsClient client = createPaymentsClient();

                    // Only a non-null request is launched.
                    if (request != null) {
                        // Shows the Google Pay sheet in the current activity. Its outcome arrives
                        // in onActivityResult under LOAD_PAYMENT_DATA_REQUEST_CODE.
                        AutoResolveHelper.resolveTask(
                                client.loadPaymentData(request),
                                getCurrentActivity(),
                                LOAD_PAYMENT_DATA_REQUEST_CODE
                        );
                    }
                }
            });
        } catch (Exception e) {
            getPromise().reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
        }
    }

    /**
     * Reads mEnvironment on every call, so each client reflects the latest setEnvironment.
     */
    private PaymentsClient createPaymentsClient() {
        return Wallet.getPaymentsClient(
                getCurrentActivity(),
                new Wallet.WalletOptions.Builder()
                        .setEnvironment(mEnvironment)
                        .build()
        );
    }

    /**
     * Builds a gateway tokenization spec of the form {"type":"PAYMENT_GATEWAY","parameters":{...}}
     * from Braintree's key-value parameters. Each value is wrapped with JSONObject.wrap, and a key
     * whose put throws is skipped, so the remaining parameters are still returned.
     */
    private JSONObject getTokenizationSpecificationFromParameters(PaymentMethodTokenizationParameters params) {
        JSONObject tokenizationSpecification = new JSONObject();
        JSONObject tokenizationParametersJson = new JSONObject();

        for (String key: params.getParameters().keySet()) {
            try {
                tokenizationParametersJson.put(key, JSONObject.wrap(params.getParameters().get(key)));
            } catch (JSONException e) {
                //no-op
            }
        }

        try {
            tokenizationSpecification.put("type", "PAYMENT_GATEWAY");
            tokenizationSpecification.put("parameters", tokenizationParametersJson);
        } catch (JSONException e) {
            //no-op
        }

        return tokenizationSpecification;
    }

    /**
     * Maps Google Pay network constants to their names in input order. Unrecognized values are
     * dropped, empty input gives an empty array, and duplicate input values give duplicate names.
     */
    private static JSONArray buildCardNetworks(Collection<Integer> networks) {
        JSONArray allowedNetworks = new JSONArray();

        for (Integer network: networks) {
            switch (network) {
                case WalletConstants.CARD_NETWORK_VISA:
                    allowedNetworks.put("VISA");
                    break;
                case WalletConstants.CARD_NETWORK_MASTERCARD:
                    allowedNetworks.put("MASTERCARD");
                    break;
                case WalletConstants.CARD_NETWORK_AMEX:
                    allowedNetworks.put("AMEX");
                    break;
                case WalletConstants.CARD_NETWORK_DISCOVER:
                    allowedNetworks.put("DISCOVER");
                    break;
                case WalletConstants.CARD_NETWORK_JCB:
                    allowedNetworks.put("JCB");
                    break;
                // Elo network
                case 1001:
                    allowedNetworks.put("ELO");
                    allowedNetworks.put("ELO_DEBIT");
                    break;
                default:
                    break;
            }
        }

        return allowedNetworks;
    }

    /**
     * Auth methods and networks are filled in only when the request has no card networks for CARD.
     * In that case existing auth methods are kept, or PAN_ONLY and CRYPTOGRAM_3DS are used by
     * default, and the Braintree networks are applied. The values the request then holds are
     * copied into a parameters object for setAllowedPaymentMethod.
     */
    private static JSONObject buildCardPaymentMethodParameters(GooglePaymentRequest googlePaymentRequest, JSONArray allowedNetworksArray) {
        JSONObject params = new JSONObject();

        try {
            if (googlePaymentRequest.getAllowedCardNetworksForType(CARD_PAYMENT_TYPE) == null) {
                if (googlePaymentRequest.getAllowedAuthMethodsForType(CARD_PAYMENT_TYPE) == null) {
                    googlePaymentRequest.setAllowedAuthMethods(
                        CARD_PAYMENT_TYPE,
                        new JSONArray()
                                .put("PAN_ONLY")
                                .put("CRYPTOGRAM_3DS")
                    );
                } else {
                    googlePaymentRequest.setAllowedAuthMethods(
                        CARD_PAYMENT_TYPE,
                        googlePaymentRequest.getAllowedAuthMethodsForType(CARD_PAYMENT_TYPE)
                    );
                }
                googlePaymentRequest.setAllowedCardNetworks(CARD_PAYMENT_TYPE, allowedNetworksArray);
            }

            params
                    .put("billingAddressRequired", googlePaymentRequest.isBillingAddressRequired())
                    .put("allowPrepaidCards", googlePaymentRequest.getAllowPrepaidCards())
                    .put("allowedAuthMethods", googlePaymentRequest.getAllowedAuthMethodsForType(CARD_PAYMENT_TYPE))
                    .put("allowedCardNetworks", googlePaymentRequest.getAllowedCardNetworksForType(CARD_PAYMENT_TYPE));

            // initiatePayment always sets billingAddressRequired to true and offers no option to
            // change it, so in that flow these billing-address parameters are always included.
            if (googlePaymentRequest.isBillingAddressRequired()) {
                params.put(
                        "billingAddressParameters",
                        new JSONObject()
                                .put("format", googlePaymentRequest.billingAddressFormatToString())
                                .put("phoneNumberRequired", googlePaymentRequest.isPhoneNumberRequired())
                );
            }
        } catch (JSONException e) {
            // no action necessary
        }

        return params;
    }
}
