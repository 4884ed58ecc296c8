// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import com.pelleza.link.configuration.LinkConfiguration;

/** A Link session: the configuration it was opened with and its id. */
public class LinkConfigurationState {
    private final LinkConfiguration linkConfiguration;
    private final String linkSessionId;

    public LinkConfigurationState(LinkConfiguration linkConfiguration, String linkSessionId) {
        this.linkConfiguration = linkConfiguration;
        this.linkSessionId = linkSessionId;
    }

    public LinkConfiguration getLinkConfiguration() {
        return linkConfiguration;
    }

    public String getLinkSessionId() {
        return linkSessionId;
    }
}
