/*
 * Previews the most recent identity document photo and then decides on the next capture step or
 * the upload. All state lives in the controller's args bundle: the document JSON and its index,
 * the bitmaps taken so far under the IMAGES keys, the side flags, the async restrictions and the
 * face match admin flag. Each trip back to the camera copies these into a new bundle, so photos
 * accumulate across controllers. onContinue compares the stored bitmaps with what the chosen id
 * type and the face match flag demand. Once nothing is missing, upload builds a multipart request
 * on the background scheduler and sends it. Back on the main scheduler, it either re-enables the
 * buttons with an error or replaces this controller with the processing hub.
 */
package com.dorvotro.android.signin.idv.documents.scan;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.dorvotro.android.BackgroundScheduler;
import com.dorvotro.android.MainActivitySubcomponentProvider;
import com.dorvotro.android.R;
import com.dorvotro.android.idv.IdentityVerificationConstants;
import com.dorvotro.android.signin.idv.documents.photo.UpfrontKycTakeDocumentPhotoController;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingController;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.MainScheduler;
import com.dorvotro.android.ui.SnackBarWrapper;
import com.dorvotro.android.utils.BundleWrapper;
import com.dorvotro.android.utils.Utils;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.JumioDocument;
import com.dorvotro.api.entity.JumioProfileSupportedIdType;
import com.dorvotro.api.internal.CoinbaseInternal;
import com.hannesdorfmann.adapterdelegates3.AdapterDelegatesManager;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.Observable;
import rx.Scheduler;
import rx.Subscription;

/**
 * Shows the photo just taken (front, back or face) with Retake and Continue. Continue asks for
 * the back of a document that needs one, then for the face when the user must match it, and then
 * uploads the photos and goes back to the verification hub.
 */
public class UpfrontKycIdentityDocumentScanController extends ActionBarController {

    /**
     * These serve both as the bundle keys the bitmaps are kept under and as the multipart field
     * names; the upload walks them in this order and skips any key whose bitmap is null.
     */
    private static final String[] IMAGES = {"front_image", "back_image", "face_image"};

    @Inject CoinbaseInternal mCoinbaseInternal;
    @Inject @MainScheduler Scheduler mMainScheduler;
    @Inject @BackgroundScheduler Scheduler mBackgroundScheduler;
    @Inject SnackBarWrapper mSnackBarWrapper;

    /**
     * A fixed list of string resources shown under the preview; the adapter below reads it by
     * position.
     */
    private final List<Integer> mHints = Arrays.asList(R.string.upfront_kyc_identity_confirm_hint_readable,
            R.string.upfront_kyc_identity_confirm_hint_whole);
    private Button mContinue;
    private Button mRetake;
    private ProgressDialog mDialog;
    /**
     * Kept so that onDestroyView can unsubscribe a running upload, whose callbacks would otherwise
     * touch buttons and a dialog of a view that is gone.
     */
    private Subscription mSubscription;

    public UpfrontKycIdentityDocumentScanController(Bundle args) {
        super(args);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.controller_upfront_kyc_identity_document_scan, container, false);
        onAttachToolbar((Toolbar) view.findViewById(R.id.cvCoinbaseToolbar));
        ((MainActivitySubcomponentProvider) getActivity()).mainActivitySubcomponent().inject(this);
        Bundle args = getArgs();
        // The face flag wins over the back flag, and with both false the front is shown; for
        // example back true and face false previews back_image.
        String shown = args.getBoolean(IdentityVerificationConstants.EXTRA_TAKING_FACE_MATCH) ? "face_image"
                : args.getBoolean(IdentityVerificationConstants.EXTRA_TAKING_BACK) ? "back_image" : "front_image";
        ((ImageView) view.findViewById(R.id.ivImagePreview)).setImageBitmap(args.getParcelable(shown));

        AdapterDelegatesManager<List<Integer>> delegates = new AdapterDelegatesManager<>();
        delegates.addDelegate(new VerifyHintsAdapterDelegate());
        RecyclerView hints = view.findViewById(R.id.rvHints);
        hints.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // Every adapter call is forwarded to the delegates manager with mHints as the items, so
        // VerifyHintsAdapterDelegate alone decides how each hint resource is drawn.
        hints.setAdapter(new RecyclerView.Adapter() {
            @Override
            public int getItemCount() {
                return mHints.size();
            }

            @Override
            public int getItemViewType(int position) {
                return delegates.getItemViewType(mHints, position);
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return delegates.onCreateViewHolder(parent, viewType);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                delegates.onBindViewHolder(mHints, position, holder);
            }
        });

        mContinue = view.findViewById(R.id.btnContinue);
        mRetake = view.findViewById(R.id.btnRetake);
        // Retake reopens the camera for the same side that is being previewed, using the same two
        // flags that chose the preview.
        mRetake.setOnClickListener(v -> takePhoto(args.getBoolean(IdentityVerificationConstants.EXTRA_TAKING_BACK),
                args.getBoolean(IdentityVerificationConstants.EXTRA_TAKING_FACE_MATCH)));
        mContinue.setOnClickListener(v -> onContinue());
        return view;
    }

    @Override
    protected void onDestroyView(View view) {
        super.onDestroyView(view);
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        Utils.dismissDialog(mDialog);
    }

    @Override
    protected SpannableStringBuilder getTitle() {
        return new SpannableStringBuilder(getApplicationContext().getString(R.string.verify_identity_title));
    }

    /**
     * The document is parsed again from the JSON in the args on every call; upload calls this on
     * the main thread before any background work starts.
     */
    private JumioDocument document() {
        return LoginManager.createGson().fromJson(getArgs().getString(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY),
                JumioDocument.class);
    }

    private JumioProfileSupportedIdType type() {
        // This is the index of the id type chosen earlier in the document's supported list; a
        // missing key reads as 0.
        return document().getSupportedIdTypes().get(getArgs().getInt(IdentityVerificationConstants.JUMIO_DOCUMENT_INDEX_KEY));
    }

    private void onContinue() {
        Bundle args = getArgs();
        // A missing flag reads as false, so the face is asked for only when the admin flag was
        // passed along.
        boolean faceMatch = args.getBoolean(GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString());
        // Order matters here, and each Continue fills at most one gap. For example, an id type
        // that needs a back side, with face match on, takes two more rounds: first the back, then
        // the face, and only then the upload.
        if (args.getParcelable("back_image") == null && type().isBacksideImageRequired()) {
            takePhoto(true, false);
        } else if (faceMatch && args.getParcelable("face_image") == null) {
            takePhoto(false, true);
        } else {
            upload();
        }
    }

    /** The camera again, for the given side, with the photos taken so far. */
    private void takePhoto(boolean back, boolean face) {
        // A fresh bundle, so only the keys listed below travel on, and this screen's side flags
        // are replaced by the ones given.
        Bundle args = new Bundle();
        for (String key : new String[] {IdentityVerificationConstants.JUMIO_DOCUMENT_KEY, IMAGES[0], IMAGES[1], IMAGES[2]}) {
            if (key.equals(IdentityVerificationConstants.JUMIO_DOCUMENT_KEY)) {
                args.putString(key, getArgs().getString(key));
            } else {
                // A bitmap that is not yet taken is copied as null, so it stays missing when
                // onContinue checks again.
                args.putParcelable(key, getArgs().getParcelable(key));
            }
        }
        args.putInt(IdentityVerificationConstants.JUMIO_DOCUMENT_INDEX_KEY,
                getArgs().getInt(IdentityVerificationConstants.JUMIO_DOCUMENT_INDEX_KEY));
        args.putStringArrayList("async_restrictions", getArgs().getStringArrayList("async_restrictions"));
        args.putBoolean(IdentityVerificationConstants.EXTRA_TAKING_BACK, back);
        args.putBoolean(IdentityVerificationConstants.EXTRA_TAKING_FACE_MATCH, face);
        // The face match admin flag is handed to the next bundle through BundleWrapper, so the
        // next preview asks for the same steps.
        new BundleWrapper().passAlongBoolean(getArgs(), args, GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString());
        replaceModalController(new UpfrontKycTakeDocumentPhotoController(appendModalArgs(args)));
    }

    private void upload() {
        // Both buttons stay disabled while the upload runs, so a second tap can start neither
        // another upload nor a retake; every path below either re-enables them or leaves the
        // screen.
        mContinue.setEnabled(false);
        mRetake.setEnabled(false);
        mDialog = ProgressDialog.show(getActivity(), "", getApplicationContext().getString(R.string.jumio_uploading));
        // The document and id type are read here on the main thread and captured by the lambda,
        // which only builds the parts.
        JumioDocument document = document();
        String idType = type().getType().toString();
        Bundle args = getArgs();
        mSubscription = Observable.fromCallable(() -> {
            List<MultipartBody.Part> parts = new ArrayList<>();
            parts.add(MultipartBody.Part.createFormData("country_code", document.getCountry().getCode()));
            parts.add(MultipartBody.Part.createFormData("id_type", idType));
            for (String key : IMAGES) {
                Bitmap image = args.getParcelable(key);
                if (image != null) {
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    // PNG is lossless and ignores the quality argument. subscribeOn below puts
                    // this encoding onto the background scheduler together with the request.
                    image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    parts.add(MultipartBody.Part.createFormData(key, key + ".png",
                            RequestBody.create(MediaType.parse("image/png"), stream.toByteArray())));
                }
            }
            return parts;
        })
                .subscribeOn(mBackgroundScheduler)
                .flatMap(mCoinbaseInternal::createJumioProfileRx)
                .observeOn(mMainScheduler)
                .subscribe(response -> {
                    Utils.dismissDialog(mDialog);
                    // An HTTP error arrives here as a response rather than in the error handler,
                    // and it leaves the user on the preview with both buttons usable again.
                    if (!response.isSuccessful()) {
                        mContinue.setEnabled(true);
                        mRetake.setEnabled(true);
                        mSnackBarWrapper.showError(response);
                        return;
                    }
                    // The hub receives only the restrictions and the face match flag; the photos
                    // are not passed on.
                    Bundle hub = new Bundle();
                    hub.putStringArrayList("async_restrictions", args.getStringArrayList("async_restrictions"));
                    new BundleWrapper().passAlongBoolean(args, hub, GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString());
                    replaceModalController(new UpfrontKycOnboardingItemsProcessingController(appendModalArgs(hub)));
                }, throwable -> {
                    // Failures in encoding or in the request end up here and restore the screen in
                    // the same way as an unsuccessful response.
                    Utils.dismissDialog(mDialog);
                    mContinue.setEnabled(true);
                    mRetake.setEnabled(true);
                    mSnackBarWrapper.showFailure(throwable);
                });
    }
}
