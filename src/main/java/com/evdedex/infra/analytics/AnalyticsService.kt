/*
 * Collects analytics events in a queue, each tagged with a start time and the brand id, and keeps
 * a map of app and device properties beside it. Both are uploaded through the shared Loggos
 * instance. init fills the properties. logUserEvent queues an event and starts an upload once ten
 * events are cached or a logout or push-handling event arrives. isUploadingReport lets only one
 * upload run at a time. A successful upload removes the sent events, and a "not initialized"
 * failure re-initialises Loggos from a saved domain and retries.
 */
package com.evdedex.infra.analytics

import android.content.Context
import android.os.Build
import android.text.TextUtils

import com.evdedex.infra.Infra
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.loggos.Loggos
import com.evdedex.infra.loggos.LoggosUploader
import com.evdedex.infra.managers.PreferenceManager
import com.evdedex.infra.utils.AnalyticsUtils
import com.evdedex.infra.utils.DeviceUtils
import com.evdedex.infra.utils.VersionUtils

import java.util.Arrays
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.LinkedBlockingQueue

import org.json.JSONObject

/**
 * Analytics Service provides an interface to collect & log analytics events.
 * By default, analytics is enabled.
 */
open class AnalyticsService {
    /**
     * Set by init or setAppContext. setUserProperties reads it, and any throw there is caught, so
     * the map then lacks every entry after the failing one.
     */
    private lateinit var appContext: Context

    private lateinit var brandId: String

    /**
     * Counts re-init-and-retry attempts after a "not initialized" upload error. It is reset to 0
     * on success or on any other error.
     */
    private var retryCount: Int = 0

    private var appId: String = ""

    private var userProperties: HashMap<String, Any> = HashMap()

    private var userEvents = LinkedBlockingQueue<AnalyticsEvent>()

    private var isAnalyticsEnabled: Boolean = true

    /**
     * Generated once by getSessionId and kept for the instance's life, so the same id returns when
     * userProperties is rebuilt after a clear.
     */
    private var sessionId = ""

    /**
     * True while an upload is in flight. sendAnalyticsDataToLoggos returns early while it is set,
     * and both callbacks reset it.
     */
    private var isUploadingReport = false

    /**
     * Must run before events are sent so that setUserProperties can read the context and brand id.
     * A later setBrandId does not change the brand id already stored in userProperties.
     */
    fun init(applicationContext: Context, brandId: String, appId: String) {
        this.appContext = applicationContext
        this.brandId = brandId
        this.appId = appId
        setUserProperties()
    }

    open fun logUserEvent(analyticsEvent: AnalyticsEvent?) {
        try {
            if (!isAnalyticsEnabled || analyticsEvent == null) {
                LPLog.d(TAG, "logUserEvent: Analytics is disabled. Do not log event.")
                return
            }

            // brandId is lateinit. Giving it an empty value lets the extra properties below be
            // built before init or setBrandId has run.
            if (!this::brandId.isInitialized) {
                LPLog.d(TAG, "logUserEvent: We don't have brandId yet. Use empty")
                brandId = ""
            }

            val startTime: Long? = AnalyticsUtils.getStartTime()
            val extraParams = arrayOf(
                EventProperty(LOG_TIME, startTime),
                EventProperty(BRAND_ID, brandId)
            )

            // The time and brand properties come first, followed by the caller's own properties.
            val eventProperties: Array<EventProperty> =
                extraParams + analyticsEvent.eventProperties

            LPLog.d(TAG, "logUserEvent: Adding user event ${analyticsEvent.eventName} into the list.")
            // The combined array is copied and spread into the vararg constructor, so the queued
            // event is a new AnalyticsEvent apart from the caller's.
            userEvents.add(
                AnalyticsEvent(
                    analyticsEvent.eventName,
                    *Arrays.copyOf(eventProperties, eventProperties.size)
                )
            )
            LPLog.d(TAG, "logUserEvent: Total events cached: ${userEvents.size}")

            // Example: with nine events queued, the tenth reaches EVENT_CACHE_SIZE and starts a
            // partial send that removes up to ten events on success.
            if (userEvents.size >= EVENT_CACHE_SIZE || shouldSendImmediately(analyticsEvent.eventName)) {
                sendAnalyticsDataToLoggos(false)
            }
        } catch (e: Exception) {
            LPLog.w(TAG, "logUserEvent: Failed to log user event: ", e)
        }
    }

    private fun setUserProperties() {
        try {
            userProperties[APP_ID] = getBrandAppId()
            userProperties[APP_VERSION] = VersionUtils.getAppVersion(appContext)
            userProperties[SDK_VERSION] = "5.8.0"
            userProperties[BRAND_ID] = brandId
            userProperties[DEVICE_API] = Build.VERSION.SDK_INT
            userProperties[DEVICE_LANGUAGE] = Locale.getDefault().toString()
            userProperties[DEVICE_REGION] = Locale.getDefault().country
            userProperties[DEVICE_TIME_ZONE] = TimeZone.getDefault().id
            userProperties[DEVICE_MAKE] = Build.MANUFACTURER
            userProperties[DEVICE_MODEL] = Build.MODEL
            userProperties[DEVICE_OS] = DeviceUtils.getOsName()
            userProperties[DEVICE_OS_VERSION] = Build.VERSION.RELEASE
            userProperties[SESSION_ID] = getSessionId()

        } catch (e: Exception) {
            LPLog.w(TAG, "setUserProperties: Exception while mapping user properties.", e)
        }
    }

    fun sendAnalyticsDataToLoggos(shouldClearAllEvents: Boolean) {
        // The map is empty after a send with shouldClearAllEvents, or when an earlier build threw
        // at its first entry, so it is rebuilt here.
        if (userProperties.isEmpty()) {
            setUserProperties()
        }

        // && binds tighter than ||, so the send is skipped when analytics is off, when an upload
        // is running, or when both the properties and the queue are empty.
        if (!isAnalyticsEnabled
            || isUploadingReport
            || userProperties.isEmpty() && userEvents.isEmpty()) {
            return
        }

        isUploadingReport = true

        Infra.instance.loggos.uploadAnalyticsReport(userProperties, userEvents, object : LoggosUploader.Callback {
            override fun onSuccess(logId: String) {
                LPLog.i(TAG, "sendAnalyticsDataToLoggos: onSuccess: Uploaded report to Loggos for session: $sessionId")

                isUploadingReport = false
                retryCount = 0
                // Clearing everything also removes events that were logged while the upload was
                // running.
                if (shouldClearAllEvents) {
                    userProperties.clear()
                    userEvents.clear()
                } else {
                    // Drops up to EVENT_CACHE_SIZE events from the queue head. Any further events
                    // stay for the next send.
                    var i = EVENT_CACHE_SIZE
                    // Example: with 13 events queued, this polls ten times and keeps the last
                    // three for the next send.
                    while (userEvents.size > 0 && i > 0) {
                        userEvents.poll()
                        i--
                    }
                }
            }

            override fun onError(messages: List<JSONObject>, exception: Throwable?) {

                LPLog.w(TAG, "sendAnalyticsDataToLoggos: onError: Failed to upload report", exception)

                isUploadingReport = false

                // Loggos domain might not be properly initialized, possible misalignment.
                // We will try to init from persisted domain and try again.
                if (exception?.message.equals("Loggos is not initialized.") && retryCount < 4) {
                    initLoggosAndRetry(shouldClearAllEvents)
                } else {
                    retryCount = 0
                }
            }
        })
    }

    private fun initLoggosAndRetry(shouldClearAllEvents: Boolean) {
        val prefManager: PreferenceManager = PreferenceManager.getInstance()
        // The saved domain is looked up per brand. A missing or empty value ends the retry chain
        // without resetting retryCount.
        val savedDomain = prefManager.getStringValue(CSDS_LOGGOS_DOMAIN_KEY, brandId, null)

        if (!TextUtils.isEmpty(savedDomain)) {
            val loggos: Loggos = Infra.instance.loggos
            loggos.init(savedDomain, brandId, ArrayList())
            retryCount += 1
            sendAnalyticsDataToLoggos(shouldClearAllEvents)
        } else {
            LPLog.d(TAG, "initLoggosAndRetry: Loggos domain not found. Cannot send analytics report.")
        }
    }

    /**
     * If brandId provided later than SDK init function. and if brandId is changed.
     *
     * @param brandId
     */
    fun setBrandId(brandId: String?) {
        // Null or empty values are ignored, so the earlier brand id is kept.
        if (brandId != null && brandId.length > 0) {
            this.brandId = brandId
        }
    }

    fun setAppContext(appContext: Context?) {
        if (appContext != null) {
            this.appContext = appContext
        }
    }

    /**
     * These events will be sent to Loggos as soon as they are cached to send sooner to Logs.
     *
     * @param eventName Event to verify.
     * @return true If event is in the immediately sending list false otherwise.
     */
    private fun shouldSendImmediately(eventName: Any): Boolean {
        // Compares by identity, so only the exact EventName.EvdeDex objects match.
        return eventName === EventName.EvdeDex.LOGOUT || eventName === EventName.EvdeDex.HANDLE_PUSH
    }

    fun setIsAnalyticsEnabled(isEnabled: Boolean) {
        isAnalyticsEnabled = isEnabled
    }

    private fun getBrandAppId(): String {
        // When init received no app id, this falls back to the one stored for the brand and keeps
        // the result in appId for later calls.
        if (appId.isEmpty() && brandId.isNotEmpty()) {
            LPLog.d(TAG, "getBrandAppId: Missing appId, trying to get it from shared preference.")
            this.appId = PreferenceManager.getInstance()
                .getStringValue("APP_ID_PREFERENCE_KEY", brandId, "")
        }

        return appId
    }

    private fun getSessionId(): String {
        if (sessionId.isEmpty()) {
            sessionId = UUID.randomUUID().toString()
        }
        return sessionId
    }

    companion object {
        private const val TAG = "AnalyticsService"

        // Events are sent when the cache reaches this size
        private const val EVENT_CACHE_SIZE = 10

        // App fields
        private const val APP_VERSION = "hostAppVersion"
        private const val SDK_VERSION = "sdkVersion"
        private const val APP_ID = "hostAppName"

        // Device Fields
        private const val DEVICE_API = "deviceApi"
        private const val DEVICE_LANGUAGE = "language"
        private const val DEVICE_REGION = "region"
        private const val DEVICE_TIME_ZONE = "geoip.timezone"
        private const val DEVICE_MAKE = "deviceFamily"
        private const val DEVICE_MODEL = "deviceModel"
        private const val DEVICE_OS = "deviceOS"
        private const val DEVICE_OS_VERSION = "deviceOSVersion"
        private const val DEVICE_SCRIPT = "deviceScript"

        // Custom
        private const val BRAND_ID = "accountID"
        private const val LOG_TIME = "event_time"
        private const val SESSION_ID = "sessionId"
        private const val CSDS_LOGGOS_DOMAIN_KEY = "loggos"
    }
}
