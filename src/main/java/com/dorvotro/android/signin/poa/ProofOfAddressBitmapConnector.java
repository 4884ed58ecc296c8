/*
 * Keeps the captured proof-of-address Bitmap in one mutable box, which a BehaviorSubject holds as
 * its only item. setValue and getValue write and read that box directly, and get() maps the
 * replayed box to whatever Bitmap it holds when each subscriber arrives.
 */
package com.dorvotro.android.signin.poa;

import android.graphics.Bitmap;
import android.support.annotation.VisibleForTesting;

import com.dorvotro.android.event.MutableConnector;

import org.apache.commons.lang3.mutable.Mutable;
import org.apache.commons.lang3.mutable.MutableObject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * This connector handles storing and retrieving the Bitmap of the captured Proof of Address.
 */
public class ProofOfAddressBitmapConnector implements MutableConnector<Bitmap> {

    private final BehaviorSubject<Mutable<Bitmap>> mProofOfAddressSubject;

    public ProofOfAddressBitmapConnector() {
        // The default box starts empty, so getValue returns null until setValue is called.
        this(BehaviorSubject.create(new MutableObject<>((Bitmap) null)));
    }

    @VisibleForTesting
    ProofOfAddressBitmapConnector(BehaviorSubject<Mutable<Bitmap>> proofOfAddressSubject) {
        mProofOfAddressSubject = proofOfAddressSubject;
    }

    public Observable<Bitmap> get() {
        return mProofOfAddressSubject.map(Mutable::getValue);
    }

    @Override
    public void setValue(Bitmap bitmap) {
        // Mutates the box in place and emits no new item, so a subscriber to get() keeps the
        // Bitmap it received on subscribing.
        mProofOfAddressSubject.getValue().setValue(bitmap);
    }

    @Override
    public Bitmap getValue() {
        return mProofOfAddressSubject.getValue().getValue();
    }
}
