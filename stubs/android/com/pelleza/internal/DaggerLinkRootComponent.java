// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

/** Builds the graph of Link's root screen from its module and the screen's dependencies. */
public final class DaggerLinkRootComponent implements LinkRootComponent {
    private final LinkActivityComponent dependencies;

    private DaggerLinkRootComponent(Builder builder) {
        this.dependencies = builder.dependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public EventLogger eventLogger() {
        return dependencies.eventLogger();
    }

    public static final class Builder {
        private LinkRootHolder.Module module;
        private LinkActivityComponent dependencies;

        private Builder() {}

        public Builder module(LinkRootHolder.Module module) {
            this.module = module;
            return this;
        }

        public Builder dependencies(LinkActivityComponent dependencies) {
            this.dependencies = dependencies;
            return this;
        }

        public LinkRootComponent build() {
            if (module == null || dependencies == null) {
                throw new IllegalStateException("LinkRootComponent needs its module and dependencies");
            }
            return new DaggerLinkRootComponent(this);
        }
    }
}
