// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.network.http;

/** An HTTP answer that is not a success. */
public class HttpException extends Exception {
    private final int status;

    public HttpException(int status, String body) {
        super("HTTP " + status + ": " + body);
        this.status = status;
    }

    public int getStatus() {
        return status;
    }
}
