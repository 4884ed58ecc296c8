/*
 * Runs the proof-of-address photo confirmation. It watches shared connectors for retake, continue
 * and photo-taken flags and for the latest bitmap, then decides on the main thread whether to show
 * the preview, route back to retake, or upload. An upload compresses the bitmap to JPEG on the
 * background scheduler and sends it through the internal API client with the document category
 * from the args. On the main scheduler it then either routes to the completion screen or restores
 * the preview with an error. All subscriptions share one CompositeSubscription that onHide clears,
 * and onCreate must run before any continue reads mArgs.
 */
package com.dorvotro.android.signin.poa.photo.confirm;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.dorvotro.android.BackgroundScheduler;
import com.dorvotro.android.ControllerScope;
import com.dorvotro.android.R;
import com.dorvotro.android.idv.PhotoTakenConnector;
import com.dorvotro.android.idv.RetakeAndContinueConnector;
import com.dorvotro.android.signin.idv.documents.scan.VerifyHintsAdapterDelegate;
import com.dorvotro.android.signin.poa.ProofOfAddressBitmapConnector;
import com.dorvotro.android.signin.poa.documents.ProofOfAddressAnalytics.ProofOfAddressEvent;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.mutable.MutableBoolean;

import rx.Observable;
import rx.Scheduler;
import rx.subscriptions.CompositeSubscription;

@ControllerScope
public class UpfrontKycProofOfAddressPhotoConfirmPresenter {

    /**
     * Holds both the connector subscription from onShow and any upload subscription; clear in
     * onHide cancels an upload in flight too, and the composite can take new subscriptions on the
     * next show.
     */
    private final CompositeSubscription mSubscription = new CompositeSubscription();

    private final UpfrontKycProofOfAddressPhotoConfirmScreen mScreen;
    private final UpfrontKycProofOfAddressPhotoConfirmRouter mRouter;
    private final RetakeAndContinueConnector mRetakeAndContinueConnector;
    private final PhotoTakenConnector mPhototakenConnector;
    private final ProofOfAddressBitmapConnector mProofOfAddressBitmapConnector;
    private final Scheduler mMainScheduler;
    private final Scheduler mBackgroundScheduler;
    private final CoinbaseInternal mCoinbaseInternal;
    private final SnackBarWrapper mSnackBarWrapper;
    private final AnalyticsTracking mAnalyticsTracking;

    private Bundle mArgs;
    /**
     * Resource ids of the hint strings under the preview; empty until the first photo is handled,
     * so the list reports zero items before then.
     */
    private final List<Integer> mHints = new LinkedList<>();
    private final AdapterDelegatesManager<List<Integer>> mHintsAdapterDelegate = new AdapterDelegatesManager<>();
    /**
     * Overwritten by every combined emission in onShow; while it is null, continue does not upload
     * and the preview is not shown.
     */
    private Bitmap mLastBitmap;

    @Inject
    public UpfrontKycProofOfAddressPhotoConfirmPresenter(UpfrontKycProofOfAddressPhotoConfirmScreen screen,
            final UpfrontKycProofOfAddressPhotoConfirmRouter router,
            RetakeAndContinueConnector retakeAndContinueConnector,
            PhotoTakenConnector phototakenConnector,
            ProofOfAddressBitmapConnector proofOfAddressBitmapConnector,
            @MainScheduler Scheduler mainScheduler,
            @BackgroundScheduler Scheduler backgroundScheduler,
            CoinbaseInternal coinbaseInternal,
            SnackBarWrapper snackBarWrapper,
            AnalyticsTracking analytics) {
        mScreen = screen;
        mRouter = router;
        mRetakeAndContinueConnector = retakeAndContinueConnector;
        mPhototakenConnector = phototakenConnector;
        mProofOfAddressBitmapConnector = proofOfAddressBitmapConnector;
        mMainScheduler = mainScheduler;
        mBackgroundScheduler = backgroundScheduler;
        mCoinbaseInternal = coinbaseInternal;
        mSnackBarWrapper = snackBarWrapper;
        // This one delegate renders each Integer hint; view type lookups, creation and binding all
        // go through this manager.
        mHintsAdapterDelegate.addDelegate(new VerifyHintsAdapterDelegate());
        mAnalyticsTracking = analytics;
    }

    public void onCreate(Bundle args) {
        mArgs = args;
    }

    public void onContinueClicked() {
        mAnalyticsTracking.trackEvent(ProofOfAddressEvent.UPLOAD_PROOF_OF_ADDRESS_TAPPED_SUBMIT);
        advanceToNextScreen();
    }

    void onRetakeClicked() {
        takePhoto();
        mAnalyticsTracking.trackEvent(ProofOfAddressEvent.UPLOAD_PROOF_OF_ADDRESS_TAPPED_RETAKE);
    }

    /**
     * Clears before adding, so handling several photos still leaves exactly two hints.
     */
    private void updateLabels() {
        mHints.clear();
        mHints.addAll(Arrays.asList(
                R.string.upfront_kyc_proof_of_address_confirm_hint_address_legible,
                R.string.upfront_kyc_proof_of_address_confirm_hint_document_is_recent));
        mScreen.notifyHintsChanged();
    }


    private boolean shouldAdvanceToNextScreen() {
        return mLastBitmap != null;
    }

    public void takePhoto() {
        mRouter.routeToRetakePhoto();
    }

    public Bitmap picturePreviewResource() {
        return mLastBitmap;
    }

    void onShow() {
        // onBackpressureLatest on the flag streams keeps only the newest value if the main thread
        // falls behind; combineLatest emits nothing until all four connectors have produced a
        // value.
        Observable<MutableBoolean> retakeConnectorObservable = mRetakeAndContinueConnector.getRetake().onBackpressureLatest();
        Observable<MutableBoolean> continueConnectorObservable = mRetakeAndContinueConnector.getContinue().onBackpressureLatest();
        Observable<MutableBoolean> photoTakenConnectorObservable = mPhototakenConnector.get().onBackpressureLatest();
        Observable<Bitmap> proofOfAddressBitmapConnectorObservable = mProofOfAddressBitmapConnector.get();

        mSubscription.add(Observable.combineLatest(
                retakeConnectorObservable, continueConnectorObservable, photoTakenConnectorObservable, proofOfAddressBitmapConnectorObservable,
                (retake, aContinue, photoTaken, bitmap) -> {
                    // Captured before the flags are reset below, because photoTaken is cleared in
                    // this same pass while the deferred runnable still needs its original value.
                    final boolean fromPreview = photoTaken != null && photoTaken.getValue();
                    mLastBitmap = bitmap;

                    Runnable runnable = () -> {
                        // do nothing
                    };

                    // Retake wins over continue, which wins over a new photo, and each flag is set
                    // back to false once acted on so later emissions from other connectors don't
                    // repeat the action. Example: retake true and continue true yields only
                    // retakePhoto, and continue stays true for the next emission.
                    if (retake != null && retake.getValue()) {
                        retake.setValue(false);
                        runnable = this::retakePhoto;
                    } else if (aContinue != null && aContinue.getValue()) {
                        // Without a bitmap the continue flag stays set and the runnable does
                        // nothing, so the upload starts on a later emission that brings a bitmap.
                        if (shouldAdvanceToNextScreen()) {
                            aContinue.setValue(false);
                            runnable = this::continueToNextScreen;
                        }
                    } else {
                        if (photoTaken != null) {
                            photoTaken.setValue(false);
                        }
                        runnable = () -> {
                            if (fromPreview) {
                                handleOnPhotoTaken();
                            }
                        };
                    }
                    // Only a Runnable leaves the combiner, so the screen and router calls run on
                    // the main scheduler rather than on whichever thread a connector emitted from.
                    return runnable;
                })
                .observeOn(mMainScheduler)
                .subscribe(Runnable::run));
    }

    void onHide() {
        // Setting both flags back to false keeps a retake or continue left pending while hidden
        // from firing as soon as the screen shows again.
        mSubscription.clear();

        mRetakeAndContinueConnector.getContinue().getValue().setValue(false);
        mRetakeAndContinueConnector.getRetake().getValue().setValue(false);
    }

    int getHintsItemCount() {
        return mHints.size();
    }

    int getHintsItemViewType(int position) {
        return mHintsAdapterDelegate.getItemViewType(mHints, position);
    }

    RecyclerView.ViewHolder onCreateHintsViewHolder(ViewGroup parent, int viewType) {
        return mHintsAdapterDelegate.onCreateViewHolder(parent, viewType);
    }

    void onBindHintsViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        mHintsAdapterDelegate.onBindViewHolder(mHints, position, viewholder);
    }

    private void handleOnPhotoTaken() {
        if (mLastBitmap == null) {
            return;
        }

        updateLabels();
        mScreen.showContinueConfirmPicture(picturePreviewResource());
    }

    private void retakePhoto() {
        takePhoto();
    }

    private void continueToNextScreen() {
        advanceToNextScreen();
    }

    private void advanceToNextScreen() {
        mScreen.hideButtons();
        // The category comes from the args stored by onCreate under the key "category".
        createProofOfAddress(mArgs.getString("category"), mLastBitmap);
    }

    private byte[] createImageByteArray(Bitmap resource) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            // JPEG at quality 95 out of 100; any exception while compressing or closing the stream
            // returns null instead of throwing.
            final int quality = 95;
            resource.compress(Bitmap.CompressFormat.JPEG, quality, outputStream);
            byte[] bytes = outputStream.toByteArray();
            outputStream.close();
            return bytes;
        } catch (Exception e) {
            return null;
        }
    }

    private void createProofOfAddress(final String category, Bitmap resource) {
        mScreen.showUploadingProgress();

        // Compression runs inside the observable body so that subscribeOn moves it to the
        // background scheduler; a null array from a failed compression is still passed on to the
        // upload call.
        Observable<byte[]> imageObservable = Observable.create(subscriber -> {
            byte[] byteArray = createImageByteArray(resource);
            subscriber.onNext(byteArray);
            subscriber.onCompleted();
        });

        mSubscription.add(imageObservable
                .subscribeOn(mBackgroundScheduler)
                .flatMap(image -> mCoinbaseInternal.createProofOfAddressRx(category, image))
                .observeOn(mMainScheduler)
                .onBackpressureLatest()
                .subscribe(response -> {
                    // The dialog is dismissed before the shown check, so it closes even after the
                    // user has left; the rest of the UI work is skipped in that case.
                    mScreen.hideProgressDialog();

                    if (!mScreen.isShown()) {
                        return;
                    }

                    // An unsuccessful response keeps the user here, and showContinueConfirmPicture
                    // turns the buttons back on so they can retry or retake.
                    if (!response.isSuccessful()) {
                        mAnalyticsTracking.trackEvent(ProofOfAddressEvent.UPLOAD_PROOF_OF_ADDRESS_UPLOADED_ERROR);
                        mSnackBarWrapper.showError(response);
                        mScreen.showContinueConfirmPicture(picturePreviewResource());
                    } else {
                        mAnalyticsTracking.trackEvent(ProofOfAddressEvent.UPLOAD_PROOF_OF_ADDRESS_UPLOADED_SUCCESS);
                        // Clears the shared bitmap connector before routing away so the uploaded
                        // photo is no longer held there.
                        mProofOfAddressBitmapConnector.setValue(null);
                        mRouter.routeToComplete();
                    }
                }, throwable -> {
                    // A thrown error gets the same recovery as an unsuccessful response but is
                    // reported through showFailure instead of showError.
                    mAnalyticsTracking.trackEvent(ProofOfAddressEvent.UPLOAD_PROOF_OF_ADDRESS_UPLOADED_ERROR);
                    mScreen.hideProgressDialog();
                    if (!mScreen.isShown()) {
                        return;
                    }
                    mSnackBarWrapper.showFailure(throwable);
                    mScreen.showContinueConfirmPicture(picturePreviewResource());
                }));
    }
}
