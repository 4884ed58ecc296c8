package com.dorvotro.android.transactions;

import com.dorvotro.android.ActivityScope;

/**
 * Instances injected through this subcomponent share one object per ActivityScope binding.
 */
@ActivityScope
public interface TransactionsFragmentSubcomponent {
  void inject(TransactionsFragment t);
}
