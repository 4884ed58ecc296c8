// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.configuration;

import android.content.res.Resources;
import android.util.TypedValue;

import com.evdedex.infra.Infra;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/** The SDK's settings, read from the app's resources. */
public final class Configuration {
    private Configuration() {
    }

    private static Resources resources() {
        return Infra.instance.getApplicationContext().getResources();
    }

    public static int getInteger(int id) {
        return resources().getInteger(id);
    }

    /** A dimension in pixels; a dimen resource given as a float or a fraction is that number. */
    public static int getDimension(int id) {
        TypedValue value = new TypedValue();
        resources().getValue(id, value, true);
        switch (value.type) {
            case TypedValue.TYPE_DIMENSION:
                return TypedValue.complexToDimensionPixelSize(value.data, resources().getDisplayMetrics());
            case TypedValue.TYPE_FLOAT:
                return (int) value.getFloat();
            case TypedValue.TYPE_FRACTION:
                return (int) value.getFraction(1, 1);
            default:
                return value.data;
        }
    }

    public static boolean getBoolean(int id) {
        return resources().getBoolean(id);
    }

    /** The resource ids of an R inner class (R.bool, R.integer ...) by id, with their names. */
    public static HashMap<Integer, String> scanXmlIdsAndNames(Class<?> resourceClass) {
        HashMap<Integer, String> ids = new HashMap<>();
        for (Field field : resourceClass.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == int.class) {
                try {
                    ids.put(field.getInt(null), field.getName());
                } catch (IllegalAccessException ignored) {
                    // public static fields are always readable
                }
            }
        }
        return ids;
    }
}
