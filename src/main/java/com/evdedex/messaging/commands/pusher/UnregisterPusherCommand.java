/*
 * Unregisters the device from push notifications for one brand and reports the outcome to an
 * optional listener. execute checks the stored registration flag, the push platform and the
 * unregister type, and returns success early when there is nothing to undo. It then resolves the
 * pusher domain, app id and consumer id, stores app id and consumer id in preferences, and picks
 * the endpoint. runUnregisterPush sends the request at once on a full logout, or once a connection
 * is available otherwise. requestCallback clears the registered flag on success or retries a
 * failed full logout.
 */
package com.evdedex.messaging.commands.pusher;

import android.text.TextUtils;

import com.evdedex.infra.Command;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.InternetConnectionService;
import com.evdedex.infra.PushUnregisterType;
import com.evdedex.infra.auth.LPAuthenticationType;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.network.http.requests.UnregisterPushRequest;
import com.evdedex.infra.preferences.PushMessagePreferences;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.model.SynchronizedInternetConnectionCallback;

import java.util.List;
import java.util.Objects;

public class UnregisterPusherCommand implements Command {

    private static final String TAG = "UnregisterPusherCommand";
    /**
     * Extra attempts allowed after a failed full-logout request; with logoutRetry starting at 0,
     * up to 3 retries follow the first request, so at most 4 requests are sent.
     */
    private static final int MAX_RETRY_NUMBER = 3;

    private static final String PUSHER_UNREGISTER_URL = "https://%s/api/account/%s/device/unregister?v=2.0";
    /**
     * Same path without the version query, used only on a full logout of an account that is not
     * authenticated.
     */
    private static final String UN_AUTH_PUSHER_UNREGISTER_URL = "https://%s/api/account/%s/device/unregister";
    private String mBrandId;
    private String pusherURL;
    private String mAppId;
    /**
     * Counts retries made by requestCallback.onError; it is set to 0 only in the constructor, so
     * one instance never exceeds MAX_RETRY_NUMBER retries in total.
     */
    private int logoutRetry;
    /**
     * Set only by the three-argument constructor; otherwise it is filled from pusherHelper during
     * execute.
     */
    private String consumerId;
    private boolean isFullLogout;
    private ICallback<Void, Exception> listener;
    private PushUnregisterType unregisterType;
    private PusherHelper pusherHelper;
    private final Messaging mMessagingController;

    public UnregisterPusherCommand(Messaging messagingController, String brandId, String appId, PushUnregisterType unregisterType, ICallback<Void, Exception> listener, boolean isFullLogout) {
        mMessagingController = messagingController;
        mBrandId = brandId;
        mAppId = appId;
        this.listener = listener;
        this.isFullLogout = isFullLogout;
        this.unregisterType = unregisterType;
        logoutRetry = 0;
    }

    /**
     * Deferred form with an empty app id, no listener and no full logout, so execute reads the
     * saved app id and, when this consumerId is non-empty, records it under the consumer
     * unregister key.
     */
    public UnregisterPusherCommand(Messaging messagingController,String brandId, final String consumerId) {
        this(messagingController, brandId, "", null, null, false);
        this.consumerId = consumerId;
    }

    @Override
    public void execute() {
        // Created on each execute; runUnregisterPush and requestCallback rely on it being set here
        // first.
        pusherHelper = new PusherHelper(mBrandId, mMessagingController);
        boolean isRegistered = PreferenceManager.getInstance().getBooleanValue("IS_PUSHER_REGISTERED_PREFERENCE_KEY", mBrandId, false);

        // check if need to send unregister push to backEnd
        if (!isRegistered ||
                TextUtils.isEmpty(PushMessagePreferences.INSTANCE.getPushPlatform()) ||
                (unregisterType == PushUnregisterType.NONE && Objects.equals(pusherHelper.getAuthType(), LPAuthenticationType.AUTH.name()))) {
            // Nothing to undo counts as success: not registered, no push platform stored, or an
            // unregister type of NONE while the auth type is AUTH.
            notifySuccess();
            return;
        }

        LPLog.INSTANCE.i(TAG, "execute unregister for brandId " + mBrandId);

        String pusherDomain = pusherHelper.getPusherDomain();

        if (TextUtils.isEmpty(pusherDomain)) {
            LPLog.INSTANCE.w(TAG, "pusherDomain does not exists. Quit unregister push");
            notifySuccess();
            return;
        }

        // An empty app id with a known consumer is the deferred constructor path: the app id comes
        // from an earlier save, and the recorded consumer entry is removed again in
        // requestCallback.onSuccess.
        if (TextUtils.isEmpty(mAppId) && !TextUtils.isEmpty(consumerId)) {
            // use the saved appId and save the consumerId for a later unregister
            mAppId = PreferenceManager.getInstance().getStringValue("APP_ID_PREFERENCE_KEY",
                    mBrandId, "");
            PreferenceManager.getInstance().setStringValue("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY",
                    mBrandId, consumerId);
        } else {
            // save the appId for a later unregister
            PreferenceManager.getInstance().setStringValue("APP_ID_PREFERENCE_KEY", mBrandId, mAppId);
        }

        // The unversioned endpoint needs a full logout and an account that exists and is not
        // authenticated; a missing account or a partial logout takes the versioned one.
        if (isFullLogout && (mMessagingController.mAccountsController.getAccount(mBrandId) != null && !mMessagingController.mAccountsController.getAccount(mBrandId).isAuthenticated())) {
            pusherURL = String.format(UN_AUTH_PUSHER_UNREGISTER_URL, pusherDomain, mBrandId);
        } else {
            pusherURL = String.format(PUSHER_UNREGISTER_URL, pusherDomain, mBrandId);
        }
        if (TextUtils.isEmpty(consumerId)) {
            consumerId = pusherHelper.getConsumerId();
        }

        // Without a consumer id no request is sent; the listener hears success only on a full
        // logout and is otherwise not called at all.
        if (TextUtils.isEmpty(consumerId)) {
            LPLog.INSTANCE.w(TAG, "onResult: Cannot get consumerId. Quit unregister push");
            if (listener != null && isFullLogout) {
                listener.onSuccess(null);
            }
        } else {
            // Run the unregister request
            runUnregisterPush();
        }
    }

    private void notifySuccess() {
        if (listener != null) {
            listener.onSuccess(null);
        }
    }

    /**
     * Both branches build the same request with requestCallback, so success and retry handling are
     * shared.
     */
    private void runUnregisterPush() {
        List<String> certificatePinningKeys = pusherHelper.getCertificatePinningKeys();
        String pushPlatform = PushMessagePreferences.INSTANCE.getPushPlatform();

        if (isFullLogout) {
            LPLog.INSTANCE.d(TAG, "run: Unregister push immediately");

            // A full logout does not wait for connectivity: with no network it fails at once
            // through the listener, bypassing requestCallback, so no retry happens.
            if (InternetConnectionService.isNetworkAvailable()) {
                new UnregisterPushRequest(pusherURL, consumerId, mAppId, pushPlatform, pusherHelper.getAuthType(), certificatePinningKeys)
                        .setUnregisterType(unregisterType).setCallback(requestCallback).execute();
            } else {
                if (listener != null) {
                    listener.onError(new Exception("No network available"));
                }
            }
        } else {
            // Outside a full logout the request waits inside
            // SynchronizedInternetConnectionCallback until a connection is available.
            new SynchronizedInternetConnectionCallback(() -> {
                LPLog.INSTANCE.d(TAG, "run: Unregister push for consumerId: " + LPLog.INSTANCE.mask(consumerId));

                new UnregisterPushRequest(pusherURL, consumerId, mAppId, pushPlatform, pusherHelper.getAuthType(), certificatePinningKeys)
                        .setUnregisterType(unregisterType).setCallback(requestCallback).execute();
            }).execute();
        }
    }

    /**
     * A field initializer runs before either constructor body, so this callback exists before
     * execute; it reads mBrandId and listener when it is called.
     */
    private ICallback<Void, Exception> requestCallback = new ICallback<Void, Exception>() {
        @Override
        public void onSuccess(Void result) {
            // Clearing the flag makes a later execute return early at the registration check.
            PreferenceManager.getInstance().setBooleanValue("IS_PUSHER_REGISTERED_PREFERENCE_KEY", mBrandId, false);
            PreferenceManager.getInstance().remove("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", mBrandId);
            if (listener != null) {
                listener.onSuccess(result);
            }
        }

        @Override
        public void onError(Exception exception) {
            // Only full logouts retry: failures seen with logoutRetry at 0, 1 and 2 each resend
            // through runUnregisterPush, and a failure with logoutRetry at 3 reaches the listener.
            if (isFullLogout && logoutRetry < MAX_RETRY_NUMBER) {
                logoutRetry++;
                LPLog.INSTANCE.w(TAG, "Unregister pusher retry #: " + logoutRetry, exception);
                runUnregisterPush();
            } else {
                LPLog.INSTANCE.e(TAG, ErrorCode.ERR_00000148, "Failed to unregister pusher", exception);
                if (listener != null) {
                    listener.onError(exception);
                }
            }
        }
    };
}
