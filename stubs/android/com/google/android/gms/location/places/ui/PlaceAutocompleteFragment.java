// Stand-in for Google Play services places, which the registry does not serve; members the app calls only.
package com.google.android.gms.location.places.ui;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Shows an empty view. It holds the settings it is given and never selects a place by itself,
 * so its listener is never called.
 */
public class PlaceAutocompleteFragment extends Fragment {
    private CharSequence mHint;
    private CharSequence mText;
    private LatLngBounds mBoundsBias;
    private AutocompleteFilter mFilter;
    private PlaceSelectionListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void setHint(CharSequence hint) { mHint = hint; }

    public void setText(CharSequence text) { mText = text; }

    public void setBoundsBias(LatLngBounds bounds) { mBoundsBias = bounds; }

    public void setFilter(AutocompleteFilter filter) { mFilter = filter; }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) { mListener = listener; }
}
