// Stand-in for the bank-link SDK, which can't be had under these names; members its pieces call only.
package com.pelleza.internal;

import com.pelleza.link.configuration.LinkConfiguration;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.Collections;
import java.util.UUID;

/** The current Link session: its configuration and id, replayed to each subscriber. */
public class LinkComponent {
    private final BehaviorSubject<Optional<LinkConfigurationState>> configurations = BehaviorSubject.createDefault(
            Optional.of(new LinkConfigurationState(
                    new LinkConfiguration(Collections.emptyMap()), UUID.randomUUID().toString())));

    public Observable<Optional<LinkConfigurationState>> linkConfigurations() {
        return configurations;
    }
}
