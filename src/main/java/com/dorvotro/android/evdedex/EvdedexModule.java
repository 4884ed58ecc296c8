/*
 * Bridges a messaging SDK to JS. initialize starts the SDK with a brand, data center and title,
 * and on success it registers a callback that forwards token expiry to JS as an event. One
 * conversationParams field is shared by the methods: setWelcomeMessageAndQuickReplies stores a
 * welcome message in it, and startConversationWithEngagement adds campaign settings and shows the
 * conversation. A welcome message therefore takes effect only if it is set before the conversation
 * starts. Most methods report through a promise, rejecting with EVDEDEX_ERROR as the code and a
 * fixed message.
 */
package com.dorvotro.android.evdedex;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.evdedex.api.EvdeDexCallbackImpl;
import com.evdedex.infra.BadArgumentException;
import com.evdedex.infra.CampaignInfo;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.InitEvdeDexProperties;
import com.evdedex.infra.LPConversationsHistoryStateToDisplay;
import com.evdedex.infra.MonitoringInitParams;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.callbacks.InitEvdeDexCallBack;
import com.evdedex.infra.model.LPWelcomeMessage;
import com.evdedex.infra.model.MessageOption;
import com.evdedex.messaging.sdk.api.EvdeDex;

import java.util.ArrayList;
import java.util.List;

public class EvdedexModule extends ReactContextBaseJavaModule {

    ReactApplicationContext reactContext;
    /**
     * These strings are only ever passed as the message of promise.reject, so JS tells failures
     * apart by message, never by code.
     */
    private static final String FAILED_TO_INITIALIZE = "failedToInitialize";
    private static final String ERROR_CREATING_CAMPAIGN = "errorCreatingCampaign";
    private static final String ERROR_EMPTY_AUTH_CODE = "errorEmptyAuthCode";
    private static final String ERROR_CHECKING_ACTIVE_CONVERSATION = "errorCheckingActiveConversation";
    private static final String ERROR_CREATING_WELCOME_MESSAGE = "errorCreatingWelcomeMessage";
    private static final String EVDEDEX_ERROR = "EvdeDexError";
    /**
     * Lives as long as the module and is changed in place by later calls, so welcome message and
     * campaign settings persist between calls.
     */
    ConversationViewParams conversationParams = new ConversationViewParams(false);

    public EvdedexModule(ReactApplicationContext reactContext) {
        super(reactContext);
        this.reactContext = reactContext;
    }

    @Override
    public String getName() {
        return "Evdedex";
    }

    @ReactMethod
    public void initialize(String brandId, String dataCenter, String title, final Promise promise) {
        MonitoringInitParams monitoringInitParams = new MonitoringInitParams(dataCenter);
        InitEvdeDexProperties initProperties = new InitEvdeDexProperties(brandId, title, monitoringInitParams, new InitEvdeDexCallBack() {
            @Override
            public void onInitSucceed() {
                // The callback is registered only once init succeeds, and the promise resolves
                // after registration.
                registerToEvdeDexCallbacks();
                promise.resolve(null);
            }

            @Override
            public void onInitFailed(Exception e) {
                // The exception is dropped, so JS gets only the fixed message.
                promise.reject(EVDEDEX_ERROR, FAILED_TO_INITIALIZE);
            }
        });
        EvdeDex.initialize(this.getCurrentActivity(), initProperties);
    }

    @ReactMethod
    public void startConversationWithEngagement(String emailForConversation, String campaignId, String engagementId, String appID, final Promise promise) {
        try {
            // Long.valueOf throws NumberFormatException on empty, null or non-numeric ids, and that
            // is caught below and becomes a promise rejection.
            CampaignInfo campaignInfo = new CampaignInfo(Long.valueOf(campaignId), Long.valueOf(engagementId), "", "", "");
            // These settings are written into the shared params before the email check, so a call
            // that is later rejected still changes them; an earlier welcome message is kept.
            conversationParams.setHistoryConversationsStateToDisplay(LPConversationsHistoryStateToDisplay.ALL)
                    .setCampaignInfo(campaignInfo).setReadOnlyMode(false);
            LPAuthenticationParams authParams = new LPAuthenticationParams();
            // The email serves as the auth key. An empty string rejects with ERROR_EMPTY_AUTH_CODE
            // and nothing is shown.
            if (!emailForConversation.isEmpty()) {
                authParams.setAuthKey(emailForConversation);
                authParams.setHostAppRedirectUri(appID);
                EvdeDex.showConversation(this.getCurrentActivity(), authParams, conversationParams);
                // Resolves as soon as display has been requested, not when the conversation
                // appears.
                promise.resolve(null);
            } else {
                promise.reject(EVDEDEX_ERROR, ERROR_EMPTY_AUTH_CODE);
            }
        } catch (BadArgumentException | NumberFormatException e) {
            promise.reject(EVDEDEX_ERROR, ERROR_CREATING_CAMPAIGN);
        }
    }

    @ReactMethod
    public void setWelcomeMessageAndQuickReplies(String message, ReadableArray quickReplies, ReadableArray quickReplies_payload, int numberOfItemsPerRow, String messageFrequency, final Promise promise) {
        LPWelcomeMessage lpWelcomeMessage = new LPWelcomeMessage(message);
        ConversationViewParams conversationViewParamsWithWelcomeMessage = new ConversationViewParams();
        conversationViewParamsWithWelcomeMessage.setLpWelcomeMessage(lpWelcomeMessage);
        List<MessageOption> messageOptions = new ArrayList<>();
        // Replies and payloads are paired by index, with the count taken from quickReplies. For
        // example, ["Yes","No"] with ["y","n"] gives the options (Yes,y) and (No,n).
        for (int i = 0; i < quickReplies.size(); i++) {
            String quickReply = quickReplies.getString(i);
            String payload = quickReplies_payload.getString(i);
            MessageOption quickRepliesMessageOption = new MessageOption(quickReply, payload);
            messageOptions.add(quickRepliesMessageOption);
        }
        try {
            lpWelcomeMessage.setMessageOptions(messageOptions);
        } catch (Exception e) {
            promise.reject(EVDEDEX_ERROR, ERROR_CREATING_WELCOME_MESSAGE);
        }
        lpWelcomeMessage.setNumberOfItemsPerRow(numberOfItemsPerRow);
        // The match ignores case, so "every_conversation" also selects EVERY_CONVERSATION; any
        // other value, such as "daily", falls back to FIRST_TIME_CONVERSATION.
        if (messageFrequency.equalsIgnoreCase("EVERY_CONVERSATION")) {
            lpWelcomeMessage.setMessageFrequency(LPWelcomeMessage.MessageFrequency.EVERY_CONVERSATION);
        } else {
            lpWelcomeMessage.setMessageFrequency(LPWelcomeMessage.MessageFrequency.FIRST_TIME_CONVERSATION);
        }

        // Stored in the shared params, so it applies to the next startConversationWithEngagement
        // call.
        conversationParams.setLpWelcomeMessage(lpWelcomeMessage);
        promise.resolve(null);

    }

    @ReactMethod
    public void checkActiveConversation(final Promise promise) {
        EvdeDex.checkActiveConversation(new ICallback<Boolean, Exception>() {
            @Override
            public void onSuccess(Boolean result) {
                // The SDK's Boolean is passed straight through to JS.
                promise.resolve(result);
            }

            @Override
            public void onError(Exception err) {
                promise.reject(EVDEDEX_ERROR, ERROR_CHECKING_ACTIVE_CONVERSATION);
            }
        });
    }

    /**
     * Each call replaces the SDK callback. Only token expiry is overridden; the other events keep
     * the EvdeDexCallbackImpl behaviour.
     */
    public void registerToEvdeDexCallbacks() {
        EvdeDex.setCallback(new EvdeDexCallbackImpl() {
            @Override
            public void onTokenExpired() {
                sendEvent("ON_TOKEN_EXPIRED");
            }
        });
    }

    private void sendEvent(String eventName) {
        // Looked up on each send from the React context captured in the constructor.
        DeviceEventManagerModule.RCTDeviceEventEmitter deviceEventEmitter = reactContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class);
        // JS receives every event on the one EVDEDEX_EVENT channel, with the event name as the
        // payload.
        deviceEventEmitter.emit("EVDEDEX_EVENT", eventName);
    }

    @ReactMethod
    public void reconnect(String emailForConversation, String appID) {
        // Auth is mapped as in startConversationWithEngagement (email as key, appID as redirect
        // URI), but there is no empty check and no promise, so JS is told nothing about the
        // outcome.
        LPAuthenticationParams authenticationParams = new LPAuthenticationParams();
        authenticationParams.setAuthKey(emailForConversation);
        authenticationParams.setHostAppRedirectUri(appID);
        EvdeDex.reconnect(authenticationParams);
    }
}
