// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.socket;

/** A message the SDK sends on the messaging socket; R is the handler of its answer. */
public abstract class BaseSocketRequest<T, R extends BaseResponseHandler<?, ?>> {
    public abstract String getData();
}
