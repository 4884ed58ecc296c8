/*
 * Checks the bank-link OAuth hand-off and the result decoding it relies on. The first test opens
 * PlaidOAuthRedirectActivity with two deep links and lets the started LinkActivity finish. It then
 * feeds that result back and reads the stored result twice through the React Native module. The
 * second test drives LinkResultHandler directly with the result codes, extras and request codes it
 * accepts or rejects.
 */
package com.dorvotro.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.dorvotro.android.PlaidOAuthDataStorage.PlaidOAuthDataStorageModule;
import com.dorvotro.android.PlaidOAuthDataStorage.PlaidOAuthDataStoragePackage;
import com.facebook.react.bridge.ReactApplicationContext;
import com.pelleza.link.internal.LinkActivity;
import com.pelleza.link.internal.exceptions.PlaidLinkInvalidResultCodeException;
import com.pelleza.link.result.LinkError;
import com.pelleza.link.result.LinkExit;
import com.pelleza.link.result.LinkResultHandler;
import com.pelleza.link.result.LinkSuccess;
import com.pelleza.link.result.LinkSuccessMetadata;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import kotlin.Unit;

/**
 * The bank-link OAuth hand-off as Android runs it: the redirect link opens
 * PlaidOAuthRedirectActivity, which starts Link for a result; Link ends with its success, which
 * is stored for the "PlaidOAuthDataStorage" module to hand to JavaScript once.
 */
@RunWith(RobolectricTestRunner.class)
public class PlaidOAuthRedirectTest {

    @Test
    public void redirectStoresTheSuccessForJavaScriptOnce() throws Exception {
        // INTERNET is granted before any activity is built, so the Link flow below runs with it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // A link that isn't the bank's starts nothing.
        Intent other = new Intent(Intent.ACTION_VIEW, Uri.parse("com.dorvotro.android://settings"));
        // A link to another host starts no activity for result.
        assertNull(shadowOf(Robolectric.buildActivity(PlaidOAuthRedirectActivity.class, other).setup().get())
                .getNextStartedActivityForResult());
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("com.dorvotro.android://plaid?oauth_state_id=st-42"));
        ActivityController<PlaidOAuthRedirectActivity> redirect =
                Robolectric.buildActivity(PlaidOAuthRedirectActivity.class, link).setup();
        ShadowActivity.IntentForResult started = shadowOf(redirect.get()).getNextStartedActivityForResult();
        // 3364 is the request code that resultHandlerCodes shows LinkResultHandler accepting, so
        // the redirect's result is routed to it.
        assertEquals(3364, started.requestCode);
        assertEquals(LinkActivity.class.getName(), started.intent.getComponent().getClassName());

        Activity linkActivity = Robolectric.buildActivity(LinkActivity.class, started.intent).setup().get();
        // LinkActivity finishes during setup. Its result code and intent are then handed back to
        // the redirect, as Android would do.
        assertTrue(linkActivity.isFinishing());
        shadowOf(redirect.get()).receiveResult(started.intent,
                shadowOf(linkActivity).getResultCode(), shadowOf(linkActivity).getResultIntent());

        assertTrue(redirect.get().isFinishing());
        // Once it has the result, the redirect finishes and starts MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(redirect.get()).getNextStartedActivity().getComponent().getClassName());

        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The storage module is the package's first native module, and a fresh
        // ReactApplicationContext is enough to create it.
        PlaidOAuthDataStorageModule module = new PlaidOAuthDataStoragePackage().createNativeModules(context).get(0);
        assertEquals("PlaidOAuthDataStorage", module.getName());
        RecordingPromise first = new RecordingPromise();
        module.getPlaidLinkResult(first);
        JSONObject result = new JSONObject((String) first.value);
        assertTrue(result.getString("publicToken").startsWith("public-"));
        // The oauth_state_id from the redirect link, st-42, comes back in the stored metadata,
        // tying the result to the link that opened it.
        assertEquals("st-42", result.getJSONObject("metadata").getString("oauth_state_id"));

        RecordingPromise second = new RecordingPromise();
        module.getPlaidLinkResult(second);
        // The second read settles with a null value, so the stored result is handed out only once.
        assertTrue(second.settled);
        assertNull(second.value);
    }

    @Test
    public void resultHandlerCodes() {
        List<Object> results = new ArrayList<>();
        // Java lambdas for Kotlin callbacks must return Unit.INSTANCE. Each callback records what
        // it received, in order.
        LinkResultHandler handler = new LinkResultHandler(
                success -> { results.add(success); return Unit.INSTANCE; },
                exit -> { results.add(exit); return Unit.INSTANCE; });
        LinkSuccess success = new LinkSuccess("public-1", new LinkSuccessMetadata("{}"));
        LinkExit exit = new LinkExit(new LinkError("closed"));

        // Three accepted cases: the success code with a LinkSuccess extra, the exit code with a
        // LinkExit extra, and code 0 (Activity.RESULT_CANCELED) with no extra, which yields an
        // exit whose error is null.
        assertTrue(handler.onActivityResult(3364, 96171, new Intent().putExtra("link_result", success)));
        assertTrue(handler.onActivityResult(3364, 6148, new Intent().putExtra("link_result", exit)));
        assertTrue(handler.onActivityResult(3364, 0, new Intent()));
        assertEquals(3, results.size());
        assertEquals(success, results.get(0));
        assertEquals(exit, results.get(1));
        assertNull(((LinkExit) results.get(2)).getError());

        // A success code whose extra is no success, another request, no data: not Link's result.
        assertFalse(handler.onActivityResult(3364, 96171, new Intent().putExtra("link_result", exit)));
        assertFalse(handler.onActivityResult(7, 96171, new Intent().putExtra("link_result", success)));
        assertFalse(handler.onActivityResult(3364, 96171, null));
        assertEquals(3, results.size());
        try {
            // An unknown result code is not rejected with false but throws, naming the code in the
            // exception's message.
            handler.onActivityResult(3364, 5, new Intent());
            fail();
        } catch (PlaidLinkInvalidResultCodeException expected) {
            assertEquals("Unknown result code: 5", expected.getMessage());
        }
    }
}
