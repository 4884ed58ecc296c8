// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** A headless fragment that keeps a screen's dependencies across configuration changes. */
public abstract class DependencyFragment<C> extends Fragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    /** The dependencies, or null while the SDK is not initialised. */
    public abstract C getComponent();
}
