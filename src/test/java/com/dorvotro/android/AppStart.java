package com.dorvotro.android;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvotro.api.LoginManager;
import com.dorvotro.stub.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command (README): starts the backend stand-in on a free loopback port, points the
 * app's server setting at it, signs in with the stand-in's any-token sign-in, then runs the
 * application and MainActivity as Android would, prints the texts the screen shows and writes
 * target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    /**
     * Package-private so the other test classes can reach the same field name; each class keeps
     * its own server.
     */
    static ApiServer sServer;

    @BeforeClass
    public static void startBackend() throws Exception {
        sServer = ApiServer.start(0);
        System.setProperty(LoginManager.BASE_URL_PROPERTY, sServer.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        sServer.stop();
        System.clearProperty(LoginManager.BASE_URL_PROPERTY);
    }

    /** Signs in the stand-in's one user; the application is built before any test method runs. */
    static void signIn() {
        // commit writes synchronously, so the token is stored before anything built afterwards
        // reads it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString(LoginManager.KEY_ACCESS_TOKEN, "any-token").commit();
    }

    /** Runs the main looper, where answers arrive, until the condition holds or 10 s pass. */
    static boolean await(BooleanSupplier condition) throws InterruptedException {
        // A wall-clock limit of 10 s, 10,000 ms.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling delivers the answers posted to the main looper; the sleep gives the network
            // threads time to post more.
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        // One last idle, so an answer that arrived during the last sleep still counts; the result
        // is the condition as it stands now.
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    /** The first shown view, depth first, that matches. */
    static View shown(View view, Predicate<View> match) {
        // A hidden view hides its whole subtree, so none of its children can match.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view with the given text. */
    static View shown(View view, String text) {
        // contentEquals compares the shown CharSequence, spans or not, with the plain string.
        return shown(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /**
     * All non-empty texts of shown views, depth first; hidden subtrees give nothing.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    @Test
    public void start() throws Exception {
        signIn();
        try (ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup()) {
            View root = controller.get().getWindow().getDecorView();
            // The title, then each tradable asset with its price.
            await(() -> texts(root).size() > 6);

            System.out.println("The main screen shows:");
            for (String text : texts(root)) {
                System.out.println("  " + text);
            }
            // NATIVE graphics mode is what makes draw() render real pixels into the bitmap.
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // A path relative to the working directory; target/ must already exist, or opening the
            // file throws.
            File png = new File("target/main-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                // compress returns false when the PNG could not be written.
                assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, out));
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        }
    }
}
