package com.dorvotro.android.identityVerification;

import android.support.v4.app.Fragment;

import com.squareup.otto.Bus;

import javax.inject.Inject;

/**
 * Photo step of document scanning; holds the injected bus.
 */
public class TakeDocumentPhotoFragment extends Fragment {
    @Inject Bus mBus;
}
