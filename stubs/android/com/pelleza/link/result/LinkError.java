// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.link.result;

import android.os.Parcel;
import android.os.Parcelable;

/** Why Link ended without a success. */
public class LinkError implements Parcelable {
    private final String errorMessage;

    public LinkError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public static LinkError fromException(Throwable exception) {
        return new LinkError(exception == null ? null : exception.getMessage());
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorMessage);
    }

    public static final Creator<LinkError> CREATOR = new Creator<LinkError>() {
        public LinkError createFromParcel(Parcel in) {
            return new LinkError(in.readString());
        }

        public LinkError[] newArray(int size) {
            return new LinkError[size];
        }
    };
}
