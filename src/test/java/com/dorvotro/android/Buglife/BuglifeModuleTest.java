/*
 * Builds the Buglife native module through its package and drives it as the React Native bridge
 * would. JavaModuleWrapper, reached by reflection, lists the module's methods and holds their
 * invokers in the same order. The test calls two methods by name with bridge arrays, then reads
 * Buglife's private static fields to see the values arrived.
 */
package com.dorvotro.android.Buglife;

import static org.junit.Assert.assertEquals;

import com.buglife.sdk.Buglife;
import com.facebook.react.bridge.JSInstance;
import com.facebook.react.bridge.JavaOnlyArray;
import com.facebook.react.bridge.ModuleHolder;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The host's part for the "Buglife" module: the package makes it, React Native's own
 * JavaModuleWrapper finds its @ReactMethods and calls them with the bridge's arguments.
 */
@RunWith(RobolectricTestRunner.class)
public class BuglifeModuleTest {

    @Test
    public void settingsReachTheReporter() throws Exception {
        ReactApplicationContext context = new ReactApplicationContext(RuntimeEnvironment.getApplication());
        // The package's first native module is taken as the Buglife one.
        NativeModule module = new BuglifePackage().createNativeModules(context).get(0);

        Class<?> wrapperClass = Class.forName("com.facebook.react.bridge.JavaModuleWrapper");
        Constructor<?> constructor = wrapperClass.getConstructor(JSInstance.class, ModuleHolder.class);
        constructor.setAccessible(true);
        // No JS instance is given; the methods invoked later get null for it too.
        Object wrapper = constructor.newInstance(null, new ModuleHolder(module));
        java.lang.reflect.Method describe = wrapperClass.getMethod("getMethodDescriptors");
        describe.setAccessible(true);
        // Descriptors and mMethods share index order, which call relies on to pair a name with its
        // invoker.
        List<?> descriptors = (List<?>) describe.invoke(wrapper);
        Field methodsField = wrapperClass.getDeclaredField("mMethods");
        methodsField.setAccessible(true);
        List<?> methods = (List<?>) methodsField.get(wrapper);

        call(descriptors, methods, "setUserEmail", JavaOnlyArray.of("ana@example.com"));
        call(descriptors, methods, "putAttribute", JavaOnlyArray.of("screen", "settings"));

        assertEquals("ana@example.com", staticField("sUserEmail"));
        assertEquals("settings", ((Map<?, ?>) staticField("sAttributes")).get("screen"));
    }

    /**
     * Finds the descriptor whose private name matches and invokes the method at the same index; a
     * name the wrapper did not export fails the test.
     */
    private static void call(List<?> descriptors, List<?> methods, String name, JavaOnlyArray args) throws Exception {
        for (int i = 0; i < descriptors.size(); i++) {
            Object descriptor = descriptors.get(i);
            Field nameField = descriptor.getClass().getDeclaredField("name");
            nameField.setAccessible(true);
            if (name.equals(nameField.get(descriptor))) {
                ((NativeModule.NativeMethod) methods.get(i)).invoke(null, args);
                return;
            }
        }
        throw new AssertionError("the bridge does not see " + name);
    }

    /**
     * Reads a private static field of Buglife by name.
     */
    private static Object staticField(String name) throws Exception {
        Field field = Buglife.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }
}
