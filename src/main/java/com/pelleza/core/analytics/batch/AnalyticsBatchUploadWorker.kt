/*
 * Runs one background upload job configured entirely from the work input data. It builds a batch
 * source and an analytics API client from that data, then sends the batch. The callable's result
 * flows into the upload function. Only when that completes are the file-name preferences cleared
 * and success returned. The work runs on the IO scheduler, and the result is delivered on the main
 * thread.
 */
package com.pelleza.core.analytics.batch

import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.pelleza.internal.AnalyticsApi
import com.pelleza.internal.AnalyticsBatchCallable
import com.pelleza.internal.AnalyticsBatchSource
import com.pelleza.internal.AnalyticsTimeProvider
import com.pelleza.internal.AnalyticsUploadFunction
import com.pelleza.internal.ClearSharedPrefs
import com.pelleza.internal.PlaidRetrofit
import com.pelleza.internal.PlaidStorage
import com.pelleza.internal.SuccessResult
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AnalyticsBatchUploadWorker(appContext: Context, workerParams: WorkerParameters) : RxWorker(
    appContext,
    workerParams
) {
    private val context = appContext

    override fun createWork(): Single<Result> {
        // A missing handler class name ends the work with a failure result instead of an
        // exception.
        val analyticsBatchHandlerClass =
            inputData.getString("analyticsBatchHandlerClass") ?: return Single.just(Result.failure())
        // The named class is loaded by reflection, so it needs a public no-argument constructor
        // and must implement both AnalyticsBatchHandler and AnalyticsBatchSource for this cast and
        // the one below.
        val analyticsBatchHandler =
            Class.forName(analyticsBatchHandlerClass).newInstance() as AnalyticsBatchHandler
        val plaidRetrofit = PlaidRetrofit.create(context, false)
        val plaidStorage = PlaidStorage.getInstance(context)
        val fileNamesPrefs =
            context.getSharedPreferences(inputData.getString("analyticsFileNames"), Context.MODE_PRIVATE)
        val analyticsBatchSource = analyticsBatchHandler as AnalyticsBatchSource
        val segmentKey: String = inputData.getString("segmentKey") ?: throw IllegalArgumentException("No segment key provided")
        // Only the simple name of AnalyticsApi is accepted; any other value, including a missing
        // one, throws.
        val analyticsApi = when (val analyticsApiClass = inputData.getString("analyticsApiClass")) {
            AnalyticsApi::class.java.simpleName -> AnalyticsApi(
                plaidRetrofit,
                context,
                AnalyticsTimeProvider(),
                segmentKey,
                inputData.getString("libraryNameKey"),
                inputData.getString("libraryVersionKey")
            )
            else -> throw IllegalArgumentException("Unknown analytics api class: $analyticsApiClass")
        }
        // The callable and the clear step share the same preferences, so they are cleared only
        // after the upload completes; an upload error skips the clear and fails the Single.
        return Observable.fromCallable(
            AnalyticsBatchCallable(
                analyticsBatchSource,
                plaidStorage,
                fileNamesPrefs
            )
        )
            .flatMapCompletable(AnalyticsUploadFunction(analyticsApi))
            .doOnComplete(ClearSharedPrefs(fileNamesPrefs)) // clear shared preferences on success
            .toSingle(SuccessResult.getInstance())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
