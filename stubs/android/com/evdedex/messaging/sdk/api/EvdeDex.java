// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.messaging.sdk.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import com.evdedex.api.EvdeDexCallbackImpl;
import com.evdedex.infra.BadArgumentException;
import com.evdedex.infra.ConversationViewParams;
import com.evdedex.infra.ICallback;
import com.evdedex.infra.Infra;
import com.evdedex.infra.InitEvdeDexProperties;
import com.evdedex.infra.analytics.AnalyticsService;
import com.evdedex.infra.analytics.LPAPIVersion;
import com.evdedex.infra.analytics.events.LPAnalyticsFacade;
import com.evdedex.infra.auth.LPAuthenticationParams;
import com.evdedex.infra.eventmanager.EventManagerService;
import com.evdedex.messaging.Messaging;
import com.evdedex.messaging.MessagingFactory;
import com.evdedex.monitoring.Monitoring;
import com.evdedex.monitoring.sdk.MonitoringInternalInitParams;

/**
 * The SDK's public entry. initialize starts the pieces (the messaging controller and its store,
 * analytics, the event log, monitoring); showConversation and reconnect sign the consumer in and
 * connect. The replacement has no conversation screen of its own: showConversation keeps the
 * screen's settings on the controller for the chat's view pieces.
 */
public final class EvdeDex {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static LPAnalyticsFacade analytics;
    private static Monitoring monitoring;

    private EvdeDex() {
    }

    public static void initialize(Context context, InitEvdeDexProperties properties) {
        long start = SystemClock.elapsedRealtime();
        String brandId = properties.getBrandId();
        if (context == null || TextUtils.isEmpty(brandId)) {
            properties.getInitCallBack().onInitFailed(new BadArgumentException("A context and a brand id are needed"));
            return;
        }
        Context app = context.getApplicationContext();
        Infra.instance.init(app, brandId);
        MessagingFactory.getInstance().init(brandId);

        AnalyticsService analyticsService = new AnalyticsService();
        analyticsService.init(app, brandId, properties.getAppId());
        analytics = new LPAnalyticsFacade(analyticsService);

        EventManagerService eventManager = Infra.instance.getEventManagerService();
        eventManager.init(app, brandId, properties.getAppId());
        eventManager.subscribeToAuthStateChanges(Infra.instance.getConsumerManager());

        monitoring = new Monitoring();
        if (properties.getMonitoringInitParams() != null) {
            monitoring.init(new MonitoringInternalInitParams(app, brandId, properties.getMonitoringInitParams().getAppInstallId()));
        }
        analytics.trackInit(LPAPIVersion.VERSION_2, SystemClock.elapsedRealtime() - start, null);
        properties.getInitCallBack().onInitSucceed();
    }

    public static boolean showConversation(Activity activity, LPAuthenticationParams authParams, ConversationViewParams params) {
        Messaging controller = MessagingFactory.getInstance().getController();
        if (controller == null) {
            return false;
        }
        controller.setConversationViewParams(params);
        controller.mAccountsController.getAccount(controller.getBrandId()).setLPAuthenticationParams(authParams);
        analytics.trackDisplayConversation(LPAPIVersion.VERSION_2, authParams.getAuthType(), params.getCampaignInfo() != null, false, null);
        controller.connect();
        return true;
    }

    public static void reconnect(LPAuthenticationParams authParams) {
        Messaging controller = MessagingFactory.getInstance().getController();
        if (controller == null) {
            return;
        }
        controller.mAccountsController.getAccount(controller.getBrandId()).setLPAuthenticationParams(authParams);
        analytics.trackReconnect(LPAPIVersion.VERSION_2, controller.getBrandId(), authParams.getAuthType(), null);
        controller.connect();
    }

    /** Answers, on the main thread, whether the brand has an open conversation. */
    public static void checkActiveConversation(ICallback<Boolean, Exception> callback) {
        Messaging controller = MessagingFactory.getInstance().getController();
        if (controller == null) {
            callback.onError(new IllegalStateException("The SDK is not initialized"));
            return;
        }
        analytics.trackCheckActiveConversation(controller.getBrandId(), null);
        controller.amsDialogs.hasOpenDialog(controller.getBrandId())
                .setPostQueryOnBackground(active -> MAIN.post(() -> callback.onSuccess(active))).execute();
    }

    public static void setCallback(EvdeDexCallbackImpl callback) {
        Messaging controller = MessagingFactory.getInstance().getController();
        if (controller == null) {
            return;
        }
        analytics.trackSetCallback(controller.getBrandId(), callback != null, null, true);
        controller.mEventsProxy.setCallback(callback);
    }
}
