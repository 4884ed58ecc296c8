/*
 * Declares the fragment-scoped injector for IntroPriceChartFragment. Its Builder takes an
 * IntroPriceChartScreen through screen(), and then build() returns the subcomponent.
 */
package com.dorvotro.android.signin.price;

import com.dorvotro.android.FragmentScope;

@FragmentScope
public interface IntroPriceChartFragmentSubcomponent {
    void inject(final IntroPriceChartFragment fragment);

    interface Builder {
        Builder screen(final IntroPriceChartScreen screen);
        IntroPriceChartFragmentSubcomponent build();
    }
}
