// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.core.analytics.batch;

import com.pelleza.internal.AnalyticsBatchSource;
import com.pelleza.internal.PlaidStorage;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Reads the stored analytics event files into one batch, skipping those already gone. */
public class AnalyticsBatchHandler implements AnalyticsBatchSource {

    @Override
    public List<String> loadBatch(PlaidStorage storage, Collection<String> fileNames) {
        List<String> events = new ArrayList<>();
        for (String name : fileNames) {
            String event = storage.read(name);
            if (event != null) {
                events.add(event);
            }
        }
        return events;
    }
}
