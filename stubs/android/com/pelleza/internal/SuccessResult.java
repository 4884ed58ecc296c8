// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import androidx.work.ListenableWorker;

import java.util.concurrent.Callable;

/** A worker's success. */
public final class SuccessResult implements Callable<ListenableWorker.Result> {
    private static final SuccessResult INSTANCE = new SuccessResult();

    private SuccessResult() {}

    public static SuccessResult getInstance() {
        return INSTANCE;
    }

    @Override
    public ListenableWorker.Result call() {
        return ListenableWorker.Result.success();
    }
}
