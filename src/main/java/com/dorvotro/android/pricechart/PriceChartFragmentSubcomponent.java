/*
 * Injection entry point that fills PriceChartFragment's @Inject fields under ActivityScope.
 */
package com.dorvotro.android.pricechart;

import com.dorvotro.android.ActivityScope;

@ActivityScope
public interface PriceChartFragmentSubcomponent {
    void inject(PriceChartFragment priceChartFragment);
}
