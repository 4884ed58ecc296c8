/*
 * Entry point that fills a FiatTransactionsFragment's injected fields.
 */
package com.dorvotro.android.deposits;

import com.dorvotro.android.ActivityScope;

@ActivityScope
public interface FiatTransactionsFragmentSubcomponent {
    void inject(FiatTransactionsFragment fragment);
}
