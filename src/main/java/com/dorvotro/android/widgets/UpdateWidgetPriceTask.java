package com.dorvotro.android.widgets;

import com.dorvotro.android.signin.price.IntroPriceChartPrefs;
import com.dorvotro.android.utils.analytics.AnalyticsTracking;
import com.dorvotro.api.LoginManager;
import com.dorvotro.api.internal.CoinbaseInternal;

import javax.inject.Inject;

/**
 * Task that refreshes the price widget; holds the services its injector sets.
 */
public class UpdateWidgetPriceTask {
    /**
     * None of these four fields is set in this class; all stay null until an injector fills them.
     */
    @Inject LoginManager mLoginManager;
    @Inject CoinbaseInternal mCoinbaseInternal;
    @Inject AnalyticsTracking mAnalyticsTracking;
    @Inject IntroPriceChartPrefs mIntroPriceChartPrefs;
}
