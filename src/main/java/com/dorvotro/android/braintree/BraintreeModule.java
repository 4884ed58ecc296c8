/*
 * Exposes Braintree PayPal billing agreements and device data collection to JavaScript as the
 * "BRAINTREE" module. Each React method first stores its promise, then builds a BraintreeFragment
 * for the current activity from the given token. Cancel and SDK-error listeners on that fragment
 * reject the stored promise. requestBillingAgreement adds a nonce listener that resolves with the
 * nonce and PayPal payer details, and collectDeviceData flattens the collected JSON into a map.
 * Since one promise field is shared, a result that arrives late settles whatever promise the
 * latest call stored.
 */
package com.dorvotro.android.braintree;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.DataCollector;
import com.braintreepayments.api.PayPal;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeResponseListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.PayPalAccountNonce;
import com.braintreepayments.api.models.PayPalRequest;
import com.braintreepayments.api.models.PaymentMethodNonce;
import com.braintreepayments.api.models.PostalAddress;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class BraintreeModule extends ReactContextBaseJavaModule {

    /**
     * Same codes as BraintreeBaseJavaModule plus JSON_PARSE_ERROR, exported under ERROR_CODES by
     * getConstants.
     */
    protected final HashMap<String, String> errorCodes = new HashMap<String, String>() {
        {
            put("INITIALIZATION_ERROR", "initialization_error");
            put("BRAINTREE_SDK_ERROR", "braintree_sdk_error");
            put("USER_CANCEL_ERROR", "user_cancel_error");
            put("JSON_PARSE_ERROR", "json_parse_error");
        }
    };

    /**
     * Listeners read this field when they fire, not when they are added.
     */
    private Promise mPromise;

    public BraintreeModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public Map<String, Object> getConstants() {
        return new HashMap<String, Object>() {{
            put("ERROR_CODES", errorCodes);
        }};
    }

    protected void storePromise(Promise promise) {
        mPromise = promise;
    }

    protected BraintreeFragment createBraintreeFragment(String token) throws InvalidArgumentException {
        FragmentActivity activity = (FragmentActivity) getCurrentActivity();

        // With no current activity, the stored promise is rejected with the initialization code
        // and null is returned.
        if (activity == null) {
            mPromise.reject(errorCodes.get("INITIALIZATION_ERROR"), "Something went wrong. No Activity found.");
            return null;
        }

        BraintreeFragment braintreeFragment = BraintreeFragment.newInstance(activity, token);

        braintreeFragment.addListener(new BraintreeCancelListener() {
            @Override
            public void onCancel(int requestCode) {
                mPromise.reject(errorCodes.get("USER_CANCEL_ERROR"), "User canceled the operation");
            }
        });

        braintreeFragment.addListener(new BraintreeErrorListener() {
            @Override
            public void onError(Exception e) {
                // Only an ErrorWithResponse rejects, with its error response as the message. Other
                // exception types leave the promise unsettled.
                if (e instanceof ErrorWithResponse) {
                    ErrorWithResponse error = (ErrorWithResponse) e;
                    String errorString = error.getErrorResponse();
                    mPromise.reject(errorCodes.get("BRAINTREE_SDK_ERROR"), errorString);
                }
            }
        });

        return braintreeFragment;
    }

    @ReactMethod
    public void requestBillingAgreement(String token, ReadableMap options, Promise promise) {
        try {
            // The promise has to be stored before createBraintreeFragment, because that method and
            // its listeners reject through mPromise.
            storePromise(promise);

            BraintreeFragment braintreeFragment = createBraintreeFragment(token);

            braintreeFragment.addListener(new PaymentMethodNonceCreatedListener(){
                @Override
                public void onPaymentMethodNonceCreated(PaymentMethodNonce paymentMethodNonce) {
                    WritableMap map = Arguments.createMap();
                    // Every nonce type yields payment_method_nonce. The payer and address fields
                    // below are added only for a PayPalAccountNonce.
                    map.putString("payment_method_nonce", paymentMethodNonce.getNonce());
                    if (paymentMethodNonce instanceof PayPalAccountNonce) {
                        PayPalAccountNonce payPalAccountNonce = (PayPalAccountNonce) paymentMethodNonce;
                        PostalAddress postalAddress = payPalAccountNonce.getBillingAddress();
                        map.putString("payer_id", payPalAccountNonce.getPayerId());
                        map.putString("postal_code", postalAddress.getPostalCode());
                        map.putString("line_1", postalAddress.getStreetAddress());
                        map.putString("city", postalAddress.getLocality());
                        map.putString("state", postalAddress.getRegion());
                        map.putString("country", postalAddress.getCountryCodeAlpha2());
                        // The names are joined with one space, so first "X" and last "Y" give "X
                        // Y". A null name becomes the text "null" through string concatenation.
                        map.putString("owner_name", payPalAccountNonce.getFirstName() + ' ' + payPalAccountNonce.getLastName());
                        map.putString("email", payPalAccountNonce.getEmail());
                    }
                    mPromise.resolve(map);
                }
            });

            // Each option is applied only when its key is present. An absent key keeps the
            // PayPalRequest default.
            PayPalRequest request = new PayPalRequest();
            if(options.hasKey("billingAgreementDescription")) {
                request.billingAgreementDescription(options.getString("billingAgreementDescription"));
            }
            if(options.hasKey("currency")) {
                request.currencyCode(options.getString("currency"));
            }
            if(options.hasKey("displayName")) {
                request.displayName(options.getString("displayName"));
            }
            if(options.hasKey("localeCode")) {
                request.localeCode(options.getString("localeCode"));
            }

            // Starts the PayPal flow. The outcome arrives later through the fragment's listeners,
            // not as a return value.
            PayPal.requestBillingAgreement(braintreeFragment, request);
        }
        catch (Exception e) {
            // An exception thrown during setup, such as InvalidArgumentException from fragment
            // creation, rejects the stored promise with the SDK error code.
            mPromise.reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
        }
    }

    @ReactMethod
    public void collectDeviceData(String token, Promise promise){
        try {
            storePromise(promise);

            BraintreeFragment braintreeFragment = createBraintreeFragment(token);


            // This callback runs after collectDeviceData has returned. It needs its own try/catch
            // because the outer block no longer covers it.
            DataCollector.collectDeviceData(braintreeFragment, new BraintreeResponseListener<String>() {
                @Override
                public void onResponse(String deviceData) {
                    try {
                        JSONObject deviceDataJsonObj = new JSONObject(deviceData);
                        WritableMap deviceDataMap = Arguments.createMap();

                        // Only String and Integer values are copied; other JSON types such as
                        // booleans, doubles, longs, nested objects and arrays are dropped. For
                        // example, {"a":"x","n":5,"f":true} resolves to a = "x" and n = 5, without
                        // f.
                        for (Iterator<String> it = deviceDataJsonObj.keys(); it.hasNext(); ) {
                            String key = it.next();
                            Object dataValue = deviceDataJsonObj.get(key);
                            if (dataValue instanceof String) {
                                deviceDataMap.putString(key, (String) dataValue);
                            } else if ( dataValue instanceof Integer ) {
                                deviceDataMap.putInt(key, (Integer) dataValue);
                            }
                        }

                        mPromise.resolve(deviceDataMap);
                    }
                    catch (Exception e) {
                        // Malformed device data or a failing put rejects the stored promise with
                        // the SDK error code.
                        mPromise.reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
                    }
                }
            });
        }
        catch (Exception e) {
            mPromise.reject(errorCodes.get("BRAINTREE_SDK_ERROR"), e);
        }
    }

    @Override
    public String getName() {
        // JavaScript looks this module up by this name.
        return "BRAINTREE";
    }
}
