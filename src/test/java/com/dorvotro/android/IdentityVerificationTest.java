/*
 * Drives the identity verification flows under Robolectric against its own API server. The server
 * is started with port 0, and its base URL goes into a system property for the class's lifetime.
 * The first test goes from the Buy overlay through the in-app flow, and the second pushes the
 * acceptable-documents screen with the IDV-required restriction and checks the uploaded profile.
 * The last two use IdentityVerificationActivity's older flow, with camera permission granted or
 * denied. Photos reach the screens without a real camera: listenerOf pulls the listener out of a
 * CameraView by reflection, photograph calls the current step fragment directly, and photo makes a
 * small bitmap of one colour.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Spinner;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.dorvotro.android.identityVerification.IdentityVerificationActivity;
import com.dorvotro.android.signin.idv.documents.acceptable.UpfrontKycIdentityAcceptableDocumentsController;
import com.dorvotro.android.signin.idv.documents.scan.UpfrontKycIdentityDocumentScanController;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.utils.Section;
import com.dorvotro.api.entity.JumioProfileType;
import com.dorvotro.document.scanner.CameraView;
import com.dorvotro.api.LoginManager;
import com.dorvotro.stub.ApiServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The identity verification flows, from where the app opens them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class IdentityVerificationTest {

    /**
     * This server is separate from AppStart's, and each test except the camera-denied one first
     * calls forgetIdentityProfiles on it.
     */
    private static ApiServer sServer;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 is passed, and the actual address is read back through baseUrl.
        sServer = ApiServer.start(0);
        // The property named by LoginManager.BASE_URL_PROPERTY carries the server's URL, set
        // before any activity is built; stopBackend clears it.
        System.setProperty(LoginManager.BASE_URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
        System.clearProperty(LoginManager.BASE_URL_PROPERTY);
    }

    /**
     * The test sets ShadowFaceDetector's static sFaces to 0 or 1 so that the face step refuses or
     * accepts a photo.
     */
    @Test
    @Config(shadows = ShadowFaceDetector.class)
    public void theQuickstartItemOpensInAppVerificationWhichEndsOnTheCompletionScreen() throws Exception {
        sServer.forgetIdentityProfiles();
        AppStart.signIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // "Bitcoin" in the window marks the first screen as loaded.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Bitcoin")));
            activity.switchTo(Section.BUY.getIndex());
            // For this user, the Buy section shows the verify-identity text instead of the
            // wallets.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains(string(R.string.quickstart_verify_identity))));

            // A tap on the item opens the flow over the start screen.
            activity.findViewById(R.id.tvBuysellOverlay).performClick();
            // attachRouter on a container that already has a router returns that router, so the
            // test reads the activity's own backstack.
            Router main = Conductor.attachRouter(activity, activity.findViewById(R.id.controller_container), null);
            View start = activity.findViewById(R.id.btnIdvStart);
            // The start button is enabled only later, and a tap before then would be skipped by
            // tap.
            assertTrue(AppStart.await(start::isEnabled));
            tap(root, string(R.string.idv_start));
            ListView documents = activity.findViewById(R.id.lvDocuments);
            // Three documents are offered, and the first one is chosen.
            assertEquals(3, documents.getAdapter().getCount());
            shadowOf(documents).performItemClick(0);
            // The condition is already true and the result is not used.
            AppStart.await(() -> true);

            CameraView camera = activity.findViewById(R.id.cvCamera);
            assertTrue(AppStart.texts(root).contains(string(R.string.jumio_scan_drivers_license)));
            // Each photo has its own colour so each step gets a distinct bitmap; this red one is
            // retaken.
            listenerOf(camera).onPhotoTaken(photo(Color.RED));
            AppStart.await(() -> true);
            tap(root, string(R.string.jumio_retake));
            // After a retake, the camera is visible again for a new photo.
            assertEquals(View.VISIBLE, camera.getVisibility());
            listenerOf(camera).onPhotoTaken(photo(Color.GREEN));
            AppStart.await(() -> true);
            // Confirming the front moves the flow on to the back of the licence.
            tap(root, string(R.string.jumio_confrim_title));
            assertTrue(AppStart.texts(root).contains(string(R.string.jumio_scan_back_drivers_license)));
            listenerOf(camera).onPhotoTaken(photo(Color.BLUE));
            AppStart.await(() -> true);
            tap(root, string(R.string.jumio_confrim_title));

            // The face: a photo without one is refused.
            assertTrue(AppStart.texts(root).contains(string(R.string.idv_face_prompt)));
            // With zero faces, the next photo must be refused with the no-face text and the camera
            // kept open.
            ShadowFaceDetector.sFaces = 0;
            listenerOf(camera).onPhotoTaken(photo(Color.GRAY));
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains(string(R.string.idv_no_face))));
            assertEquals(View.VISIBLE, camera.getVisibility());
            // With one face, the next photo is accepted.
            ShadowFaceDetector.sFaces = 1;
            listenerOf(camera).onPhotoTaken(photo(Color.YELLOW));
            AppStart.await(() -> true);
            tap(root, string(R.string.jumio_confrim_title));

            assertTrue(AppStart.await(() -> AppStart.texts(root).contains(string(R.string.jumio_complete))));
            tap(root, string(R.string.jumio_confrim_title));
            // After completion, only one controller is left on the main router's backstack.
            assertEquals(1, main.getBackstackSize());
            activity.switchTo(Section.BUY.getIndex());
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("BTC Wallet")));
            // Back in Buy, the wallets show and the verify-identity text is gone.
            assertFalse(AppStart.texts(root).contains(string(R.string.quickstart_verify_identity)));
        }
    }

    @Test
    public void aUserWithTheIdRestrictionSendsBothSidesOfADriversLicenceFromTheHub() throws Exception {
        sServer.forgetIdentityProfiles();
        AppStart.signIn();
        // LoginManager from the application component is used both for the upload beforehand and
        // to read the profiles at the end.
        LoginManager login = ((ComponentProvider) RuntimeEnvironment.getApplication()).applicationComponent().loginManager();
        // The proof of address was sent before: the hub lists it beside the identity document.
        login.getCoinbaseInternal().createProofOfAddressRx("utility_bill", new byte[] {1, 2, 3}).toBlocking().first();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Bitcoin")));
            // There are two routers: main for the controller container, and modal for the
            // activity's content view, whose backstack is checked below.
            Router main = Conductor.attachRouter(activity, activity.findViewById(R.id.controller_container), null);
            Router modal = Conductor.attachRouter(activity, activity.findViewById(android.R.id.content), null);
            // The bottom of the main backstack is cast to ActionBarController, which pushes the
            // documents screen as a modal.
            ActionBarController start = (ActionBarController) main.getBackstack().get(0).controller();
            Bundle args = new Bundle();
            // The restriction goes in as its toString under async_restrictions, inside an
            // ArrayList because putStringArrayList requires one.
            args.putStringArrayList("async_restrictions",
                    new ArrayList<>(Collections.singletonList(GetUserTask.Restriction.IDV_REQUIRED.toString())));
            start.pushModalController(new UpfrontKycIdentityAcceptableDocumentsController(start.appendModalArgs(args)));

            ListView documents = activity.findViewById(R.id.lvDocuments);
            assertTrue(AppStart.await(() -> documents.getAdapter() != null));
            // With this restriction, the first document offered is the driver's licence.
            assertEquals("Driver's licence", documents.getAdapter().getItem(0));
            shadowOf(documents).performItemClick(0);
            AppStart.await(() -> true);

            listenerOf(activity.findViewById(R.id.cvCamera)).onPhotoTaken(photo(Color.RED));
            AppStart.await(() -> true);
            tap(root, string(R.string.jumio_retake));
            listenerOf(activity.findViewById(R.id.cvCamera)).onPhotoTaken(photo(Color.GREEN));
            AppStart.await(() -> true);
            tap(root, string(R.string.jumio_confrim_title));
            // The licence's back is asked for before anything is sent.
            assertTrue(AppStart.texts(root).contains(string(R.string.jumio_scan_back_drivers_license)));
            // Nothing is uploaded between the front and the back, since the server still has no
            // profiles.
            assertTrue(login.getClient().getJumioProfiles().isEmpty());
            listenerOf(activity.findViewById(R.id.cvCamera)).onPhotoTaken(photo(Color.BLUE));
            AppStart.await(() -> true);
            tap(root, string(R.string.jumio_confrim_title));

            // The photos are sent and the flow goes back to the hub.
            assertTrue(AppStart.await(() -> modal.getBackstack().stream().noneMatch(
                    t -> t.controller() instanceof UpfrontKycIdentityDocumentScanController)));
            // The first uploaded profile has the driver's licence type.
            assertEquals(JumioProfileType.DRIVERS_LICENSE, login.getClient().getJumioProfiles().get(0).getIdType());
        }
    }

    @Test
    public void theOlderFlowSendsTheChosenCountrysDocumentAndListsIt() throws Exception {
        sServer.forgetIdentityProfiles();
        AppStart.signIn();
        // Granted here so that the older flow's camera step can start.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        try (ActivityController<IdentityVerificationActivity> controller =
                Robolectric.buildActivity(IdentityVerificationActivity.class).setup()) {
            IdentityVerificationActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // With no profiles yet, the screen shows its empty text.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains(string(R.string.jumio_profiles_empty))));

            tap(root, string(R.string.jumio_profile_add));
            Spinner countries = activity.findViewById(R.id.jumio_country_spinner);
            assertTrue(AppStart.await(() -> countries.getAdapter() != null));
            // The spinner starts on United States, and position 1 is United Kingdom.
            assertEquals("United States", countries.getSelectedItem());
            countries.setSelection(1);
            assertEquals("United Kingdom", countries.getSelectedItem());
            tap(root, string(R.string.jumio_confrim_title));
            chooseDocument(activity, "Driver's licence");

            // The front: a photo, a retake, then continue to the back.
            tap(root, string(R.string.jumio_take_photo_btn));
            // photograph hands the bitmap to the step fragment directly, not through a CameraView.
            photograph(activity, Color.RED);
            tap(root, string(R.string.jumio_retake));
            photograph(activity, Color.GREEN);
            assertTrue(AppStart.texts(root).contains(string(R.string.jumio_scan_drivers_license)));
            tap(root, string(R.string.jumio_confrim_title));
            assertTrue(AppStart.texts(root).contains(string(R.string.jumio_scan_back_drivers_license)));
            tap(root, string(R.string.jumio_take_photo_btn));
            photograph(activity, Color.BLUE);
            tap(root, string(R.string.jumio_confrim_title));

            assertTrue(AppStart.await(() -> AppStart.texts(root).contains(string(R.string.jumio_complete))));
            tap(root, string(R.string.jumio_done));
            // Done finishes the activity at once, with no wait.
            assertTrue(activity.isFinishing());
        }
        // A fresh activity lists the uploaded document together with its country.
        try (ActivityController<IdentityVerificationActivity> controller =
                Robolectric.buildActivity(IdentityVerificationActivity.class).setup()) {
            View root = controller.get().getWindow().getDecorView();
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Driver's licence (United Kingdom)")));
        }
    }

    @Test
    public void theOlderFlowKeepsContinueOffWhenTheCameraIsDenied() throws Exception {
        AppStart.signIn();
        // Denied, so the permission request the activity makes must be answered by the test.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CAMERA);
        try (ActivityController<IdentityVerificationActivity> controller =
                Robolectric.buildActivity(IdentityVerificationActivity.class).setup()) {
            IdentityVerificationActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            tap(root, string(R.string.jumio_profile_add));
            Spinner countries = activity.findViewById(R.id.jumio_country_spinner);
            assertTrue(AppStart.await(() -> countries.getAdapter() != null));
            tap(root, string(R.string.jumio_confrim_title));
            chooseDocument(activity, "Passport");

            // The activity's last permission request has its code passed back with DENIED, as the
            // system would do.
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_DENIED});
            assertEquals(string(R.string.jumio_camera_permission_denied), ShadowToast.getTextOfLatestToast());
            Button proceed = activity.findViewById(R.id.continue_button);
            // Without the camera, Continue stays disabled.
            assertFalse(proceed.isEnabled());
            tap(root, string(R.string.jumio_take_photo_btn));
            // The passport step's prompt is still on screen after the take-photo button is tapped.
            assertTrue(AppStart.texts(root).contains(string(R.string.jumio_scan_passport)));
        }
    }

    /** The listener the screen registered on the camera, which the camera calls with its photo. */
    static CameraView.Listener listenerOf(CameraView camera) throws Exception {
        // Scans only the fields CameraView itself declares, not inherited ones, and returns the
        // first whose declared type is exactly CameraView.Listener. The value it returns may be
        // null.
        for (Field field : CameraView.class.getDeclaredFields()) {
            if (field.getType() == CameraView.Listener.class) {
                field.setAccessible(true);
                return (CameraView.Listener) field.get(camera);
            }
        }
        // Fails the test when CameraView declares no such field.
        throw new AssertionError("the camera has no listener");
    }

    static String string(int id) {
        // Resolves the string against the application, so no activity is needed.
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void chooseDocument(IdentityVerificationActivity activity, String name) throws Exception {
        // The older flow's document list uses android.R.id.list.
        ListView documents = activity.findViewById(android.R.id.list);
        // Waits for at least one item, but the result is not checked, so an empty list falls
        // through to the AssertionError below.
        AppStart.await(() -> documents.getAdapter() != null && documents.getAdapter().getCount() > 0);
        for (int i = 0; i < documents.getAdapter().getCount(); i++) {
            // Items are compared with equals, so the adapter's items must be the document names
            // themselves.
            if (name.equals(documents.getAdapter().getItem(i))) {
                shadowOf(documents).performItemClick(i);
                AppStart.await(() -> true);
                return;
            }
        }
        throw new AssertionError(name + " is not offered");
    }

    /** The camera takes a photo for the step shown: the step is the camera's listener. */
    private static void photograph(IdentityVerificationActivity activity, int color) throws Exception {
        // findFragmentById gives the fragment now shown in R.id.container, and the assert fails
        // unless it implements CameraView.Listener.
        Fragment step = activity.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(step instanceof CameraView.Listener);
        ((CameraView.Listener) step).onPhotoTaken(photo(color));
        AppStart.await(() -> true);
    }

    static Bitmap photo(int color) {
        // The bitmap is 64 × 40 pixels in ARGB_8888, filled with one colour by eraseColor.
        Bitmap bitmap = Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /** Taps the first shown view with the given text, as a finger would: a disabled one ignores it. */
    static void tap(View root, String text) throws Exception {
        View view = AppStart.shown(root, text);
        // Fails with the text as the message when no shown view has it.
        assertTrue(text, view != null);
        // performClick does not check whether the view is enabled, so the check is made here.
        if (view.isEnabled()) {
            view.performClick();
        }
        // An await after every tap, with the result not used.
        AppStart.await(() -> true);
    }
}
