// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;

import java.util.List;

/** Uploads a batch through the analytics API. */
public class AnalyticsUploadFunction implements Function<List<String>, CompletableSource> {
    private final AnalyticsApi api;

    public AnalyticsUploadFunction(AnalyticsApi api) {
        this.api = api;
    }

    @Override
    public CompletableSource apply(List<String> batch) {
        return api.upload(batch);
    }
}
