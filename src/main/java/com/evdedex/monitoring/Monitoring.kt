/*
 * Keeps per-brand monitoring state and sends engagement and SDE requests. init must run first. It
 * sets the main-thread handler, context and brandId, builds the params cache and request manager,
 * and sets initialized. logout clears the cache and resets the state. getEngagement and sendSde
 * check that state and network availability, report any failure through the caller's callback, and
 * otherwise hand a new request to the request manager's csdsDependantRequest.
 */
package com.evdedex.monitoring

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils

import com.evdedex.infra.InternetConnectionService
import com.evdedex.infra.log.LPLog
import com.evdedex.monitoring.cache.MonitoringParamsCache
import com.evdedex.monitoring.managers.MonitoringRequestManager
import com.evdedex.monitoring.model.LPMonitoringIdentity
import com.evdedex.monitoring.requests.GetEngagementRequest
import com.evdedex.monitoring.requests.SendSdeRequest
import com.evdedex.monitoring.sdk.MonitoringInternalInitParams
import com.evdedex.monitoring.sdk.MonitoringParams
import com.evdedex.monitoring.sdk.callbacks.EngagementCallback
import com.evdedex.monitoring.sdk.callbacks.MonitoringErrorType
import com.evdedex.monitoring.sdk.callbacks.SdeCallback

open class Monitoring internal constructor() : IMonitoring {

    var brandId: String? = null
    var applicationContext: Context? = null

    var paramsCache: MonitoringParamsCache? = null

    /**
     * Created in init and not reset by logout, so it stays until a later init replaces it.
     */
    private var requestManager: MonitoringRequestManager? = null
    var initialized = false
    /**
     * Bound to the main looper in init; until then postOnMainThread does nothing.
     */
    private var appHandler: Handler? = null

    /**
     * init core flow. initialize the requestManagers
     *
     * @param monitoringInternalInitParams    monitoring init params
     */
    fun init(monitoringInternalInitParams: MonitoringInternalInitParams):Boolean {
        LPLog.d(TAG, "init: Monitoring module version = 5.8.0")

        LPLog.d(
            TAG,
            "Initializing Monitoring SDK. MonitoringInternalInitParams: $monitoringInternalInitParams"
        )

        // The handler and context are set before the brandId check, so a failed init still leaves
        // them assigned while initialized stays false.
        appHandler = Handler(Looper.getMainLooper())
        applicationContext = monitoringInternalInitParams.applicationContext
        brandId = monitoringInternalInitParams.accountId

        // TextUtils.isEmpty treats both null and "" as empty, so either one aborts init.
        if (TextUtils.isEmpty(brandId)) {
            LPLog.w(TAG, "BrandId is empty. Aborting")
            return false
        }

        // brandId is known to be non-null here, so the cache is always created; the null check
        // below is only a guard.
        paramsCache = brandId?.let { MonitoringParamsCache(it) }

        if (paramsCache == null) {
            return false
        }

        // appInstallId is stored before the request manager is created, so the manager receives a
        // cache that already holds it.
        paramsCache?.appInstallId = monitoringInternalInitParams.appInstallId
        paramsCache?.let {
            requestManager = MonitoringRequestManager(brandId, it)
        }

        // Set only after every step above has succeeded, so a false result never leaves the module
        // marked as initialized.
        initialized = true

        return true
    }

    /**
     * finish the Monitoring SDK
     * @return indication if the logout action succeeded
     */
    override fun logout(): Boolean {
        LPLog.d(TAG, "Logging out...")

        // Logging out before init counts as success, since there is nothing to clear.
        if (!initialized) {
            LPLog.w(TAG, "Not initialized")
            return true
        }

        // The cache is cleared before its reference is dropped; requestManager and appHandler are
        // left as they are.
        paramsCache?.clear()

        paramsCache = null
        brandId = null
        applicationContext = null
        initialized = false

        return true
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    /**
     * get urls from csds for the getEngagement request
     *
     * @param context           current activity context
     * @param identities        consumer identities
     * @param monitoringParams  monitoring params
     * @param callback          getEngagement callback
     */
    override fun getEngagement(
        context: Context,
        identities: List<LPMonitoringIdentity>?,
        monitoringParams: MonitoringParams?,
        callback: EngagementCallback
    ) {
        LPLog.d(
            TAG,
            "GetEngagement. LPMonitoringIdentity: ${LPLog.mask(identities?.firstOrNull())}, SDE: ${LPLog.mask(
                monitoringParams
            )}"
        )

        // Checks run in this order: initialized first, then network. Unlike sendSde, null or empty
        // identities are accepted here.
        if (!initialized) {
            LPLog.w(TAG, "Not initialized")
            callback.onError(MonitoringErrorType.NOT_INITIALIZED, null)
            return
        }

        if (!InternetConnectionService.isNetworkAvailable()) {
            LPLog.d(TAG, "No network. calling callback.onError")
            callback.onError(MonitoringErrorType.NO_NETWORK, null)
            return
        }

        val request =
            GetEngagementRequest(context, identities, monitoringParams, callback)

        // This point is reached only when initialized is true, and init sets that flag after
        // creating requestManager.
        requestManager?.csdsDependantRequest(context, request, callback)
    }

    /**
     * get urls from csds for the sendSde request
     *
     * @param context           current activity context
     * @param identities        consumer identities
     * @param monitoringParams  monitoring params
     * @param callback          sendSdeRequest callback
     */
    override fun sendSde(
        context: Context,
        identities: List<LPMonitoringIdentity>?,
        monitoringParams: MonitoringParams?,
        callback: SdeCallback
    ) {
        LPLog.d(
            TAG,
            "sendSde. ConsumerId: ${LPLog.mask(identities)}, SDE: ${LPLog.mask(monitoringParams)}"
        )

        if (!initialized) {
            LPLog.w(TAG, "Not initialized")
            callback.onError(MonitoringErrorType.NOT_INITIALIZED, null)
            return
        }

        // sendSde needs at least one identity. Because this check comes before the network check,
        // a missing id is reported even when the device is offline.
        if (identities == null || identities.isEmpty()) {
            callback.onError(MonitoringErrorType.PARAMETER_MISSING, Exception("ConsumerId is mandatory"))
            return
        }

        if (!InternetConnectionService.isNetworkAvailable()) {
            LPLog.d(TAG, "No network. calling callback.onError")
            callback.onError(MonitoringErrorType.NO_NETWORK, null)
            return
        }

        val request =
            SendSdeRequest(context, identities, monitoringParams, callback)

        requestManager?.csdsDependantRequest(context, request, callback)
    }

    /**
     * utils method for running a runnable on the main thread
     * @param runnable
     */
    fun postOnMainThread(runnable: Runnable) {
        // Queues the runnable to run later on the main looper; before init it is silently dropped.
        appHandler?.post(runnable)
    }

    companion object {

        private const val TAG = "Monitoring"
    }
}
