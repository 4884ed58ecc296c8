// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.link.result;

import android.os.Parcel;
import android.os.Parcelable;

/** What Link tells about a success (session, institution, accounts), as the JSON it came in. */
public class LinkSuccessMetadata implements Parcelable {
    private final String metadataJson;

    public LinkSuccessMetadata(String metadataJson) {
        this.metadataJson = metadataJson;
    }

    public String getMetadataJson() {
        return metadataJson;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(metadataJson);
    }

    public static final Creator<LinkSuccessMetadata> CREATOR = new Creator<LinkSuccessMetadata>() {
        public LinkSuccessMetadata createFromParcel(Parcel in) {
            return new LinkSuccessMetadata(in.readString());
        }

        public LinkSuccessMetadata[] newArray(int size) {
            return new LinkSuccessMetadata[size];
        }
    };
}
