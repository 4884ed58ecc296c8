/*
 * Builds the package's first view manager on a ReactApplicationContext whose CatalystInstance,
 * queue configuration, message thread and device event emitter are all reflection proxies. Events
 * the view would send to JavaScript therefore end up in a list as "name=value" strings, and
 * nothing reaches a real bridge. Each test starts from one ProtectedView, created with the props
 * "seed", "read" and shouldSave, with an EditText as its child and a shadow accelerometer
 * registered. The tests then trigger an accessibility copy on the field and check the emitted
 * events, the stored preference and whether any sensor listener is left.
 */
package com.dorvotro.android.accessibilityprotection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.facebook.react.bridge.CatalystInstance;
import com.facebook.react.bridge.JavaOnlyMap;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactBridge;
import com.facebook.react.bridge.queue.MessageQueueThread;
import com.facebook.react.bridge.queue.ReactQueueConfiguration;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.uimanager.ReactStylesDiffMap;
import com.facebook.react.uimanager.ThemedReactContext;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * The host's part for the "AccessibilityProtectionView" view manager: the package makes it, the
 * view gets its props and an EditText child as the bridge would hand them, and the JavaScript
 * side's confirmation events are recorded.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AccessibilityProtectionTest.NoNativeBridge.class)
public class AccessibilityProtectionTest {

    /** The bridge's native library can't load on the JVM; this host never calls into it. */
    @Implements(ReactBridge.class)
    public static class NoNativeBridge {
        /**
         * Replaces ReactBridge.staticInit with an empty body, so building the React context runs
         * without loading anything.
         */
        @Implementation
        protected static void staticInit() {
        }
    }

    /**
     * Filled by the emitter proxy, which records each call as its first argument, "=", then its
     * second.
     */
    private final List<String> events = new ArrayList<>();
    private Context app;
    private ShadowSensorManager sensors;
    private EditText field;

    /**
     * The proxy implements only the given interface, and every method call on it goes to the
     * handler.
     */
    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, java.lang.reflect.InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, handler);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        DeviceEventManagerModule.RCTDeviceEventEmitter emitter = proxy(
                DeviceEventManagerModule.RCTDeviceEventEmitter.class,
                (p, m, args) -> events.add(args[0] + "=" + args[1]));
        // Answers every call with null, so no work posted to the queue thread ever runs.
        MessageQueueThread thread = proxy(MessageQueueThread.class, (p, m, args) -> null);
        // Every queue getter returns that same idle thread.
        ReactQueueConfiguration queues = proxy(ReactQueueConfiguration.class, (p, m, args) -> thread);
        // Hands out the emitter for getJSModule and the queues for getReactQueueConfiguration, and
        // returns null for everything else.
        CatalystInstance instance = proxy(CatalystInstance.class, (p, m, args) ->
                m.getName().equals("getJSModule") ? emitter
                        : m.getName().equals("getReactQueueConfiguration") ? queues : null);
        ReactApplicationContext reactContext = new ReactApplicationContext(app);
        // Wires the proxy in as the context's instance, so JavaScript module lookups through the
        // context reach the emitter.
        reactContext.initializeWithInstance(instance);

        AccessibilityProtectionView manager = new AccessibilityProtectionPackage()
                .createViewManagers(reactContext).get(0);
        // The initial props pass through ReactStylesDiffMap, as the bridge would deliver them,
        // with view tag 1.
        ProtectedView view = manager.createView(1, new ThemedReactContext(reactContext, app),
                new ReactStylesDiffMap(JavaOnlyMap.of("fieldName", "seed", "type", "read", "shouldSave", true)),
                null, null);
        field = new EditText(app);
        field.setText("words");
        // Adding the field through the manager gives it the ProtectedView as parent, which the
        // second test relies on.
        manager.addView(view, field, 0);

        sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        // Registering an accelerometer gives the view a sensor to listen on.
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
    }

    private boolean copy() {
        // Returns whether the field handled the copy action.
        return field.performAccessibilityAction(AccessibilityNodeInfoCompat.ACTION_COPY, null);
    }

    /**
     * Null when the key has never been written; otherwise it returns the stored answer.
     */
    private Boolean saved() {
        android.content.SharedPreferences prefs =
                app.getSharedPreferences(ConstantsKt.ACCESSIBILITY_PREFERENCES, Context.MODE_PRIVATE);
        return prefs.contains(ConstantsKt.ACCESSIBILITY_PROTECTION)
                ? prefs.getBoolean(ConstantsKt.ACCESSIBILITY_PROTECTION, false) : null;
    }

    @Test
    public void protectedCopyAsksAndAShakeAllows() {
        // The first copy is handled, asks JavaScript for confirmation, and stores nothing yet.
        assertTrue(copy());
        assertEquals(List.of("seed-AccessibilityConfirmation=true"), events);
        assertEquals(null, saved());

        // A reading of 40 on the x axis counts as a shake.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {40f, 5f, 9.8f}).build());
        // The shake sends a second event, saves TRUE, and unregisters the listener.
        assertEquals("seed-AccessibilityConfirmation=false", events.get(1));
        assertEquals(Boolean.TRUE, saved());
        assertTrue(sensors.getListeners().isEmpty());
    }

    @Test
    public void closingDeniesAndASavedDenyBlocks() {
        // A copy starts listening for a shake.
        assertTrue(copy());
        // A gentle movement is no shake.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
                .setValues(new float[] {0f, 0.5f, 9.8f}).build());
        // After the small reading, nothing has been decided or saved.
        assertEquals(null, saved());

        ((ProtectedView) field.getParent()).setIsVisible(false);
        // Closing the prompt stores a denial and stops listening.
        assertEquals(Boolean.FALSE, saved());
        assertTrue(sensors.getListeners().isEmpty());

        events.clear();
        // With a denial stored, the copy is still handled but no confirmation is asked for.
        assertTrue(copy());
        assertTrue(events.isEmpty());
    }
}
