/*
 * Presenter with no state or behavior, which Dagger can construct through its empty @Inject
 * constructor.
 */
package com.dorvotro.android.assets.collapsed;

import com.dorvotro.android.ControllerScope;

import javax.inject.Inject;

@ControllerScope
public class AssetsCollapsedPresenter {

    @Inject
    public AssetsCollapsedPresenter() {
    }
}
