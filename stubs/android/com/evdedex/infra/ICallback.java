// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra;

/** The result of an asynchronous call. */
public interface ICallback<T, E extends Throwable> {
    void onSuccess(T result);

    void onError(E error);
}
