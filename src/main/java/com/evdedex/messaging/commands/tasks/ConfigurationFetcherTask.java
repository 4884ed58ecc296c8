/*
 * Checks the downloaded configuration JSON for the brand before connecting. execute requests it
 * from the leCdnDomain service URL with the account's certificate pinning keys. On a non-empty
 * response it stores the photo sharing flag, caches the minimum SDK version in the connection
 * params cache, and fails the task if the running SDK is below that version. Empty responses,
 * parse failures and request errors other than SSL peer verification let the connection continue
 * with success.
 */
package com.evdedex.messaging.commands.tasks;

import android.text.TextUtils;

import com.evdedex.infra.ICallback;
import com.evdedex.infra.log.LPLog;
import com.evdedex.infra.managers.PreferenceManager;
import com.evdedex.infra.network.http.requests.ConfigurationRequest;
import com.evdedex.infra.utils.VersionUtils;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;
import com.evdedex.messaging.controller.AccountsController;
import com.evdedex.messaging.model.AmsConnectionAnalytics;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 1. Fetching configuration JSON from LE CDN.
 * 2. check minimal SDK needed version
 */
public class ConfigurationFetcherTask extends BaseAmsAccountConnectionTask {
    private final static String TAG = "ConfigurationFetcherTask";

    private static final String VERSION_ELEMENT = "android_SDK_min_version";
    private static final String PHOTO_SHARING_ENABLED_ELEMENT = "enablePhotoSharing";

    private final AccountsController mAccountsController;

    public ConfigurationFetcherTask(AccountsController accountsController) {
        mAccountsController = accountsController;
    }

    @Override
    public void execute() {
        LPLog.INSTANCE.d(TAG, "Running configuration check task...");
        AmsConnectionAnalytics.configurationFetcherTaskStart();

        // Fetching configuration json from le-cdn
        List<String> certKeys = mAccountsController.getCertificatePinningKeys(mBrandId);
        String configurationUrl = mAccountsController.getServiceUrl(mBrandId, "leCdnDomain");
        new ConfigurationRequest(configurationUrl, certKeys, new ICallback<String, Exception>() {
            @Override
            public void onSuccess(String result) {
                try {
                    //If the response is empty, skip check
                    if (!TextUtils.isEmpty(result)) {
                        JSONObject json = new JSONObject(result);
                        // Runs before the version element is read, so the photo sharing flag is
                        // saved even when the version is absent.
                        getPhotoSharingEnabledConfiguration(json);

                        // getString throws JSONException when the element is absent, and the catch
                        // below turns that into success.
                        String leCdnVersion = json.getString(VERSION_ELEMENT);

                        LPLog.INSTANCE.d(TAG, "onSuccess: Checking SDK version against version from lp-cdn");
                        // Save le-cdn version in ConnectionParamsCache
                        mAccountsController.getConnectionParamsCache(mBrandId)
                                .updateLeCdnVersion(leCdnVersion);

                        // check version
                        if (!VersionUtils.isValidSdkVersion(leCdnVersion)) {
                            String errorMessage = "Current SDK version is smaller than the one from the server (" + leCdnVersion + "). SDK will not connect. Please upgrade SDK. ";
                            // The only failure reported from a successful response;
                            // configurationFetcherTaskEnd is not recorded on this path.
                            mCallback.onTaskError(TaskType.VERSION, LpError.INVALID_SDK_VERSION, new Exception(errorMessage));
                        } else {
                            LPLog.INSTANCE.d(TAG, "Build version is OK");
                            AmsConnectionAnalytics.configurationFetcherTaskEnd();
                            mCallback.onTaskSuccess();
                        }
                    } else {
                        mCallback.onTaskSuccess();
                    }
                } catch (NullPointerException | JSONException ignore) {
                    mCallback.onTaskSuccess();
                }
            }

            @Override
            public void onError(Exception e) {
                // an SSL peer verification failure is reported as a certificate error
                if (e instanceof SSLPeerUnverifiedException) {
                    mCallback.onTaskError(TaskType.INVALID_CERTIFICATE, LpError.INVALID_CERTIFICATE, e);
                } else {
                    // Request failures other than peer verification, such as network errors, let
                    // the connection proceed without the configuration.
                    mCallback.onTaskSuccess();
                }
            }
        }).execute();
    }

    /**
     * Writes the kill switch preference on every call, defaulting to true when getBoolean throws
     * for a missing or non-boolean element, so a response without enablePhotoSharing turns photo
     * sharing back on.
     */
    private void getPhotoSharingEnabledConfiguration(JSONObject json) {
        boolean isEnablePhotoSharing = true;
        try {
            isEnablePhotoSharing = json.getBoolean(PHOTO_SHARING_ENABLED_ELEMENT);
            LPLog.INSTANCE.d(TAG, "onSuccess: configuration " + PHOTO_SHARING_ENABLED_ELEMENT + " is: " + isEnablePhotoSharing);
        } catch (JSONException e) {
            // If there is no such element in the json photo sharing stays enabled.
            LPLog.INSTANCE.w(TAG, "getPhotoSharingEnabledConfiguration: photo sharing enabled parameter does not exist in configuration json", e);
        }
        PreferenceManager.getInstance().setBooleanValue("kill_switch_photo_sharing_enabled_preference_key",
                "appLevelPreferences", isEnablePhotoSharing);
    }

    @Override
    public String getName() {
        return TAG;
    }
}
