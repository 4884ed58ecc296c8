// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.content.Context;

/** Builds the graph of the redirect screen from the screen's dependencies. */
public final class DaggerRedirectComponent implements RedirectComponent {
    private final RedirectActivityComponent dependencies;

    private DaggerRedirectComponent(RedirectActivityComponent dependencies) {
        this.dependencies = dependencies;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public Context context() {
        return dependencies.context();
    }

    public static final class Builder {
        private RedirectActivityComponent dependencies;

        private Builder() {}

        public Builder dependencies(RedirectActivityComponent dependencies) {
            this.dependencies = dependencies;
            return this;
        }

        public RedirectComponent build() {
            if (dependencies == null) {
                throw new IllegalStateException("RedirectComponent needs its dependencies");
            }
            return new DaggerRedirectComponent(dependencies);
        }
    }
}
