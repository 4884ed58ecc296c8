// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import com.pelleza.link.internal.exceptions.PlaidNoLinkConfigurationException;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

/** Stream steps the SDK shares. */
public final class Transformers {
    private Transformers() {}

    /** Unwraps each value; an absent one becomes the error that there is no configuration. */
    public static <T> ObservableTransformer<Optional<T>, T> errorHandling() {
        return upstream -> upstream.flatMap(optional -> optional.isPresent()
                ? Observable.just(optional.value())
                : Observable.<T>error(PlaidNoLinkConfigurationException.INSTANCE));
    }
}
