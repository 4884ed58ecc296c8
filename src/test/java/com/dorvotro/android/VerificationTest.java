/*
 * Drives MainActivity under Robolectric against an ApiServer that is started once for the class
 * and whose base URL is published under LoginManager.BASE_URL_PROPERTY. Before each test the
 * server is reset, RxJava's computation scheduler is routed to a TestScheduler, and the app signs
 * in. Each test then shapes the server's user (async restrictions, a missing state, uploaded or
 * failed documents) and watches which screen the app puts on top of the router attached to the
 * content view. The await helper ties every polling step to the test clock, so scheduled polls
 * come due. The state tests follow MainActivity into the StateDisclosureActivity it starts, and
 * check what ends up saved, finished or signed out.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Controller;
import com.bluelinelabs.conductor.Router;
import com.dorvotro.android.signin.StateDisclosureActivity;
import com.dorvotro.android.signin.idv.documents.acceptable.UpfrontKycIdentityAcceptableDocumentsController;
import com.dorvotro.android.signin.poa.documents.DocumentsScreen;
import com.dorvotro.android.signin.poa.items.UpfrontKycOnboardingItemsProcessingController;
import com.dorvotro.android.task.GetUserTask;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.entity.User;
import com.squareup.otto.Subscribe;
import com.dorvotro.stub.ApiServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * What the loaded user opens from the start: the upfront KYC hub with proof of address, and the
 * state disclosure; each against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class VerificationTest {

    /**
     * Shared by every test in the class; it is set in startBackend and only reset, never replaced,
     * between tests.
     */
    private static ApiServer sServer;
    private final ApiServer mServer = sServer;
    // The hub polls on the computation scheduler; its clock runs a second per wait step.
    private final TestScheduler mClock = new TestScheduler();

    @BeforeClass
    public static void startBackend() throws Exception {
        // Assigned before any instance is created, which is why mServer can read it in a field
        // initialiser.
        sServer = ApiServer.start(0);
        // Set before any test builds an activity, so anything reading this property during sign-in
        // or user loads reaches this server.
        System.setProperty(LoginManager.BASE_URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Stopping the server and clearing the property keeps later test classes in the same JVM
        // from inheriting a URL that no longer answers.
        sServer.stop();
        System.clearProperty(LoginManager.BASE_URL_PROPERTY);
    }

    @Before
    public void signIn() {
        // Clears user changes, verification states and upload rejections left by the previous
        // test, before signing in again.
        sServer.reset();
        // Any code that asks for the computation scheduler from here on gets mClock, whose time
        // moves only when a test advances it; it is installed before sign-in and before any
        // activity is built.
        RxJavaHooks.setOnComputationScheduler(scheduler -> mClock);
        AppStart.signIn();
    }

    @After
    public void resetHooks() {
        // Restores every RxJava hook, so later tests and classes get real schedulers again.
        RxJavaHooks.reset();
    }

    /**
     * Returns AppStart.await's result; each time the condition is checked, the clock first moves
     * one second, so interval and delay work on the computation scheduler can fire between checks.
     */
    private boolean await(BooleanSupplier condition) throws InterruptedException {
        return AppStart.await(() -> {
            mClock.advanceTimeBy(1, TimeUnit.SECONDS);
            return condition.getAsBoolean();
        });
    }

    /**
     * Conductor hands back the router already attached to that container, so this reads the back
     * stack the app itself built rather than making a new one.
     */
    private static Router modalRouter(MainActivity activity) {
        return Conductor.attachRouter(activity, activity.findViewById(android.R.id.content), null);
    }

    /**
     * An empty back stack gives null, and instanceof on null is false, so await conditions keep
     * polling instead of throwing.
     */
    private static Controller top(Router router) {
        return router.getBackstackSize() == 0 ? null
                : router.getBackstack().get(router.getBackstackSize() - 1).controller();
    }

    /** Taps the view that shows the text, or the nearest clickable one around it. */
    private static void click(View root, String text) {
        // The failure message lists every text on screen, which shows what was there instead.
        View view = AppStart.shown(root, text);
        assertNotNull(text + " not shown in " + AppStart.texts(root), view);
        // Walks up the parents until it finds one that takes clicks, for when the text sits in a
        // label inside a clickable row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs whatever the click posted to the main looper before the caller checks the screen.
        ShadowLooper.idleMainLooper();
    }

    /** Opens the app on a user who must prove their address, the camera allowed or not. */
    private ActivityController<MainActivity> startWithProofOfAddressRequired(boolean cameraAllowed) throws Exception {
        // Applied before the activity is built, so the first user load already carries the
        // restriction.
        mServer.updateUser("{\"async_restrictions\": [\"PROOF_OF_ADDRESS_REQUIRED\"]}");
        Application app = RuntimeEnvironment.getApplication();
        // The permission is set on the shadow application before the activity starts, so its first
        // camera check sees it.
        if (cameraAllowed) {
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        } else {
            shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        }
        // setup() takes the activity through create, start and resume; callers close the
        // controller with try-with-resources.
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** From the document list: a document, the camera, Continue. */
    private void photographAndUpload(MainActivity activity, String document) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Waits until the documents screen is on top and the wanted document's text is showing,
        // since the list fills in asynchronously.
        assertTrue(await(() -> top(modalRouter(activity)) instanceof DocumentsScreen
                && AppStart.texts(root).contains(document)));
        click(root, document);
        // The camera view appears only after a document is picked.
        assertTrue(await(() -> activity.findViewById(R.id.cvCamera) != null));
        activity.findViewById(R.id.cvCamera).performClick();
        // The confirm step shows Continue only once the photo is taken; waiting for it keeps the
        // click from missing.
        assertTrue(await(() -> AppStart.shown(root, activity.getString(R.string.upfront_kyc_proof_of_address_confirm_continue)) != null));
        click(root, activity.getString(R.string.upfront_kyc_proof_of_address_confirm_continue));
    }

    @Test
    public void aUserWhoMustProveTheirAddressUploadsAPhotoAndTheHubClosesOnceItIsVerified() throws Exception {
        try (ActivityController<MainActivity> controller = startWithProofOfAddressRequired(true)) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // Uploads with the camera permission granted by startWithProofOfAddressRequired(true).
            photographAndUpload(activity, "Bank statement");

            // After the upload the hub moves to its processing screen, which shows the item as in
            // review.
            assertTrue(await(() -> top(modalRouter(activity)) instanceof UpfrontKycOnboardingItemsProcessingController
                    && AppStart.texts(root).contains("In review")));
            assertTrue(AppStart.texts(root).contains("Bank statement"));

            // The hub asks again once its wait is over, so it hears of what happened meanwhile.
            Thread.sleep(300);
            // Marking the check completed on the server only takes effect when the hub asks again;
            // the ten-second jump below makes its pending poll come due.
            mServer.setVerification("ProofOfAddress", "completed", null);
            mClock.advanceTimeBy(10, TimeUnit.SECONDS);
            // Uses AppStart.await directly so the clock stays where the jump left it; an empty
            // back stack means the hub has closed.
            assertTrue(AppStart.await(() -> modalRouter(activity).getBackstackSize() == 0));
            // Closing the hub returns to the main activity instead of ending it.
            assertFalse(activity.isFinishing());
            // The main content then loads, with the asset list showing Bitcoin.
            assertTrue(await(() -> AppStart.texts(root).contains("Bitcoin")));
        }
    }

    @Test
    public void theFaceMatchRestrictionAsksForTheFacePhoto() throws Exception {
        // admin_flags is empty, so the face-match requirement can only come from the restriction.
        mServer.updateUser("{\"async_restrictions\": [\"IDV_WITH_FACEMATCH_REQUIRED\"], \"admin_flags\": []}");
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            // The hub goes on to the identity document at once, asking for the face photo after it.
            assertTrue(await(() -> top(modalRouter(activity)) instanceof UpfrontKycIdentityAcceptableDocumentsController));
            // The identity document screen receives the face-match flag in its args, keyed by the
            // enum's toString.
            assertTrue(top(modalRouter(activity)).getArgs()
                    .getBoolean(GetUserTask.AdminFlags.REQUIRE_JUMIO_FACE_MATCH.toString()));
        }
    }

    @Test
    public void bothIdentityRestrictionsWaitForTheOneDocumentSent() throws Exception {
        mServer.updateUser("{\"async_restrictions\": [\"IDV_REQUIRED\", \"IDV_WITH_FACEMATCH_REQUIRED\"]}");
        LoginManager loginManager = ((ComponentProvider) RuntimeEnvironment.getApplication())
                .applicationComponent().loginManager();
        // A passport front image is sent through the API before the app opens, so the server
        // already holds one pending identity document.
        assertTrue(loginManager.getCoinbaseInternal().createJumioProfileRx(Arrays.asList(
                MultipartBody.Part.createFormData("country_code", "US"),
                MultipartBody.Part.createFormData("id_type", "passport"),
                MultipartBody.Part.createFormData("front_image", "front_image.png",
                        RequestBody.create(MediaType.parse("image/png"), new byte[] {1, 2, 3}))))
                .toBlocking().first().isSuccessful());
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // Both restrictions show as in review while that one document is pending.
            assertTrue(await(() -> top(modalRouter(activity)) instanceof UpfrontKycOnboardingItemsProcessingController
                    && AppStart.texts(root).contains("In review")));

            // Completing the one JumioProfile check is enough to clear both restrictions and close
            // the hub.
            mServer.setVerification("JumioProfile", "completed", null);
            assertTrue(await(() -> modalRouter(activity).getBackstackSize() == 0));
        }
    }

    @Test
    public void aFailedItemOffersTryAgainAndBackSignsOut() throws Exception {
        LoginManager loginManager = ((ComponentProvider) RuntimeEnvironment.getApplication())
                .applicationComponent().loginManager();
        // Uploads a utility bill through the API first, so the hub opens on an existing item
        // rather than the document list.
        assertTrue(loginManager.getCoinbaseInternal().createProofOfAddressRx("utility_bill", new byte[] {1, 2, 3})
                .toBlocking().first().isSuccessful());
        // The failure reason set here is the text the hub must show.
        mServer.setVerification("ProofOfAddress", "failed", "The bill is older than three months");
        try (ActivityController<MainActivity> controller = startWithProofOfAddressRequired(true)) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            assertTrue(await(() -> AppStart.texts(root).contains("The bill is older than three months")));
            assertTrue(AppStart.texts(root).contains("Utility bill"));

            // Try again leads back to the document list for a new upload.
            click(root, activity.getString(R.string.upfront_kyc_try_again));
            assertTrue(await(() -> top(modalRouter(activity)) instanceof DocumentsScreen));
        }
        // A fresh activity still shows the failed item, because its state lives on the server.
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            assertTrue(await(() -> AppStart.texts(activity.getWindow().getDecorView())
                    .contains(activity.getString(R.string.upfront_kyc_try_again))));
            // Going back from the hub ends the activity and signs out, leaving no active user
            // email.
            activity.onBackPressed();
            assertTrue(activity.isFinishing());
            assertNull(loginManager.getActiveUserEmail());
        }
    }

    @Test
    public void aRejectedUploadShowsTheServersError() throws Exception {
        // The server refuses the next proof-of-address upload with this message.
        mServer.rejectProofOfAddress("The photo is too dark to read");
        try (ActivityController<MainActivity> controller = startWithProofOfAddressRequired(true)) {
            MainActivity activity = controller.get();
            photographAndUpload(activity, "Utility bill");
            View root = activity.getWindow().getDecorView();
            assertTrue(await(() -> AppStart.texts(root).contains("The photo is too dark to read")));
            // A refused upload must not move on to the processing screen.
            assertFalse(top(modalRouter(activity)) instanceof UpfrontKycOnboardingItemsProcessingController);
            // the photo can be sent again or retaken
            assertTrue(AppStart.shown(root, activity.getString(R.string.upfront_kyc_proof_of_address_confirm_continue)).isEnabled());
            // Both buttons stay enabled, so the user can resend the same photo or take a new one.
            assertTrue(AppStart.shown(root, activity.getString(R.string.upfront_kyc_proof_of_address_confirm_retake)).isEnabled());
        }
    }

    @Test
    public void aDeniedCameraShowsWhyNoPhotoCanBeTaken() throws Exception {
        try (ActivityController<MainActivity> controller = startWithProofOfAddressRequired(false)) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            // The document list appears even without the camera permission.
            assertTrue(await(() -> AppStart.texts(root).contains("Utility bill")));
            // The screen's fragment asks for the camera; the user refuses.
            Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                    request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES));
            // Robolectric does not answer the request, so the denial goes straight to Conductor's
            // LifecycleHandler fragment, with request code 0 and one denied result.
            activity.getFragmentManager().findFragmentByTag("LifecycleHandler").onRequestPermissionsResult(0,
                    new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});
            assertTrue(await(() -> AppStart.texts(root).contains(
                    activity.getString(R.string.upfront_kyc_proof_of_address_uploading_permission_denied))));
        }
    }

    /** Opens the app on a user without a state; hands back the state screen it starts. */
    private ActivityController<StateDisclosureActivity> startWithoutState(MainActivity activity) throws Exception {
        // Peeking leaves the intent queued; the next line takes it, so the same intent is never
        // read twice.
        assertTrue(await(() -> shadowOf(activity).peekNextStartedActivity() != null));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The main activity must open the state screen for the login flow.
        assertEquals(StateDisclosureActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(StateDisclosureActivity.LOGIN, intent.getStringExtra(StateDisclosureActivity.TYPE));
        // Built from the app's own intent, so the state screen gets the extras the app set.
        return Robolectric.buildActivity(StateDisclosureActivity.class, intent).setup();
    }

    private static void chooseState(StateDisclosureActivity activity, String name) {
        // Tapping the selector opens a list dialog of states.
        activity.findViewById(R.id.rlStateSelector).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The position is the state's index in R.array.state_names, used both as position and as
        // id for the item click.
        int position = Arrays.asList(activity.getResources().getStringArray(R.array.state_names)).indexOf(name);
        dialog.getListView().performItemClick(null, position, position);
        ShadowLooper.idleMainLooper();
        // A closed dialog shows that the choice was taken.
        assertFalse(dialog.isShowing());
    }

    private static String savedState() throws Exception {
        // Reads the state of the user the client last loaded, so it reflects a save only after the
        // app has reloaded the user.
        return ((ComponentProvider) RuntimeEnvironment.getApplication()).applicationComponent()
                .loginManager().getClient().getUser().getState();
    }

    @Test
    public void aUserWithoutAStateChoosesCaliforniaAndItIsSaved() throws Exception {
        // A null state makes the main activity send the user to the state screen.
        mServer.updateUser("{\"state\": null}");
        List<User> loaded = new ArrayList<>();
        ((ComponentProvider) RuntimeEnvironment.getApplication()).applicationComponent().bus().register(new Object() {
            @Subscribe
            public void userLoaded(User user) {
                loaded.add(user);
            }
        });
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ActivityController<StateDisclosureActivity> controller = startWithoutState(main.get())) {
            StateDisclosureActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            click(root, activity.getString(R.string.state_continue));
            // Continuing without a state is refused with a toast.
            assertEquals(activity.getString(R.string.please_select_state), ShadowToast.getTextOfLatestToast());

            chooseState(activity, "California");
            assertTrue(AppStart.texts(root).contains("California"));
            click(root, activity.getString(R.string.state_continue));
            // Saving the state closes the state screen.
            assertTrue(await(activity::isFinishing));
            // The app loads the user again, who has the state now: nothing more opens.
            assertTrue(await(() -> loaded.size() == 2));
            // The saved state is the two-letter code for California.
            assertEquals("CA", loaded.get(1).getState());
            // Nothing else is started, and the main activity stays open.
            assertNull(shadowOf(main.get()).getNextStartedActivity());
            assertFalse(main.get().isFinishing());
        }
    }

    @Test
    public void aNewYorkerEntersTheirAddressByHand() throws Exception {
        mServer.updateUser("{\"state\": null}");
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ActivityController<StateDisclosureActivity> controller = startWithoutState(main.get())) {
            StateDisclosureActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            chooseState(activity, "New York");
            click(root, activity.getString(R.string.state_continue));
            // New York offers entering the address by hand, which shows the address fields.
            click(root, activity.getString(R.string.new_york_enter_manually));
            assertEquals(View.VISIBLE, activity.findViewById(R.id.etAddressLine1).getVisibility());

            click(root, activity.getString(R.string.state_continue));
            // Empty address fields are refused with a toast.
            assertEquals(activity.getString(R.string.please_check_fields), ShadowToast.getTextOfLatestToast());
            ((EditText) activity.findViewById(R.id.etAddressLine1)).setText("350 Fifth Avenue (Empire State Building");
            ((EditText) activity.findViewById(R.id.etCity)).setText("New York");
            ((EditText) activity.findViewById(R.id.etZip)).setText("10118");
            click(root, activity.getString(R.string.state_continue));
            assertTrue(await(activity::isFinishing));
            // savedState reads the client's user, which now holds NY.
            assertEquals("NY", savedState());
        }
    }

    @Test
    public void wyomingLocksTheAccountWithTheSupportMailAndGoingBackSignsOut() throws Exception {
        mServer.updateUser("{\"state\": null}");
        // Builds the same mailto intent that the support button is expected to send.
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", Constants.SUPPORT_EMAIL, null));
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "org.example.mail";
        mailApp.activityInfo.name = "org.example.mail.Compose";
        // Registers a mail app for that intent, so the shadow package manager resolves it to an
        // activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(mail, mailApp);
        try (ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
                ActivityController<StateDisclosureActivity> controller = startWithoutState(main.get())) {
            StateDisclosureActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            chooseState(activity, "Wyoming");
            click(root, activity.getString(R.string.state_continue));
            // Choosing Wyoming and continuing shows the locked notice instead of saving.
            assertTrue(AppStart.texts(root).contains(activity.getString(R.string.wyoming_locked_notice)));

            click(root, activity.getString(R.string.state_support));
            // The support button starts a SENDTO intent addressed to the support email.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_SENDTO, started.getAction());
            assertEquals(Constants.SUPPORT_EMAIL, started.getData().getSchemeSpecificPart());

            // Going back asks for confirmation in a dialog, and the positive button below confirms
            // it.
            click(root, activity.getString(R.string.state_go_back));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Runs the work the confirmation posted before the checks.
            ShadowLooper.idleMainLooper();
            assertTrue(activity.isFinishing());
            // Confirming signs out and closes both the state screen and the main activity.
            assertNull(main.get().mLoginManager.getActiveUserEmail());
            assertTrue(main.get().isFinishing());
        }
    }
}
