package com.dorvotro.android.idv;

import com.dorvotro.android.event.MutableConnector;

import org.apache.commons.lang3.mutable.Mutable;
import org.apache.commons.lang3.mutable.MutableObject;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Holds the ID front, back and face match bitmaps.
 *
 * The value of {@link #mIdentityVerificationSubject} is kept within a {@link Mutable},
 * so {@link #setValue} updates it in place without emitting a new item.
 */
public class IdentityVerificationBitmapConnector
        implements MutableConnector<IdentityVerificationBitmapContainer> {

    /**
     * Always emits the same Mutable holder, and setValue changes its contents in place. Code that
     * subscribes sees whatever the holder holds at the moment the item is mapped.
     */
    private final BehaviorSubject<Mutable<IdentityVerificationBitmapContainer>>
            mIdentityVerificationSubject;

    public IdentityVerificationBitmapConnector() {
        // Starts with an empty holder, so getValue() and the first emission give null until
        // setValue is called.
        this(BehaviorSubject.create(new MutableObject<>()));
    }

    /**
     * Package-private so a subject can be supplied from outside, such as in tests.
     */
    IdentityVerificationBitmapConnector(
            BehaviorSubject<Mutable<IdentityVerificationBitmapContainer>>
                    identityVerificationSubject
    ) {
        mIdentityVerificationSubject = identityVerificationSubject;
    }

    public Observable<IdentityVerificationBitmapContainer>
        get() {
        // The value is read inside map, so a new subscriber gets the holder's current contents.
        return mIdentityVerificationSubject
                .map(Mutable::getValue);
    }

    @Override
    public void setValue(IdentityVerificationBitmapContainer value) {
        // Subscribers are not told of this change, because the subject emits nothing new.
        this.mIdentityVerificationSubject.getValue().setValue(value);
    }

    @Override
    public IdentityVerificationBitmapContainer getValue() {
        return mIdentityVerificationSubject.getValue().getValue();
    }
}
