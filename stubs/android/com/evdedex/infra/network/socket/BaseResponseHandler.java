// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.socket;

import org.json.JSONObject;

/** Handles the socket messages of one type: parses them, then acts on them. */
public abstract class BaseResponseHandler<T, R extends BaseSocketRequest<?, ?>> {
    public abstract T parse(JSONObject jsonObject);

    public abstract boolean handle(T data);

    public abstract String getAPIResponseType();
}
