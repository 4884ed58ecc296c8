/*
 * Declares the Prompts value, a list of Prompts.Data items each holding strings, an is_blocking
 * flag and a list of Action. Both adapter factories install an empty ArrayList as the default
 * list.
 */
package com.dorvotro.api.internal.models.prompts;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class Prompts {
    public static TypeAdapter<Prompts> typeAdapter(Gson gson) {
        // Each call to this factory creates a new list, but the adapter it returns reuses that
        // list for every read without data.
        return new AutoValue_Prompts.GsonTypeAdapter(gson).setDefaultData(new ArrayList<>());
    }

    public abstract List<Data> data();

    public abstract static class Data {
        public static TypeAdapter<Data> typeAdapter(Gson gson) {
            // The actions default is likewise one list per adapter, shared by every prompt read
            // without actions.
            return new AutoValue_Prompts_Data.GsonTypeAdapter(gson).setDefaultActions(new ArrayList<>());
        }

        public abstract String id();

        public abstract String type();

        public abstract String title();

        public abstract String body();

        public abstract String display_mode();

        public abstract Boolean is_blocking();

        public abstract List<Action> actions();
    }
}
