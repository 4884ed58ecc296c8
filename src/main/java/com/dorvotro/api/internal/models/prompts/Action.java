/*
 * Declares the immutable Action value of three strings, text, type and url, and gets its Gson
 * adapter from AutoValue_Action.
 */
package com.dorvotro.api.internal.models.prompts;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Action {
    public static TypeAdapter<Action> typeAdapter(Gson gson) {
        return new AutoValue_Action.GsonTypeAdapter(gson);
    }

    public abstract String text();

    public abstract String type();

    public abstract String url();
}
