/*
 * Activity-scoped Dagger subcomponent that fills a TransactionsFragment's injected fields.
 */
package com.dorvotro.android.transactions;

import com.dorvotro.android.ActivityScope;
import dagger.Subcomponent;

@ActivityScope
@Subcomponent
public interface TransactionsFragmentSubcomponent {
  void inject(TransactionsFragment t);
}
