// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.link.configuration;

import java.util.Collections;
import java.util.Map;

/** How Link was opened; extraParams carries options such as status_bar_hex_color. */
public class LinkConfiguration {
    private final Map<String, Object> extraParams;

    public LinkConfiguration(Map<String, Object> extraParams) {
        this.extraParams = Collections.unmodifiableMap(extraParams);
    }

    public Map<String, Object> getExtraParams() {
        return extraParams;
    }
}
