/*
 * Turns calls made through the SDK's public API into analytics events on a single injected
 * AnalyticsService. Each track method that receives a brandId hands it to the service with
 * setBrandId before logging. Each method then builds one AnalyticsEvent from an EventName.EvdeDex
 * constant and EventProperty key/value pairs, using the keys held in the companion object, and
 * passes it to logUserEvent. Most methods attach every property unconditionally, including a null
 * error. trackLogout, trackHandlePushMessage and trackSetPushNotificationTapped instead collect
 * properties in a list and leave out empty optional values, and a few methods choose between two
 * event names from a Boolean flag.
 */
package com.evdedex.infra.analytics.events

import android.content.Context

import com.evdedex.infra.PushType
import com.evdedex.infra.PushUnregisterType
import com.evdedex.infra.analytics.AnalyticsEvent
import com.evdedex.infra.analytics.AnalyticsService
import com.evdedex.infra.analytics.EventName
import com.evdedex.infra.analytics.EventProperty
import com.evdedex.infra.analytics.LPAPIVersion
import com.evdedex.infra.auth.LPAuthenticationType
import com.evdedex.infra.log.LogLevel

/**
 * The class is open, but only the methods marked open below can be overridden; trackInit through
 * trackHandlePushMessage are final. The facade keeps no state of its own; brand id and app context
 * are pushed into analyticsService on each call.
 */
open class LPAnalyticsFacade(private val analyticsService: AnalyticsService) {

    /**
     * These strings become the property keys of the logged events, so changing one renames that
     * property in all events that use it. HAS_APP_ID, HAS_CALLBACK and LOG_LEVEL, for example, are
     * each shared by several events.
     */
    companion object {
        private const val API_VERSION = "api_version"
        private const val AUTH_TYPE = "auth_type"
        private const val PUSH_PLATFORM = "push_platform"
        private const val HAS_NOTIFICATION_TOKEN = "has_notification_token"
        private const val HAS_APP_ID = "has_app_id"
        private const val EXECUTION_TIME = "execution_time"
        private const val FORCE_LOGOUT = "force_logout"
        private const val PUSH_UNREGISTER_TYPE = "push_unregister_type"
        /**
         * Key for the error text passed to nearly every method. Most methods add it even when the
         * error is null. Only the three list-building methods drop it when it is null or empty.
         */
        private const val Error = "error"
        private const val IS_OUTBOUND_CAMPAIGN_PUSH = "is_outbound_campaign_push"
        private const val SHOW_NOTIFICATION = "show_notification"
        private const val BACKEND_SERVICE = "backend_service"
        private const val IS_PROACTIVE_RICH_CONTENT = "richContent"
        private const val STARTUP_TIME = "startup_time"
        private const val HAS_CALLBACK = "is_callback_listener"
        private const val HAS_FIRST_NAME = "has_first_name"
        private const val HAS_LAST_NAME = "has_last_name"
        private const val HAS_PHONE_NUMBER = "has_phone_number"
        private const val LOG_LEVEL = "log_level"
        private const val DEBUGGABLE = "debuggable"
        private const val DATA_MASKING = "data_masking"
        private const val LP_SDK_VERSION = "lp_sdk_version"
        private const val HAS_CAMPAIGN_INFO = "has_campaign_info"
    }

    /**
     * Takes no brandId and does not call setBrandId, so the event goes out with whatever brand id
     * the service already holds, if any. The error is attached as given, including null.
     */
    fun trackInit(version: LPAPIVersion, startUpTime: Long, error: String?) {
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.INITIALIZE,
                EventProperty(API_VERSION, version.value),
                EventProperty(STARTUP_TIME, startUpTime),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * Also skips setBrandId. The authType is passed to EventProperty as the nullable object itself
     * rather than as a string.
     */
    fun trackDisplayConversation(
        version: LPAPIVersion,
        authType: LPAuthenticationType?,
        hasCampaignInfo: Boolean,
        isUsingFragment: Boolean,
        error: String?
    ) {
        // The flag picks the event name rather than adding a property. isUsingFragment = true logs
        // SHOW_CONVERSATION_HOST_CONTROL, and false logs SHOW_CONVERSATION_LP_CONTROL, with the
        // same four properties either way.
        val eventName = if (isUsingFragment) {
            EventName.EvdeDex.SHOW_CONVERSATION_HOST_CONTROL
        } else {
            EventName.EvdeDex.SHOW_CONVERSATION_LP_CONTROL
        }

        analyticsService.logUserEvent(
            AnalyticsEvent(
                eventName,
                EventProperty(API_VERSION, version.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(HAS_CAMPAIGN_INFO, hasCampaignInfo),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * Records whether a push token was supplied, not the token itself. The push type contributes
     * only its platform value.
     */
    fun trackRegisterLPPusher(
        version: LPAPIVersion,
        brandId: String?,
        pushType: PushType,
        authType: LPAuthenticationType?,
        isPushTokenProvided: Boolean,
        error: String?
    ) {
        // The brand id is handed to the service before logUserEvent, the same order used by every
        // brand-aware method below. A null brandId is passed through unchanged.
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.REGISTER_PUSHER,
                EventProperty(API_VERSION, version.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(PUSH_PLATFORM, pushType.platform),
                EventProperty(HAS_NOTIFICATION_TOKEN, isPushTokenProvided),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * The callBackAvailable flag is reported under the same HAS_CALLBACK key that trackSetCallback
     * uses for its listener flag.
     */
    fun trackGetUnreadMessageCount(
        version: LPAPIVersion,
        brandId: String?,
        hasAppId: Boolean,
        authType: LPAuthenticationType?,
        callBackAvailable: Boolean,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_UNREAD_MESSAGES_COUNT,
                EventProperty(API_VERSION, version.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(HAS_CALLBACK, callBackAvailable),
                EventProperty(HAS_APP_ID, hasAppId),
                EventProperty(Error, error)
            )
        )
    }

    fun trackReconnect(
        version: LPAPIVersion,
        brandId: String?,
        authType: LPAuthenticationType?,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.RECONNECT,
                EventProperty(API_VERSION, version.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(Error, error)
            )
        )
    }

    /**
     * Unlike the vararg-style methods above, this one attaches the optional values only when they
     * carry content, so the event can have four, five or six properties.
     */
    fun trackLogout(
        version: LPAPIVersion,
        brandId: String?,
        executionTime: Long,
        hasAppId: Boolean,
        forceLogOut: Boolean,
        type: PushUnregisterType?,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)

        // The list is built in a fixed order and then turned into an array. That array is spread
        // into the AnalyticsEvent constructor, which takes the properties as varargs.
        val eventProperties = mutableListOf<EventProperty>().apply {
            add(EventProperty(API_VERSION, version.value))
            add(EventProperty(EXECUTION_TIME, executionTime))
            add(EventProperty(HAS_APP_ID, hasAppId))
            add(EventProperty(FORCE_LOGOUT, forceLogOut))
            // A null type, or a type whose name is empty, leaves push_unregister_type out
            // entirely. For example, type = null with error = "" yields only api_version,
            // execution_time, has_app_id and force_logout.
            type?.name?.let { name ->
                if (name.isNotEmpty()) {
                    add(EventProperty(PUSH_UNREGISTER_TYPE, name))
                }
            }
            // An empty error string is treated like null and omitted. Most other methods would log
            // it as given.
            if (!error.isNullOrEmpty()) {
                add(EventProperty(Error, error))
            }
        }.toTypedArray()

        // The spread operator is needed because eventProperties is an Array; passing the array
        // itself would not match the vararg parameter.
        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.LOGOUT,
                *eventProperties
            )
        )
    }


    /**
     * This is the only method that also gives the service an application context, which may be
     * null. The context is set after the brand id and before the event is logged.
     */
    fun trackHandlePushMessage(
        version: LPAPIVersion,
        appContext: Context?,
        brandId: String?,
        showNotification: Boolean,
        isOutboundCampaignPush: Boolean,
        backendService: String?,
        error: String?,
        isProactiveRichContent: Boolean
    ) {
        analyticsService.setBrandId(brandId)
        analyticsService.setAppContext(appContext)

        // The outbound-campaign flag, version, show-notification flag and rich-content flag are
        // always present. backend_service and error appear only when they are non-empty strings.
        // With backendService = null and error = null, the event carries exactly four properties.
        val eventProperties = mutableListOf<EventProperty>().apply {
            add(EventProperty(IS_OUTBOUND_CAMPAIGN_PUSH, isOutboundCampaignPush))
            add(EventProperty(API_VERSION, version.value))
            add(EventProperty(SHOW_NOTIFICATION, showNotification))
            // The value is stored under the key "richContent", whose text does not follow the
            // snake_case form of the other keys.
            add(EventProperty(IS_PROACTIVE_RICH_CONTENT, isProactiveRichContent))
            if (!backendService.isNullOrEmpty()) {
                add(EventProperty(BACKEND_SERVICE, backendService))
            }
            if (!error.isNullOrEmpty()) {
                add(EventProperty(Error, error))
            }
        }.toTypedArray()

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.HANDLE_PUSH, *eventProperties
            )
        )
    }

    open fun trackHideConversation(version: LPAPIVersion, authType: LPAuthenticationType?, brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.HIDE_CONVERSATION,
                EventProperty(API_VERSION, version.value),
                EventProperty(AUTH_TYPE, authType),
                EventProperty(Error, error)

            )
        )
    }

    /**
     * There is no version parameter here, so this event carries no api_version property.
     */
    open fun trackUpdateTokenInBackground(authType: LPAuthenticationType?, brandId: String?,error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.UPDATE_TOKEN_IN_BACKGROUND,
                EventProperty(AUTH_TYPE, authType),
                EventProperty(Error, error)
                )
        )
    }

    /**
     * The boolean chooses between two events. When isSetCallback is true, SET_CALLBACK is logged
     * with the listener flag and error. When it is false, REMOVE_CALLBACK is logged with only the
     * error, so isListenerAvailable is then ignored.
     */
    open fun trackSetCallback(brandId: String?, isListenerAvailable: Boolean, error: String?, isSetCallback: Boolean) {
        analyticsService.setBrandId(brandId)

        if (isSetCallback) {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.SET_CALLBACK,
                    EventProperty(HAS_CALLBACK, isListenerAvailable),
                    EventProperty(Error, error)
                )
            )
        } else {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.REMOVE_CALLBACK,
                    EventProperty(Error, error)
                )
            )
        }
    }

    /**
     * Only presence flags for the profile fields are reported, never the field values. Each flag
     * is supplied by the caller.
     */
    open fun trackSetUserProfile(
        version: LPAPIVersion,
        brandId: String?,
        hasAppId: Boolean,
        hasFirstName: Boolean,
        hasLastName: Boolean,
        hasPhoneNumber: Boolean,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_USER_PROFILE,
                EventProperty(API_VERSION, version.value),
                EventProperty(HAS_APP_ID, hasAppId),
                EventProperty(HAS_FIRST_NAME, hasFirstName),
                EventProperty(HAS_LAST_NAME, hasLastName),
                EventProperty(HAS_PHONE_NUMBER, hasPhoneNumber),
                EventProperty(Error, error)
                )
        )
    }

    /**
     * This method and the single-property methods that follow share one shape: set the brand id,
     * then log the event with only the error property, which may be null.
     */
    open fun trackCheckActiveConversation(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.CHECK_ACTIVE_CONVERSATION,
                EventProperty(Error, error)
            )
        )
    }

    open fun trackCheckConversationIsMarkedAsUrgent(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.CHECK_CONVERSATION_MARKED_URGENT,
                EventProperty(Error, error)
                )
        )
    }

    open fun trackCheckAgentID(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.CHECK_AGENT_ID,
                EventProperty(Error, error)
                )
        )
    }

    /**
     * isUrgent selects MARK_CONVERSATION_URGENT or MARK_CONVERSATION_NORMAL. Both carry only the
     * error property.
     */
    open fun trackMarkConversation(isUrgent: Boolean, brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        if (isUrgent){
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.MARK_CONVERSATION_URGENT,
                    EventProperty(Error, error))
            )
        } else {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.MARK_CONVERSATION_NORMAL,
                    EventProperty(Error, error))
            )
        }
    }

    open fun trackResolveConversation(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.RESOLVE_CONVERSATION,
                EventProperty(Error, error)
                )
        )
    }

    open fun trackClearHistory(brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.CLEAR_HISTORY,
                EventProperty(Error, error)
                )
        )
    }

    /**
     * Reports the same startup_time key as trackInit, using whatever value the caller passes for
     * startUpTime.
     */
    open fun trackShutdown(version: LPAPIVersion, startUpTime: Long, brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SHUTDOWN,
                EventProperty(API_VERSION, version.value),
                EventProperty(STARTUP_TIME, startUpTime),
                EventProperty(Error, error)
                )
        )
    }

    open fun trackSetImageServicePendingIntent (brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_IMAGE_SERVICE_PENDING_INTENT,
                EventProperty(Error, error)
            )
        )
    }

    open fun trackSetImageServiceUploadNotificationBuilder (brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_IMAGE_SERVICE_UPLOPAD_NOTIFICATION_BUILDER,
                EventProperty(Error, error)
            )
        )
    }

    open fun trackSetImageServiceDownloadNotificationBuilder (brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_IMAGE_SERVICE_DOWNLOAD_NOTIFICATION_BUILDER,
                EventProperty(Error, error)
            )
        )
    }

    /**
     * This method follows the same conditional-list pattern as trackHandlePushMessage but without
     * the notification and rich-content flags. An empty backendService or error is omitted. For
     * example, backendService = "" and error = "x" yields is_outbound_campaign_push, api_version
     * and error.
     */
    open fun trackSetPushNotificationTapped (
        version: LPAPIVersion,
        brandId: String?,
        isOutboundCampaignPush: Boolean,
        backendService: String?,
        error: String?
    ) {
        analyticsService.setBrandId(brandId)

        val eventProperties = mutableListOf<EventProperty>().apply {
            add(EventProperty(IS_OUTBOUND_CAMPAIGN_PUSH, isOutboundCampaignPush))
            add(EventProperty(API_VERSION, version.value))
            if (!backendService.isNullOrEmpty()) {
                add(EventProperty(BACKEND_SERVICE, backendService))
            }
            if (!error.isNullOrEmpty()) {
                add(EventProperty(Error, error))
            }
        }.toTypedArray()

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.SET_PUSH_NOTIFICATIOM_TAPPED,
                *eventProperties
            )
        )
    }

    /**
     * isLogDump = true logs GET_LOG_LEVEL, and false logs SET_LOG_LEVEL. In both cases a null
     * logLevel produces a null log_level value through the safe call, not an omitted key.
     */
    open fun trackSetLogLevel(brandId: String?, logLevel: LogLevel?, isLogDump: Boolean) {
        analyticsService.setBrandId(brandId)

        if (isLogDump){
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.GET_LOG_LEVEL,
                    EventProperty(LOG_LEVEL, logLevel?.apiName)
                )
            )
        } else {
            analyticsService.logUserEvent(
                AnalyticsEvent(
                    EventName.EvdeDex.SET_LOG_LEVEL,
                    EventProperty(LOG_LEVEL, logLevel?.apiName)
                )
            )
        }
    }

    /**
     * The hasDeviceToken flag is stored under the same has_notification_token key that
     * trackRegisterLPPusher uses for isPushTokenProvided.
     */
    open fun trackIsPusherRegistered(authType: LPAuthenticationType?, hasDeviceToken: Boolean, brandId: String?, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.IS_PUSHER_REGISTERED,
                EventProperty(AUTH_TYPE, authType),
                EventProperty(HAS_NOTIFICATION_TOKEN, hasDeviceToken),
                EventProperty(Error, error)
                )
        )
    }

    open fun trackUnRegisterPusher(version: LPAPIVersion, brandId: String?, hasAppId: Boolean, error: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.UNREGISTER_PUSHER,
                EventProperty(API_VERSION, version.value),
                EventProperty(HAS_APP_ID, hasAppId),
                EventProperty(Error, error)
                )
        )
    }

    /**
     * This method and trackSetDataMasking report no error property; each logs only its single
     * Boolean.
     */
    open fun trackIsDebuggable (brandId: String?, isDebuggable: Boolean) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.IS_DEBUGGABLE,
                EventProperty(DEBUGGABLE, isDebuggable)
                )
        )
    }

    open fun trackSetDataMasking (brandId: String?, dataMasking: Boolean) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
            EventName.EvdeDex.SET_DATA_MASKING,
            EventProperty(DATA_MASKING, dataMasking)
            )
        )
    }

    /**
     * This method and the two that follow differ only in event name: GET_LOG_SNAPSHOT,
     * GET_LOG_SNAPSHOT_STRING and GET_LOG_SNAPSHOT_BLOCK. Each reports the level's apiName, or
     * null when logLevel is null.
     */
    open fun trackGetLogSnapshot (brandId: String?, logLevel: LogLevel?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_LOG_SNAPSHOT,
                EventProperty(LOG_LEVEL,logLevel?.apiName)
                )
        )
    }

    open fun trackGetLogSnapshotString (brandId: String?, logLevel: LogLevel?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_LOG_SNAPSHOT_STRING,
                EventProperty(LOG_LEVEL,logLevel?.apiName)
                )
        )
    }

    open fun trackGetLogSnapshotBlock (brandId: String?, logLevel: LogLevel?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_LOG_SNAPSHOT_BLOCK,
                EventProperty(LOG_LEVEL,logLevel?.apiName)
                )
            )
    }

    /**
     * This is the only event in the class built with an event name and no properties.
     */
    open fun trackLoggingClearHistory (brandId: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.LOGGING_CLEAR_HISTORY,
                )
            )
    }

    /**
     * The SDK version string is passed in by the caller and logged as given, null included.
     */
    open fun trackGetSDKVersion (brandId: String?, sdkVersion: String?) {
        analyticsService.setBrandId(brandId)

        analyticsService.logUserEvent(
            AnalyticsEvent(
                EventName.EvdeDex.GET_SDK_VERSION,
                EventProperty(LP_SDK_VERSION, sdkVersion)
                )
        )
    }
}
