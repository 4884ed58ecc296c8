// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.link.result;

import android.os.Parcel;
import android.os.Parcelable;

/** Link's result when the user left or Link failed; the error is null for a plain cancel. */
public class LinkExit implements Parcelable {
    private final LinkError error;
    private final LinkExitMetadata metadata;

    public LinkExit(LinkError error, LinkExitMetadata metadata) {
        this.error = error;
        this.metadata = metadata;
    }

    public LinkExit(LinkError error) {
        this(error, new LinkExitMetadata());
    }

    public LinkError getError() {
        return error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(error, flags);
        dest.writeParcelable(metadata, flags);
    }

    public static final Creator<LinkExit> CREATOR = new Creator<LinkExit>() {
        public LinkExit createFromParcel(Parcel in) {
            return new LinkExit(in.readParcelable(LinkError.class.getClassLoader()),
                    in.readParcelable(LinkExitMetadata.class.getClassLoader()));
        }

        public LinkExit[] newArray(int size) {
            return new LinkExit[size];
        }
    };
}
