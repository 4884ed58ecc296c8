/*
 * Exercises MainActivity's shell under Robolectric against a backend started once per class. It
 * opens each Section through the drawer and checks the toolbar, goes back from a section, and runs
 * a buy gated by the PIN that reaches its confirmation dialog only after the prompt returns
 * RESULT_OK. It also pushes and pops screens on the Conductor modal router, and checks that the
 * modal activities put a fragment in their container. Most tests sign in first and build the
 * activity with setup(). clickDrawerButton and find locate the first shown view by text or content
 * description and click it, and settle draws frames so the drawer's slide can finish.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bluelinelabs.conductor.Conductor;
import com.bluelinelabs.conductor.Router;
import com.dorvotro.android.buysell.BuyConfirmationDialogFragment;
import com.dorvotro.android.deposits.DepositActivity;
import com.dorvotro.android.deposits.DepositWithdrawFragment;
import com.dorvotro.android.identityVerification.IdentityVerificationActivity;
import com.dorvotro.android.paymentmethods.AddAchAccountActivity;
import com.dorvotro.android.paymentmethods.AddPaymentMethodActivity;
import com.dorvotro.android.paymentmethods.AddPlaidAccountActivity;
import com.dorvotro.android.paymentmethods.PaymentMethodsActivity;
import com.dorvotro.android.paymentmethods.PlaidAccountLoginActivity;
import com.dorvotro.android.phone.PhoneNumberActivity;
import com.dorvotro.android.pin.PINManager;
import com.dorvotro.android.pin.PINPromptActivity;
import com.dorvotro.android.signin.poa.documents.DocumentsScreen;
import com.dorvotro.android.ui.ActionBarController;
import com.dorvotro.android.ui.SuccessRouter;
import com.dorvotro.android.utils.Section;
import com.dorvotro.api.entity.Account;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** The shell: drawer, toolbar, PIN result, modal back and the modal activities. */
@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Runs once before all tests, which share this backend and its state.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        AppStart.startBackend();
    }

    /**
     * Runs once after the last test in the class.
     */
    @AfterClass
    public static void stopBackend() {
        AppStart.stopBackend();
    }

    @Test
    public void theDrawerOpensEachSectionAndTheStartScreenAgain() throws Exception {
        // Signs in before building, so the activity opens on the start screen rather than sign-in.
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
            ListView entries = activity.findViewById(R.id.navigation_drawer);
            Toolbar toolbar = activity.findViewById(R.id.cvCoinbaseToolbar);
            // The drawer names, indexed by section ordinal; they give the expected titles of the
            // sections other than Buy and Sell.
            List<String> names = Arrays.asList(activity.getResources().getStringArray(R.array.drawer_sections));
            // The start screen has loaded once its Bitcoin row shows.
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Bitcoin")));

            // Visits every section in declaration order.
            for (Section section : Section.values()) {
                clickDrawerButton(root);
                assertTrue(drawer.isDrawerOpen(GravityCompat.START));
                // The list has one entry ahead of the sections, so section ordinal 0 sits at
                // position 1; position 0 is the start screen, used below.
                entries.performItemClick(null, section.ordinal() + 1, 0);
                // Settling lets the drawer finish closing before the checks that follow.
                settle(root);
                assertEquals(section, activity.getSection());
                assertFalse(drawer.isDrawerOpen(GravityCompat.START));
                assertEquals(View.VISIBLE, toolbar.getVisibility());
                String title = toolbar.getTitle().toString();
                // Buy and Sell titles must start with their own strings; the others must start
                // with the drawer name, and the title is the failure message.
                assertTrue(title, title.startsWith(section == Section.BUY ? activity.getString(R.string.buy_bitcoin)
                        : section == Section.SELL ? activity.getString(R.string.sell_bitcoin) : names.get(section.ordinal())));
            }

            // The Sell section puts its action in the toolbar once the accounts are in.
            clickDrawerButton(root);
            entries.performItemClick(null, Section.SELL.ordinal() + 1, 0);
            // More than one text in the toolbar means the Sell action has been added beside the
            // title.
            assertTrue(AppStart.await(() -> AppStart.texts(toolbar).contains(activity.getString(R.string.sell_bitcoin))
                    && AppStart.texts(toolbar).size() > 1));
            // Choosing the section that shows closes the drawer.
            clickDrawerButton(root);
            // Sell is picked again while it is already shown, to check the drawer still closes.
            entries.performItemClick(null, Section.SELL.ordinal() + 1, 0);
            settle(root);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));

            clickDrawerButton(root);
            // Position 0 leaves every section: no section is set and the toolbar is hidden.
            entries.performItemClick(null, 0, 0);
            assertNull(activity.getSection());
            assertEquals(View.GONE, toolbar.getVisibility());
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Ethereum")));
            // The start screen shown anew carries the drawer's button.
            clickDrawerButton(root);
            assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void backFromASectionShowsTheControllerScreensAsTheyWere() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Bitcoin")));
            // Opens the Bitcoin details screen, whose buy button then switches to the Buy section.
            StartScreenTest.tapRow(root, "Bitcoin");
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("About Bitcoin")));
            activity.findViewById(R.id.btnAssetBuy).performClick();
            assertEquals(Section.BUY, activity.getSection());

            // Back from the section clears it, and a backstack of 2 means the start screen and the
            // details screen were kept beneath it.
            activity.onBackPressed();
            assertNull(activity.getSection());
            assertEquals(2, StartScreenTest.router(activity).getBackstackSize());
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("About Bitcoin")));
        }
    }

    @Test
    public void aBuyBehindThePinGoesOnToItsConfirmationOnceThePinIsRight() throws Exception {
        AppStart.signIn();
        // The PIN manager comes from the application's component; setting a PIN and locking it
        // makes the buy ask for the PIN first.
        PINManager pinManager = ((ComponentProvider) RuntimeEnvironment.getApplication())
                .applicationComponent().pinManager();
        pinManager.setPIN(RuntimeEnvironment.getApplication(), "2468");
        pinManager.lock();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            activity.switchTo(Section.BUY.getIndex());
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("BTC Wallet")));
            EditText amount = activity.findViewById(R.id.etBuysellNativeAmount);
            amount.requestFocus();
            // Setting the amount with focus on the field makes the screen fetch a quote, whose
            // total the next line waits for.
            amount.setText("100");
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("101.49")));

            View toolbar = activity.findViewById(R.id.cvCoinbaseToolbar);
            // find is retried until the toolbar's buy button is shown and its click listener runs.
            assertTrue(AppStart.await(() -> find(toolbar, activity.getString(R.string.buy_bitcoin), true)));
            // The click must start the PIN prompt for a result and must not show the confirmation
            // yet.
            ShadowActivity.IntentForResult prompt = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(PINPromptActivity.class.getName(), prompt.intent.getComponent().getClassName());
            assertFalse(activity.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof BuyConfirmationDialogFragment));

            // Delivers RESULT_OK to the activity's result handler, which carries on with the buy.
            shadowOf(activity).receiveResult(prompt.intent, Activity.RESULT_OK, null);
            assertTrue(AppStart.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof BuyConfirmationDialogFragment)));
        } finally {
            // Clears the PIN even when an assertion failed, so later tests do not start locked.
            pinManager.clearPIN(RuntimeEnvironment.getApplication());
        }
    }

    @Test
    public void backOnAModalScreenReachesItsPresenterAndSuccessLeavesTheStartScreen() throws Exception {
        AppStart.signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = controller.get();
            View root = activity.getWindow().getDecorView();
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Bitcoin")));
            // Attaching to each container returns the activity's main and modal routers so their
            // backstacks can be read.
            Router main = Conductor.attachRouter(activity, activity.findViewById(R.id.controller_container), null);
            Router modal = Conductor.attachRouter(activity, activity.findViewById(android.R.id.content), null);
            // The bottom of the main backstack is the start screen, which is cast so it can push
            // modal screens.
            ActionBarController start = (ActionBarController) main.getBackstack().get(0).controller();

            // appendModalArgs fills a new Bundle with what the screen needs to present modally;
            // the push then puts it on the modal router.
            DocumentsScreen documents = new DocumentsScreen(start.appendModalArgs(new Bundle()));
            start.pushModalController(documents);
            assertEquals(1, modal.getBackstackSize());
            // Routing success pops the modal screen, leaving the drawer layout and the start
            // screen in place.
            new SuccessRouter(documents).routeSuccess();
            assertEquals(0, modal.getBackstackSize());
            assertNotNull(activity.findViewById(R.id.drawer_layout));
            assertTrue(AppStart.await(() -> AppStart.texts(root).contains("Bitcoin")));

            // The documents presenter takes back as leaving the sign-in flow: signed out, closed.
            start.pushModalController(new DocumentsScreen(start.appendModalArgs(new Bundle())));
            activity.onBackPressed();
            // isFinishing being true shows that back reached the presenter rather than only
            // popping the modal router.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void theModalActivitiesStartWithTheirScreenInTheContainer() {
        AppStart.signIn();
        // An empty Account is enough for DepositActivity to build its fragment of type DEPOSIT.
        Account account = new Account();
        Intent deposit = new Intent(RuntimeEnvironment.getApplication(), DepositActivity.class)
                .putExtra(DepositActivity.ACCOUNT, account)
                .putExtra(DepositActivity.TYPE, DepositWithdrawFragment.Type.DEPOSIT);
        List<Class<? extends CoinbaseActivity>> activities = Arrays.asList(PaymentMethodsActivity.class,
                AddAchAccountActivity.class, AddPlaidAccountActivity.class, AddPaymentMethodActivity.class,
                PhoneNumberActivity.class, IdentityVerificationActivity.class);
        // Each activity is set up and closed in turn, and its class name is the failure message
        // when no fragment is found in the container.
        for (Class<? extends CoinbaseActivity> type : activities) {
            try (ActivityController<? extends CoinbaseActivity> controller = Robolectric.buildActivity(type).setup()) {
                assertNotNull(type.getName(), controller.get().getSupportFragmentManager().findFragmentById(R.id.container));
            }
        }
        // DepositActivity needs its extras, so it is built from the intent on its own.
        try (ActivityController<DepositActivity> controller =
                Robolectric.buildActivity(DepositActivity.class, deposit).setup()) {
            assertTrue(controller.get().getSupportFragmentManager().findFragmentById(R.id.container)
                    instanceof DepositWithdrawFragment);
        }
    }

    @Test
    public void anAndroidxFragmentActivityStarts() {
        // Uses the androidx FragmentActivity rather than the support-library classes the app's
        // screens use, and checks that it starts without finishing.
        try (ActivityController<androidx.fragment.app.FragmentActivity> controller =
                Robolectric.buildActivity(androidx.fragment.app.FragmentActivity.class).setup()) {
            assertFalse(controller.get().isFinishing());
        }
    }

    /** The drawer's button in whichever toolbar shows; the drawer then slides open. */
    private static void clickDrawerButton(View root) {
        // The drawer button is matched by its content description, since it has no text.
        click(root, root.getContext().getString(R.string.drawer_open), false);
        settle(root);
    }

    /** The drawer slides as it is drawn: draws frames until it has settled. */
    private static void settle(View root) {
        // The bitmap takes the root's size, so the root must already be laid out; createBitmap
        // rejects a width or height of 0.
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // 40 frames of 20 ms each give 800 ms; drawing every frame is what moves the drawer's
        // slide forward.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            root.draw(new Canvas(frame));
        }
    }

    /** Clicks the first shown view whose text (or, with byText false, content description) is given. */
    private static void click(View view, String label, boolean byText) {
        // The label doubles as the failure message.
        assertTrue(label, find(view, label, byText));
    }

    private static boolean find(View view, String label, boolean byText) {
        // String.valueOf turns a missing description into "null", so views without a description
        // fail the comparison for any other label.
        View shown = byText ? AppStart.shown(view, label)
                : AppStart.shown(view, v -> label.contentEquals(String.valueOf(v.getContentDescription())));
        // Returns true only when a shown view was found and performClick reports that a click
        // listener ran.
        return shown != null && shown.performClick();
    }
}
