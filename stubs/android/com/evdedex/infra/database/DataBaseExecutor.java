// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.database;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one thread the SDK's database work runs on, in order. */
public final class DataBaseExecutor {
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(r -> new Thread(r, "evdedex-db"));

    private DataBaseExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
