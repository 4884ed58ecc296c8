package com.dorvotro.android.identityVerification;

import android.support.v4.app.Fragment;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * List of documents accepted for identity verification; holds the injected bus.
 */
public class JumioAcceptableDocumentsFragment extends Fragment {
    @Inject Bus mBus;
}
