// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import java.util.Collection;
import java.util.List;

/** Turns stored analytics event files into a batch to upload. */
public interface AnalyticsBatchSource {
    List<String> loadBatch(PlaidStorage storage, Collection<String> fileNames);
}
