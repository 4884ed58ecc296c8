/*
 * Robolectric drives the Settings list and the account screens it opens against an ApiServer on a
 * free port, whose base URL sits in a system property for the whole class. Five of the six tests
 * first store an access token with AppStart.signIn. Each test builds an activity, acts on its
 * views and waits through await, which idles the main looper until server answers have been
 * applied. Results are read from visibility, texts, started intents, activity results and the
 * server's record of calls and sent texts.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dorvotro.android.identityVerification.IdentityVerificationActivity;
import com.dorvotro.android.oauth.AccessGrantActivity;
import com.dorvotro.android.paymentmethods.PaymentMethodsActivity;
import com.dorvotro.android.phone.PhoneNumberActivity;
import com.dorvotro.android.settings.SupportChatbotWebViewActivity;
import com.dorvotro.android.utils.Section;
import com.dorvotro.api.LoginManager;
import com.dorvotro.stub.ApiServer;

import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** The Settings section and the account screens behind it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    private static ApiServer sServer;

    /**
     * Port 0 lets the server take any free port, and its base URL goes into the property named by
     * LoginManager.BASE_URL_PROPERTY before any test runs.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = ApiServer.start(0);
        System.setProperty(LoginManager.BASE_URL_PROPERTY, sServer.baseUrl());
    }

    /**
     * Clears the property once the server stops, so nothing later in the JVM is pointed at a
     * closed port.
     */
    @AfterClass
    public static void stopBackend() {
        sServer.stop();
        System.clearProperty(LoginManager.BASE_URL_PROPERTY);
    }

    /**
     * Settings must list exactly these four screens in this order; each row click must start its
     * screen, and that screen must survive its own setup.
     */
    @Test
    public void settingsOpensEachAccountScreen() {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            activity.switchTo(Section.SETTINGS.getIndex());
            // The fragment in fragment_container has a ListView as its root view, so getView() is
            // cast directly.
            ListView list = (ListView) activity.getSupportFragmentManager()
                    .findFragmentById(R.id.fragment_container).getView();
            List<Class<?>> screens = Arrays.asList(PhoneNumberActivity.class, PaymentMethodsActivity.class,
                    IdentityVerificationActivity.class, SupportChatbotWebViewActivity.class);
            assertEquals(screens.size(), list.getAdapter().getCount());
            for (int i = 0; i < screens.size(); i++) {
                // No view is passed; position and id are both i.
                list.performItemClick(null, i, i);
                // getNextStartedActivity removes the intent it returns, so each pass sees only the
                // intent its own click started.
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(list.getAdapter().getItem(i).toString(), screens.get(i).getName(),
                        started.getComponent().getClassName());
                // The class comes from the intent and the intent itself is passed, so the screen
                // starts with exactly what the click sent; one that finishes during setup fails.
                try (ActivityController<? extends Activity> screen =
                        Robolectric.buildActivity(activityClass(started), started).setup()) {
                    assertFalse(screen.get().isFinishing());
                }
            }
        }
    }

    /**
     * Turns the component name back into a class for buildActivity; an unknown name fails the test
     * as an AssertionError, not a checked exception.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The list first holds one number whose verify button is hidden. That number is removed, then
     * a new one is added, refused with a wrong code and accepted with the right one.
     */
    @Test
    public void phoneNumbersAreListedRemovedAddedAndVerified() throws Exception {
        AppStart.signIn();
        try (ActivityController<PhoneNumberActivity> controller =
                Robolectric.buildActivity(PhoneNumberActivity.class).setup()) {
            PhoneNumberActivity activity = controller.get();
            // The add dialog is a child of this fragment, so its child fragment manager is where
            // the dialog is found later.
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.container);
            ListView list = activity.findViewById(android.R.id.list);
            View empty = activity.findViewById(android.R.id.empty);
            // Loading is asynchronous: await idles the main looper until the list shows one row.
            assertTrue(await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1));
            View row = row(list, 0);
            // The number comes back masked, with only the prefix and last four digits in clear.
            assertEquals("+1******0123", ((TextView) row.findViewById(R.id.phone_number)).getText().toString());
            assertEquals(View.GONE, row.findViewById(R.id.phone_number_verify).getVisibility());

            // Remove, confirmed in its dialog: the list empties and says so.
            row.findViewById(R.id.phone_number_remove).performClick();
            // Runs pending main-looper work so the confirmation dialog is showing before
            // getLatestAlertDialog reads it.
            ShadowLooper.idleMainLooper();
            AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
            confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            assertTrue(await(() -> list.getAdapter().getCount() == 0 && empty.getVisibility() == View.VISIBLE));

            // Add a number: the dialog takes the number and its country, then the texted code.
            activity.findViewById(R.id.phone_new).performClick();
            // Fragment transactions commit on the main looper; idling it lets
            // findFragmentByTag("Verify") find the dialog.
            ShadowLooper.idleMainLooper();
            DialogFragment dialog = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("Verify");
            View form = dialog.getView();
            EditText code = form.findViewById(R.id.verify_phone_code);
            assertEquals(View.GONE, code.getVisibility());
            ((EditText) form.findViewById(R.id.verify_phone_number)).setText("+1 555 555 0199");
            ((EditText) form.findViewById(R.id.verify_phone_country)).setText("US");
            form.findViewById(R.id.verify_phone_submit).performClick();
            // The code field appearing shows the server accepted the number and sent a text.
            assertTrue(await(() -> code.getVisibility() == View.VISIBLE));
            assertTrue(await(() -> list.getAdapter().getCount() == 1));
            assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.phone_number_verify).getVisibility());
            // texts() records each message the server sent; the last one belongs to this
            // submission.
            List<String> texts = sServer.texts();
            String sent = texts.get(texts.size() - 1);
            // The text is addressed to the number without spaces, followed by a colon; the whole
            // text is the failure message.
            assertTrue(sent, sent.startsWith("+15555550199:"));
            String rightCode = sent.substring(sent.length() - 6);

            // A wrong code is refused and the error shows; the dialog stays for another try.
            TextView error = form.findViewById(R.id.verify_phone_error);
            // Changing only the first digit guarantees a different code: 123456 becomes 923456,
            // and 987654 becomes 087654.
            code.setText(rightCode.startsWith("9") ? "0" + rightCode.substring(1) : "9" + rightCode.substring(1));
            form.findViewById(R.id.verify_phone_submit).performClick();
            assertTrue(await(() -> error.getVisibility() == View.VISIBLE));
            assertEquals("That is not the code we texted", error.getText().toString());
            assertTrue(dialog.isAdded());

            code.setText(rightCode);
            form.findViewById(R.id.verify_phone_submit).performClick();
            assertTrue(await(() -> !dialog.isAdded()));
            assertTrue(await(() -> list.getVisibility() == View.VISIBLE && list.getAdapter().getCount() == 1
                    && row(list, 0).findViewById(R.id.phone_number_verify).getVisibility() == View.GONE));
            assertEquals("+1******0199", ((TextView) row(list, 0).findViewById(R.id.phone_number)).getText().toString());
        }
    }

    /**
     * Builds the row from the adapter with no view to reuse, so it reflects the adapter's current
     * data even before the ListView lays out its children.
     */
    private static View row(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        return adapter.getView(position, null, list);
    }

    /**
     * Wraps an authorize query in a VIEW intent on the app's own URI scheme, the form later
     * checked to resolve to AccessGrantActivity.
     */
    private static Intent authorizeLink(String query) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("dorvotro://oauth/authorize?" + query));
    }

    /**
     * A full code request with a client name, an encoded redirect, two scopes and state s1; tests
     * expect the scopes as permission lines and the host and state in the redirect.
     */
    private static final String LINK = "response_type=code&client_id=Budget%20Planner"
            + "&redirect_uri=https%3A%2F%2Fplanner.example%2Fdone&scope=balance,transactions&state=s1";

    /**
     * getUser() returns the profile directly, so it is stored in the login manager before the
     * caller builds the grant screen.
     */
    private static void loadUser() throws Exception {
        LoginManager loginManager = ((ComponentProvider) RuntimeEnvironment.getApplication())
                .applicationComponent().loginManager();
        loginManager.updateUser(loginManager.getClient().getUser());
    }

    /**
     * Once a user is loaded, the link must resolve to this activity and show the permissions and
     * account. Authorize must then end in a redirect carrying a code and the original state.
     */
    @Test
    public void theAuthorizeLinkShowsTheGrantAndAuthorizeRedirectsWithCodeAndState() throws Exception {
        AppStart.signIn();
        // No user's profile is in yet: the grant closes, canceled.
        try (ActivityController<AccessGrantActivity> signedOut =
                Robolectric.buildActivity(AccessGrantActivity.class, authorizeLink(LINK)).setup()) {
            assertTrue(signedOut.get().isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(signedOut.get()).getResultCode());
        }
        loadUser();
        Intent link = authorizeLink(LINK);
        // resolveActivity checks that the app's intent filters route the link here, not just that
        // the class can be built by name.
        assertEquals(AccessGrantActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(link, 0).activityInfo.name);
        try (ActivityController<AccessGrantActivity> controller =
                Robolectric.buildActivity(AccessGrantActivity.class, link).setup()) {
            AccessGrantActivity activity = controller.get();
            TextView permissions = activity.findViewById(R.id.access_grant_permissions);
            assertTrue(await(() -> permissions.getText().length() > 0));
            assertEquals("Budget Planner asks to use your account to:\n- View balance\n- View transactions",
                    permissions.getText().toString());
            assertEquals("Signed in as user@example.org",
                    ((TextView) activity.findViewById(R.id.access_grant_signed_in_as)).getText().toString());

            activity.findViewById(R.id.access_grant_authorize).performClick();
            assertEquals(View.GONE, activity.findViewById(R.id.form).getVisibility());
            assertTrue(await(activity::isFinishing));
            Uri redirect = shadowOf(activity).getNextStartedActivity().getData();
            assertEquals("planner.example", redirect.getHost());
            assertEquals("s1", redirect.getQueryParameter("state"));
            assertFalse(redirect.getQueryParameter("code").isEmpty());
        }
    }

    /**
     * Deny must close the screen with RESULT_CANCELED at once, make no further server call and
     * start no redirect.
     */
    @Test
    public void denyAnswersCanceledWithoutACall() throws Exception {
        AppStart.signIn();
        loadUser();
        try (ActivityController<AccessGrantActivity> controller =
                Robolectric.buildActivity(AccessGrantActivity.class, authorizeLink(LINK)).setup()) {
            AccessGrantActivity activity = controller.get();
            TextView permissions = activity.findViewById(R.id.access_grant_permissions);
            assertTrue(await(() -> permissions.getText().length() > 0));
            int calls = sServer.calls().size();

            activity.findViewById(R.id.access_grant_deny).performClick();
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
            // Gives any background request time to reach the server, and its answer the main
            // looper, before the count is compared.
            Thread.sleep(300);
            ShadowLooper.idleMainLooper();
            assertEquals(calls, sServer.calls().size());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    /**
     * A refused grant must restore the form, hide progress and leave the screen open with no
     * redirect.
     */
    @Test
    public void aServerErrorOnAuthorizeBringsTheFormBack() throws Exception {
        AppStart.signIn();
        loadUser();
        // No redirect_uri: the stand-in refuses the grant.
        try (ActivityController<AccessGrantActivity> controller = Robolectric.buildActivity(AccessGrantActivity.class,
                authorizeLink("response_type=code&client_id=Budget%20Planner&scope=balance")).setup()) {
            AccessGrantActivity activity = controller.get();
            View form = activity.findViewById(R.id.form);
            View progress = activity.findViewById(android.R.id.progress);
            int calls = sServer.calls().size();
            activity.findViewById(R.id.access_grant_authorize).performClick();
            assertEquals(View.VISIBLE, progress.getVisibility());
            assertEquals(View.GONE, form.getVisibility());
            // Requiring a new server call ensures the form came back after the refused request,
            // not before it was sent.
            assertTrue(await(() -> form.getVisibility() == View.VISIBLE && progress.getVisibility() == View.GONE
                    && sServer.calls().size() > calls));
            assertFalse(activity.isFinishing());
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    /**
     * Runs without signing in: the page shows only after onPageFinished, and a finish that arrives
     * while paused is shown on resume.
     */
    @Test
    public void theSupportChatShowsItsPageOnceLoadedAndOnlyInTheForeground() {
        try (ActivityController<SupportChatbotWebViewActivity> controller =
                Robolectric.buildActivity(SupportChatbotWebViewActivity.class).setup()) {
            SupportChatbotWebViewActivity activity = controller.get();
            WebView page = activity.findViewById(R.id.wvSupportChatbot);
            View spinner = activity.findViewById(R.id.progressLoadingChatbot);
            assertEquals(View.VISIBLE, spinner.getVisibility());
            assertFalse(page.getVisibility() == View.VISIBLE);

            // Calls the WebViewClient's onPageFinished by hand with the last loaded URL, since
            // Robolectric's WebView loads no page itself.
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
            assertEquals(View.GONE, spinner.getVisibility());
            assertEquals(View.VISIBLE, page.getVisibility());
        }
        try (ActivityController<SupportChatbotWebViewActivity> controller =
                Robolectric.buildActivity(SupportChatbotWebViewActivity.class).setup()) {
            WebView page = controller.get().findViewById(R.id.wvSupportChatbot);
            // Pausing before the finish callback checks that the page stays hidden while the
            // screen is in the background.
            controller.pause();
            shadowOf(page).getWebViewClient().onPageFinished(page, shadowOf(page).getLastLoadedUrl());
            assertFalse(page.getVisibility() == View.VISIBLE);
            controller.resume();
            assertEquals(View.VISIBLE, page.getVisibility());
        }
    }

    /**
     * Delegates to AppStart.await, which idles the main looper every 20 ms until the condition
     * holds or ten seconds pass, then checks once more.
     */
    private static boolean await(BooleanSupplier condition) throws InterruptedException {
        return AppStart.await(condition);
    }
}
