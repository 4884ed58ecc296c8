package com.evdedex.infra.eventmanager

import android.content.Context

import com.evdedex.infra.ICallback
import com.evdedex.infra.callbacks.AuthStateSubscription
import com.evdedex.infra.errors.ErrorCode
import com.evdedex.infra.log.LPLog
import com.evdedex.infra.managers.ConsumerManager
import com.evdedex.infra.managers.PreferenceManager
import com.evdedex.infra.model.Consumer
import com.evdedex.infra.network.http.requests.EventManagerRequest
import com.evdedex.infra.preferences.EventManagerPreferences

import org.json.JSONObject

/**
 * This class used for logging and sending custom event logs to the Event Manager backend service.
 * It stores events in preferences, and it handles sending the logs
 * to the Event Manager once the necessary parameters (such as `lpToken`) are available.
 */
open class EventManagerService {
    //  The conversationId associated with the current session. It can be reset or updated as needed.
    private var conversationId: String? = ""

    //  A flag to check if EventManagerService is initialized
    private var isInitialized = false

    // The app ID associated with the application
    private var appId = ""

    //  The domain for the Event Manager
    private var domain: String? = ""

    //  The authentication token used to authenticate requests to the Event Manager
    private var lpToken: String? = ""

    // Brand ID for the current session. It is used together with LP token when calling EventManager API
    private lateinit var brandId: String

    /**
     * This is set only from the consumer's authentication params on AUTHENTICATED, and stays null
     * until then. It is passed through unchanged to every EventManagerRequest.
     */
    private var certificatePinningKeys: List<String>? = null

    /**
     * Instance of EventManagerPreferences to handle the event logs and preferences.
     */
    private var eventManagerPreferences: EventManagerPreferences = EventManagerPreferences()

    /**
     * Initializes the EventManagerService.
     * Sets the brand and application IDs, and initializes logging preferences.
     *
     * @param applicationContext The application context.
     * @param brandId The brand ID to associate with the events.
     * @param appId The application ID to associate with the events.
     */
    fun init(applicationContext: Context, brandId: String, appId: String) {
        // brandId is lateinit. If setDomain runs with a token present before init, reading it
        // throws UninitializedPropertyAccessException.
        this.brandId = brandId
        this.appId = appId
        // Initialize preferences for event logging
        eventManagerPreferences.init(applicationContext)
        // Mark as initialized
        isInitialized = true
    }

    /**
     * Logs an event with the provided details and optionally sends it to Event Manager.
     *
     * @param brandId The brand ID associated with the event.
     * @param transactionId The unique transaction ID for the event.
     * @param isSuccess  Represents whether the event was successful:
     *   - `true` indicates success.
     *   - `false` indicates failure or an error condition
     * @param event The event being logged.
     * @param errorCode Optional error code if the event represents a failure.
     * @param errorMessage Optional error message if the event indicates an error.
     * @param context The application context used for initializing preferences
     */
    open fun logEvent(
        brandId: String, transactionId: String?, isSuccess: Boolean, event: Event,
        errorCode: String?, errorMessage: String?, context: Context
    ) {
        // Every failure below is caught and only logged, so callers never see an exception from
        // logEvent.
        try {
            // Initialize preferences if not already initialized
            if (!isInitialized)
                // Preferences must be ready before addEventToLogPreferences runs, even if init was
                // never called. isInitialized is not set here, so the next call without init
                // initializes them again.
                eventManagerPreferences.init(context)
            // An event without a transaction id is dropped before anything is stored or sent.
            if (transactionId.isNullOrEmpty()) {
                LPLog.d(TAG, "No transactionId found. Ignore event")
                return
            }
            val eventData = JSONObject()
            eventData.put(KEY_EVENT_TYPE, event.eventName)
            // The timestamp is epoch milliseconds taken at logging time, not at send time. Cached
            // events keep their original time.
            eventData.put(KEY_TIMESTAMP, System.currentTimeMillis())
            // Add account ID, transaction ID, channel, version, reporter and value to the event data
            eventData.put(KEY_ACCOUNT_ID, brandId)
            eventData.put(KEY_TRANSACTION_ID, transactionId)
            eventData.put(KEY_CHANNEL, CHANNEL)
            eventData.put(KEY_VERSION, VERSION)
            eventData.put(KEY_REPORTER, REPORTER)
            eventData.put(KEY_VALUE, isSuccess)
            // The stored appId is read only while the field is still empty. The value is written
            // to the field, so later calls skip this branch. If the
            // preference is missing, the default "" keeps the field empty, and the lookup repeats
            // on the next call.
            if (appId.isEmpty() && brandId.isNotEmpty()) {
                LPLog.d(TAG, "logEvent: Missing appId, trying to get it from shared preference.")
                // Fall back to the appId stored in preferences
                appId = PreferenceManager.getInstance()
                    .getStringValue("APP_ID_PREFERENCE_KEY", brandId, "")
            }
            if (appId.isNotEmpty())
                eventData.put(KEY_OUTBOUND_NUMBER, appId)
            // Add conversation ID if event is Event.CONVERSATION
            if (event == Event.CONVERSATION && !conversationId.isNullOrEmpty())
                // conversationId is attached only to CONVERSATION events and only when it is
                // non-empty.
                eventData.put(KEY_CONVERSATION_ID, conversationId)
            // Add error code and error message if applicable
            if (!errorCode.isNullOrEmpty())
                eventData.put(KEY_ERROR_CODE, errorCode)
            if (!errorMessage.isNullOrEmpty())
                eventData.put(KEY_ERROR_MESSAGE, errorMessage)
            // The event is always stored before any send attempt. If the send fails, it stays in
            // the cache for sendCachedLogsToEventManager.
            LPLog.d(
                TAG,
                "Logging event '${event.eventName}' with transactionId: $transactionId"
            )
            // Add the event to preferences
            eventManagerPreferences.addEventToLogPreferences(
                eventData.toString(),
                brandId
            )
            // Send Event Manager events if the event type is Event.CONVERSATION
            // For other events, they will not be sent actively and will only be sent when the sendCachedLogsToEventManager() method is called
            if (event == Event.CONVERSATION && !lpToken.isNullOrEmpty()) {
                // Every cached event for the brand, including this one, is sent here, and a
                // successful response clears them. The !! cannot throw because of the check just above.
                sendCachedLogsToEventManager(
                    brandId = brandId,
                    token = lpToken!!,
                    certificatePinningKeys = certificatePinningKeys
                )
            }
        } catch (e: Exception) {
            LPLog.e(
                TAG,
                ErrorCode.ERR_0000015A,
                "Failed to log Event Manager event to log preferences"
            )
        }
    }

    /**
     * Sets the conversation ID for the Event Manager.
     * This ID is used to track conversation-related events.
     *
     * @param conversationId The conversation ID to set.
     */
    fun setConversationId(conversationId: String?): EventManagerService {
        // Returns this so callers can chain calls.
        this.conversationId = conversationId
        return this
    }

    /**
     * Sets the domain used by the Event Manager.
     * If the domain is updated, it attempts to send cached logs if a token is available.
     *
     * @param domain The domain to use for logging.
     */
    fun setDomain(domain: String?) {
        // If new domain is not equal, update the new one and send logs
        if (this.domain.isNullOrEmpty() || this.domain != domain) {
            // A resend happens when the domain changes or was previously empty. Setting the same
            // non-empty domain again does nothing.
            this.domain = domain
            // Once domain available, fetch logs from preference and send to EventManager
            if (!lpToken.isNullOrEmpty())
                sendCachedLogsToEventManager(brandId, lpToken!!, certificatePinningKeys)
        }
    }

    /**
     * Subscribes to authentication state changes in the ConsumerManager.
     * It updates the lpToken and certificate pinning keys, and triggers cached logs to be sent if authenticated.
     *
     * @param consumerManager The consumer manager to subscribe to.
     */
    fun subscribeToAuthStateChanges(consumerManager: ConsumerManager) {
        consumerManager.subscribeToAuthStateChanges(object : AuthStateSubscription {
            override fun onAuthStateChanged(
                oldState: ConsumerManager.AuthState,
                newState: ConsumerManager.AuthState,
                oldConsumer: Consumer?,
                newConsumer: Consumer?
            ) {
                // Only AUTHENTICATED transitions matter. Other states leave the stored token and
                // keys untouched, so a token from an earlier login stays in use.
                if (newState == ConsumerManager.AuthState.AUTHENTICATED) {
                    val brandId = newConsumer?.brandId
                    val lpToken = newConsumer?.lpToken
                    // Update the LP token and certificate pinning keys
                    if (brandId != null && lpToken != null) {
                        this@EventManagerService.lpToken = lpToken
                        // Both the token and the keys are replaced together, and the keys may
                        // become null.
                        this@EventManagerService.certificatePinningKeys = newConsumer.lpAuthenticationParams?.certificatePinningKeys
                        // Send any cached logs to EventManager once the lpToken and brandId are available
                        sendCachedLogsToEventManager(
                            brandId = brandId,
                            token = this@EventManagerService.lpToken!!,
                            certificatePinningKeys = certificatePinningKeys
                        )
                    }
                }
            }
        })
    }

    /**
     * Sends cached logs to the Event Manager from preferences.
     * This is typically called when authentication state changes or domain is set.
     *
     * @param brandId The brand ID to send logs for.
     * @param token The authentication token to use for the request.
     */
    fun sendCachedLogsToEventManager(
        brandId: String,
        token: String,
        certificatePinningKeys: List<String>?
    ) {
        // Fetch logs from preferences for the given brand ID
        val fetchLogsFromPreferences =
            eventManagerPreferences.fetchLogsFromPreferences(brandId)
        // If no logs are found, return early
        if (fetchLogsFromPreferences.isNullOrEmpty()) {
            LPLog.i(TAG, "sendLogsToEventManager: No logs found in cache.")
            return // No cache logs found
        }
        // Convert the fetched logs into a list of JSONObject
        val fetchLogsList = arrayListOf<JSONObject>()
        // JSONObject(it) throws JSONException on a malformed cached string. This method has no
        // catch, so the exception reaches the caller and nothing is sent.
        fetchLogsFromPreferences.forEach { it ->
            fetchLogsList.add(JSONObject(it))
        }
        // Send the cached logs to the Event Manager
        sendLogsToEventManager(
            brandId = brandId,
            token = token,
            logList = fetchLogsList,
            certificatePinningKeys = certificatePinningKeys
        )
    }

    /**
     * Sends the given list of logs to the Event Manager.
     * This method is used for sending cached logs or a newly logged event.
     *
     * @param brandId The brand ID associated with the logs.
     * @param token The authentication token used for sending logs.
     * @param logList The list of logs to send to the Event Manager.
     */
    private fun sendLogsToEventManager(
        brandId: String,
        token: String,
        logList: List<JSONObject>,
        certificatePinningKeys: List<String>?
    ) {
        // Validation reads the field lpToken, not the token parameter. A caller passing a valid
        // token still gets nothing sent while the field is empty.
        try {
            // Check if the LP token is available
            if (lpToken.isNullOrEmpty()) {
                LPLog.e(
                    TAG,
                    ErrorCode.ERR_0000015B,
                    "sendLogsToEventManager: Failed to send logs to Event Manager. Missing Token"
                )
                return
            }
            // Check if domain is available, if not, try to fetch it from preferences
            if (domain.isNullOrEmpty()) {
                // A domain read from preferences is kept in the field, so later sends skip this
                // lookup. A null default means a missing key ends in the error below.
                domain =
                    PreferenceManager.getInstance()
                        .getStringValue(
                            "site_settings_event_manager_domain_preference_key",
                            "appLevelPreferences",
                            null
                        )
                // If still no domain, log error and return
                if (domain.isNullOrEmpty()) {
                    LPLog.e(
                        TAG,
                        ErrorCode.ERR_0000015B,
                        "sendLogsToEventManager: Failed to send logs to Event Manager. Missing domain"
                    )
                    return
                }
            }
            // Send logs to the Event Manager
            LPLog.d(TAG, "sendLogsToEventManager: Sending logs to event manager....")
            // The request takes the resolved domain, which the checks above guarantee is non-empty
            // at this point.
            EventManagerRequest(
                domain, brandId, token,
                logList, certificatePinningKeys,
                object : ICallback<String, Exception> {
                    override fun onSuccess(successStr: String?) {
                        // Log success and clear the cached logs
                        LPLog.i(
                            TAG,
                            "sendLogsToEventManager: Successfully $successStr events by event manager. Clear events from cache"
                        )
                        // This clears every cached log for the brand, including events stored
                        // after this batch was read.
                        eventManagerPreferences.clearLogsFromPreferences(brandId)
                    }

                    // On error the cache is left as is, so the same events are sent again by the
                    // next cached send.
                    override fun onError(error: Exception?) {
                        // Log error if sending logs fails
                        LPLog.e(
                            TAG,
                            ErrorCode.ERR_0000015B,
                            "sendLogsToEventManager: Failed to send logs to event manager. {$error}"
                        )
                    }
                }).execute()
        } catch (e: Exception) {
            // Catch any exceptions during the send operation
            LPLog.e(
                TAG,
                ErrorCode.ERR_0000015B,
                "sendLogsToEventManager: Failed to send logs to event manager. {$e}"
            )
        }
    }

    /**
     * Clears all logs from preferences.
     */
    fun clearAllEvents() {
        // Clear all logs from preferences
        eventManagerPreferences.clearAll()
    }

    /**
     * These key strings make up the JSON wire format of each event. Changing one changes what the
     * backend receives and breaks events already cached under the old keys.
     */
    companion object {
        private const val TAG = "EventManagerService"
        private const val VERSION = "1.0"
        private const val CHANNEL = "inapp"
        private const val REPORTER = "mobile_sdk_android"
        private const val KEY_ACCOUNT_ID = "accountId"
        private const val KEY_CONVERSATION_ID = "conversationId"
        private const val KEY_TRANSACTION_ID = "transactionId"
        private const val KEY_CHANNEL = "channel"
        private const val KEY_VERSION = "v"
        private const val KEY_REPORTER = "reporter"
        private const val KEY_VALUE = "value"
        private const val KEY_TIMESTAMP = "timestamp"
        private const val KEY_EVENT_TYPE = "eventType"
        private const val KEY_ERROR_CODE = "errCode"
        private const val KEY_ERROR_MESSAGE = "errMsg"
        private const val KEY_OUTBOUND_NUMBER = "outboundNumber"
    }
}
