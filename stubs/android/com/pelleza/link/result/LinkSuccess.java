// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.link.result;

import android.os.Parcel;
import android.os.Parcelable;

/** Link's result when the user linked an account: the public token and its metadata. */
public class LinkSuccess implements Parcelable {
    private final String publicToken;
    private final LinkSuccessMetadata metadata;

    public LinkSuccess(String publicToken, LinkSuccessMetadata metadata) {
        this.publicToken = publicToken;
        this.metadata = metadata;
    }

    public String getPublicToken() {
        return publicToken;
    }

    public LinkSuccessMetadata getMetadata() {
        return metadata;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(publicToken);
        dest.writeParcelable(metadata, flags);
    }

    public static final Creator<LinkSuccess> CREATOR = new Creator<LinkSuccess>() {
        public LinkSuccess createFromParcel(Parcel in) {
            return new LinkSuccess(in.readString(), in.readParcelable(LinkSuccessMetadata.class.getClassLoader()));
        }

        public LinkSuccess[] newArray(int size) {
            return new LinkSuccess[size];
        }
    };
}
