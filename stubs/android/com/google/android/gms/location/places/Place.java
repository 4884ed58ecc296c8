// Stand-in for Google Play services places, which the registry does not serve; members the app calls only.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

/** A place picked by the user: its address and where it lies. */
public interface Place {
    CharSequence getAddress();

    LatLng getLatLng();
}
