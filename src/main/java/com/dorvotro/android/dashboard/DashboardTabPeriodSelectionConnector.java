package com.dorvotro.android.dashboard;

import rx.subjects.PublishSubject;

/**
 * Carries the chart period ("hour", "day", "week", "month", "year" or "all") that the user picked
 * on a dashboard tab.
 */
public class DashboardTabPeriodSelectionConnector {

    /**
     * A PublishSubject holds no value: subscribers get only periods picked after they subscribe.
     */
    private final PublishSubject<String> mSubject = PublishSubject.create();

    public PublishSubject<String> get() {
        return mSubject;
    }
}
