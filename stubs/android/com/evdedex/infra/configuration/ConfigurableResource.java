// Stand-in for a part of the messaging SDK that can't be had (see README, "The messaging SDK replacement").
package com.evdedex.infra.configuration;

public final class ConfigurableResource {
    private ConfigurableResource() {
    }

    public enum ResourceType { Boolean, Integer, Dimension, Color }
}
