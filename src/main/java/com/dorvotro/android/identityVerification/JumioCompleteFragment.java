package com.dorvotro.android.identityVerification;

import android.support.v4.app.Fragment;

/**
 * Last step of document scanning, shown once the documents are uploaded.
 */
public class JumioCompleteFragment extends Fragment {
}
