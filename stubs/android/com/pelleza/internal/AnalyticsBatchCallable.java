// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.SharedPreferences;

import java.util.List;
import java.util.concurrent.Callable;

/** Loads the batch of the event files whose names the preferences keep. */
public class AnalyticsBatchCallable implements Callable<List<String>> {
    private final AnalyticsBatchSource source;
    private final PlaidStorage storage;
    private final SharedPreferences fileNames;

    public AnalyticsBatchCallable(AnalyticsBatchSource source, PlaidStorage storage, SharedPreferences fileNames) {
        this.source = source;
        this.storage = storage;
        this.fileNames = fileNames;
    }

    @Override
    public List<String> call() {
        return source.loadBatch(storage, fileNames.getAll().keySet());
    }
}
