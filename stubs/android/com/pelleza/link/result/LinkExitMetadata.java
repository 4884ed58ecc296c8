// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.link.result;

import android.os.Parcel;
import android.os.Parcelable;

/** What Link tells about an exit; the stand-in knows nothing more about it. */
public class LinkExitMetadata implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    public static final Creator<LinkExitMetadata> CREATOR = new Creator<LinkExitMetadata>() {
        public LinkExitMetadata createFromParcel(Parcel in) {
            return new LinkExitMetadata();
        }

        public LinkExitMetadata[] newArray(int size) {
            return new LinkExitMetadata[size];
        }
    };
}
