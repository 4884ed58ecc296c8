/*
 * Shared plumbing for React Native modules built on Braintree: one stored Promise, the error codes
 * exported to JavaScript, and a factory that builds a BraintreeFragment for the current activity.
 * A subclass stores its call's promise with setPromise and then calls createBraintreeFragment. The
 * cancel and error listeners attached there read mPromise when they fire, so they settle whichever
 * promise was set last.
 */
package com.dorvotro.android.braintree;

import androidx.fragment.app.FragmentActivity;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.exceptions.ErrorWithResponse;
import com.braintreepayments.api.exceptions.InvalidArgumentException;
import com.braintreepayments.api.interfaces.BraintreeCancelListener;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;

import java.util.HashMap;
import java.util.Map;

public abstract class BraintreeBaseJavaModule extends ReactContextBaseJavaModule {

    /**
     * Keys are the names JavaScript sees under ERROR_CODES. Values are the codes passed to
     * Promise.reject.
     */
    protected final HashMap<String, String> errorCodes = new HashMap<String, String>() {
        {
            put("INITIALIZATION_ERROR", "initialization_error");
            put("BRAINTREE_SDK_ERROR", "braintree_sdk_error");
            put("USER_CANCEL_ERROR", "user_cancel_error");
        }
    };

    /**
     * Only one promise is held, and each setPromise call replaces the previous one.
     */
    private Promise mPromise;

    public BraintreeBaseJavaModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public Map<String, Object> getConstants() {
        // A new map is built on each call, but it holds this errorCodes map itself rather than a
        // copy.
        return new HashMap<String, Object>() {{
            put("ERROR_CODES", errorCodes);
        }};
    }

    protected void setPromise(Promise promise) {
        mPromise = promise;
    }

    protected Promise getPromise() {
        return mPromise;
    }

    protected BraintreeFragment createBraintreeFragment(String token) throws InvalidArgumentException {
        FragmentActivity activity = (FragmentActivity) getCurrentActivity();

        // With no current activity, the stored promise is rejected with the initialization code
        // and null is returned. setPromise must therefore be called first.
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

}
