/*
 * Builds the shared WebView package's view manager and native module against a React application
 * context under Robolectric. It then creates a WebView with a debugging prop and checks that a
 * touch-down makes the parent stop intercepting touches. The DebuggingWebView shadow, installed
 * through @Config, replaces WebView's static debugging switch, so the test can read back the value
 * the manager set. A FrameLayout subclass records each requestDisallowInterceptTouchEvent call it
 * receives.
 */
package com.dorvotro.android.RNCSharedWebView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** The host's part for the shared WebView: the package's view manager makes the view with props. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RNCSharedWebViewManagerTest.DebuggingWebView.class)
public class RNCSharedWebViewManagerTest {

    /** Records the process-wide debugging switch, which Robolectric's WebView only accepts. */
    @Implements(WebView.class)
    public static class DebuggingWebView extends ShadowWebView {
        /**
         * Static because the shadowed method is static; it stays false until the manager calls it.
         */
        static boolean sDebugging;

        @Implementation
        public static void setWebContentsDebuggingEnabled(boolean enabled) {
            sDebugging = enabled;
        }
    }

    @Test
    public void touchKeepsTheParentFromInterceptingAndDebugPropApplies() {
        Context app = RuntimeEnvironment.getApplication();
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        RNCSharedWebViewPackage rnPackage = new RNCSharedWebViewPackage();
        RNCSharedWebViewManager manager = rnPackage.createViewManagers(reactContext).get(0);
        assertEquals("RNCSharedWebView", manager.getName());
        assertEquals(rnPackage.createNativeModules(reactContext).get(0).getName(), "RNCSharedWebViewModule");

        // The prop is given as an initial prop, so creating the view applies it at once, which
        // flips the shadow's switch checked next.
        WebView view = manager.createView(1, new ThemedReactContext(reactContext, app),
                new ReactStylesDiffMap(JavaOnlyMap.of("debugingEnabledInProductionBuild", true)), null, null);
        assertTrue(DebuggingWebView.sDebugging);

        // Holds every value passed up to the parent, in call order.
        List<Boolean> disallowed = new ArrayList<>();
        FrameLayout parent = new FrameLayout(app) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed.add(disallow);
                // Calling super keeps the normal handling, including passing the request further
                // up.
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        // The view needs a parent for its disallow request to reach anything.
        parent.addView(view);
        long now = SystemClock.uptimeMillis();
        // The arguments are down time, event time, action, x, y and meta state; a single
        // ACTION_DOWN at (5, 5) is enough.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 5, 0));
        // Exactly one call, with true, is expected from the down event alone.
        assertEquals(List.of(true), disallowed);
    }
}
