/*
 * Runs the photo steps of identity verification as a small state machine. The front comes first,
 * then the back when the chosen ID type needs it, then the user's face. Photos arrive from the
 * camera listener and are kept for the current step. Taps come from a combined stream of the
 * Retake and Continue connectors, which either restarts the step's camera or stores the photo and
 * moves on. The last Continue builds a multipart request in the background and sends it through
 * the internal API client. On success the router moves to the completion screen; on failure the
 * face photo is shown again for another try.
 */
package com.dorvotro.android.idv;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.dorvotro.android.BackgroundScheduler;
import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;
import com.dorvotro.android.idv.IdentityVerificationAnalytics.IdentityVerificationEvent;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.utils.FaceDetectionUtils;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.entity.JumioDocument;
import com.dorvotro.api.entity.JumioProfileSupportedIdType;
import com.dorvotro.api.entity.JumioProfileType;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.dorvotro.document.scanner.CameraView;
import com.google.gson.Gson;

import org.apache.commons.lang3.mutable.MutableBoolean;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

/**
 * Takes the front of the chosen document, its back when the document has one to check, and a
 * photo of the user's face; each photo is shown for Continue or Retake. The last Continue sends
 * them and the flow ends on the completion screen.
 */
@ControllerScope
public class InAppIdentityDocumentScanPresenter implements CameraView.Listener {

    /**
     * Order is FRONT, then BACK only if the ID type needs its back, then FACE.
     */
    private enum Step { FRONT, BACK, FACE }

    /**
     * Holds the button subscription and any running upload; onHide clears both.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();

    private final JumioDocumentScanScreen mScreen;
    private final InAppIdentityDocumentScanRouter mRouter;
    private final RetakeAndContinueConnector mRetakeAndContinueConnector;
    private final PhotoTakenConnector mPhotoTakenConnector;
    private final IdentityVerificationBitmapConnector mIdentityVerificationBitmapConnector;
    private final Scheduler mMainScheduler;
    private final Scheduler mBackgroundScheduler;
    private final CoinbaseInternal mCoinbaseInternal;
    private final SnackBarWrapper mSnackBarWrapper;
    private final FaceDetectionUtils mFaceDetectionUtils;
    private final Application mApp;
    private final AnalyticsTracking mAnalyticsTracking;
    private final Gson mGson;

    /**
     * Parsed from the args in onCreate; every later step and the upload read them.
     */
    private JumioDocument mDocument;
    private JumioProfileSupportedIdType mType;
    private Step mStep = Step.FRONT;
    /**
     * Last photo taken in the current step; showCamera resets it to null, so Continue before a new
     * photo does nothing.
     */
    private Bitmap mPhoto;
    private Bitmap mFront;
    /**
     * Stays null when the back is not required, so the upload leaves out back_image.
     */
    private Bitmap mBack;

    @Inject
    public InAppIdentityDocumentScanPresenter(JumioDocumentScanScreen screen,
                                              InAppIdentityDocumentScanRouter router,
                                              RetakeAndContinueConnector retakeAndContinueConnector,
                                              PhotoTakenConnector photoTakenConnector,
                                              IdentityVerificationBitmapConnector identityVerificationBitmapConnector,
                                              @MainScheduler Scheduler mainScheduler,
                                              @BackgroundScheduler Scheduler backgroundScheduler,
                                              CoinbaseInternal coinbaseInternal,
                                              SnackBarWrapper snackBarWrapper,
                                              FaceDetectionUtils faceDetectionUtils,
                                              Application app,
                                              AnalyticsTracking analyticsTracking,
                                              Gson gson) {
        mScreen = screen;
        mRouter = router;
        mRetakeAndContinueConnector = retakeAndContinueConnector;
        mPhotoTakenConnector = photoTakenConnector;
        mIdentityVerificationBitmapConnector = identityVerificationBitmapConnector;
        mMainScheduler = mainScheduler;
        mBackgroundScheduler = backgroundScheduler;
        mCoinbaseInternal = coinbaseInternal;
        mSnackBarWrapper = snackBarWrapper;
        mFaceDetectionUtils = faceDetectionUtils;
        mApp = app;
        mAnalyticsTracking = analyticsTracking;
        mGson = gson;
    }

    /** The args name the document (as JSON) and the index of the chosen ID type. */
    void onCreate(Bundle args) {
        mDocument = mGson.fromJson(args.getString(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY), JumioDocument.class);
        // The index picks one of the document's supported ID types.
        mType = mDocument.getSupportedIdTypes().get(args.getInt(IdentityVerificationConstants.JUMIO_DOCUMENT_INDEX_KEY));
        showCamera();
    }

    /** The screen's Continue and Retake taps arrive through the connector. */
    void onShow() {
        // combineLatest emits only after both streams have emitted, then on every further tap,
        // pairing the new value with the other stream's latest one. The flags show which is new: a
        // flag that has been acted on is set to false, so a Continue after an earlier Retake sees
        // retake false and continue true, and runs onContinue once.
        mSubscription.add(Observable.combineLatest(mRetakeAndContinueConnector.getRetake(),
                mRetakeAndContinueConnector.getContinue(), (retake, aContinue) -> {
                    if (retake.getValue()) {
                        retake.setValue(false);
                        return (Runnable) this::onRetake;
                    }
                    if (aContinue.getValue()) {
                        aContinue.setValue(false);
                        return (Runnable) this::onContinue;
                    }
                    return (Runnable) () -> { };
                })
                .observeOn(mMainScheduler)
                .subscribe(Runnable::run));
    }

    void onHide() {
        // Unsubscribing also drops the result of an upload that is still running.
        mSubscription.clear();
    }

    @Override
    public void onPhotoTaken(Bitmap bitmap) {
        // The tracked event names the step the photo was taken in.
        mAnalyticsTracking.trackEvent(mStep == Step.FRONT ? IdentityVerificationEvent.VERIFY_DOCUMENT_FRONT_TAPPED_TAKE_PHOTO
                : mStep == Step.BACK ? IdentityVerificationEvent.VERIFY_DOCUMENT_BACK_TAPPED_TAKE_PHOTO
                : IdentityVerificationEvent.VERIFY_DOCUMENT_FACE_TAPPED_TAKE_PHOTO);
        // Only the face step checks the photo; one with no detected face is dropped with a
        // message, and the camera stays up.
        if (mStep == Step.FACE && !mFaceDetectionUtils.hasFace(bitmap)) {
            mSnackBarWrapper.show(R.string.idv_no_face);
            return;
        }
        mPhoto = bitmap;
        // The photo-taken connector is told before the screen switches to the photo.
        mPhotoTakenConnector.get().onNext(new MutableBoolean(true));
        mScreen.showPhoto(bitmap);
    }

    @Override
    public void onPhotoError(Exception e) {
        mSnackBarWrapper.show(R.string.jumio_photo_failed);
    }

    private void onRetake() {
        // Only a retake of the front is tracked.
        if (mStep == Step.FRONT) {
            mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_FRONT_TAPPED_RETAKE);
        }
        showCamera();
    }

    private void onContinue() {
        if (mPhoto == null) {
            return;
        }
        switch (mStep) {
            case FRONT:
                mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_FRONT_TAPPED_CONTINUE);
                mFront = mPhoto;
                // An ID type with no required backside goes straight from FRONT to FACE.
                mStep = mType.isBacksideImageRequired() ? Step.BACK : Step.FACE;
                showCamera();
                break;
            case BACK:
                mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_BACK_TAPPED_CONTINUE);
                mBack = mPhoto;
                mStep = Step.FACE;
                showCamera();
                break;
            default:
                mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_FACE_TAPPED_CONTINUE);
                // At FACE, Continue uploads, passing the current photo as the face image.
                upload(mPhoto);
                break;
        }
    }

    private void showCamera() {
        // Clearing the photo makes Continue a no-op until the camera delivers a new one.
        mPhoto = null;
        switch (mStep) {
            case FRONT:
                mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_FRONT_VIEWED);
                // A passport gets the photo-page title; any other type gets the front title. The
                // prompt is chosen three ways: passport, ID card, or otherwise driver's license.
                mScreen.showCamera(mType.getType() == JumioProfileType.PASSPORT ? R.string.jumio_scan_the_photo_page
                        : R.string.jumio_scan_the_front, mType.getType() == JumioProfileType.PASSPORT ? R.string.jumio_scan_passport
                        : mType.getType() == JumioProfileType.ID_CARD ? R.string.jumio_scan_id_card : R.string.jumio_scan_drivers_license);
                break;
            case BACK:
                mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_BACK_VIEWED);
                // The back prompt is the ID card one for ID cards and the driver's license one for
                // any other type.
                mScreen.showCamera(R.string.jumio_scan_the_back, mType.getType() == JumioProfileType.ID_CARD
                        ? R.string.jumio_scan_back_id_card : R.string.jumio_scan_back_drivers_license);
                break;
            default:
                mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_FACE_VIEWED);
                mScreen.showCamera(R.string.idv_face_title, R.string.idv_face_prompt);
                break;
        }
    }

    private void upload(Bitmap face) {
        // Disabling the buttons first stops a second Continue from starting another upload while
        // this one runs.
        mScreen.hideButtons();
        mScreen.showUploadingProgress();
        mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_UPLOADED);
        // Built inside fromCallable so the PNG compression runs on the background scheduler that
        // subscribeOn selects.
        Observable<List<MultipartBody.Part>> parts = Observable.fromCallable(() -> {
            List<MultipartBody.Part> list = new ArrayList<>();
            list.add(MultipartBody.Part.createFormData("country_code", mDocument.getCountry().getCode()));
            list.add(MultipartBody.Part.createFormData("id_type", mType.getType().toString()));
            list.add(image("front_image", mFront));
            if (mBack != null) {
                list.add(image("back_image", mBack));
            }
            list.add(image("face_image", face));
            return list;
        });
        mSubscription.add(parts
                .subscribeOn(mBackgroundScheduler)
                .flatMap(mCoinbaseInternal::createJumioProfileRx)
                .observeOn(mMainScheduler)
                .subscribe(response -> {
                    // The dialog is dismissed first in every case; if the screen is gone, nothing
                    // more is done.
                    mScreen.hideProgressDialog();
                    if (!mScreen.isShown()) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_UPLOADED_ERROR);
                        mSnackBarWrapper.showError(response);
                        // Showing the face photo again re-enables the buttons with mStep still
                        // FACE, so Continue retries the whole upload.
                        mScreen.showPhoto(face);
                        return;
                    }
                    mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_UPLOADED_SUCCESS);
                    mRouter.routeToComplete();
                }, throwable -> {
                    mAnalyticsTracking.trackEvent(IdentityVerificationEvent.VERIFY_DOCUMENT_UPLOADED_ERROR);
                    mScreen.hideProgressDialog();
                    if (mScreen.isShown()) {
                        mSnackBarWrapper.showFailure(throwable);
                        // Same recovery as an unsuccessful response, but only while the screen is
                        // shown.
                        mScreen.showPhoto(face);
                    }
                }));
    }

    private MultipartBody.Part image(String name, Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument has no effect; a part named front_image is sent
        // as the file front_image.png.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return MultipartBody.Part.createFormData(name, name + ".png",
                RequestBody.create(MediaType.parse("image/png"), stream.toByteArray()));
    }
}
