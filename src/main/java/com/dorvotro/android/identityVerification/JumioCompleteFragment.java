package com.dorvotro.android.identityVerification;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dorvotro.android.R;

/**
 * Last step of document scanning, shown once the documents are uploaded; done closes the flow.
 */
public class JumioCompleteFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jumio_complete, container, false);
        // Finishing the activity ends the whole flow and drops its back stack of steps with it.
        view.findViewById(R.id.jumio_done).setOnClickListener(v -> getActivity().finish());
        return view;
    }
}
