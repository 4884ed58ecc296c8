/*
 * A Dagger subcomponent whose builder takes the screen instance to bind, so the presenter's screen
 * dependency resolves to it; it then injects the layout's fields.
 */
package com.dorvotro.android.assets.summary;

import com.dorvotro.android.ControllerScope;

import dagger.BindsInstance;
import dagger.Subcomponent;

@ControllerScope
@Subcomponent
public interface AssetsSummaryListLayoutSubcomponent {

    @Subcomponent.Builder
    interface Builder {
        @BindsInstance
        Builder screen(AssetsSummaryListScreen presenter);

        AssetsSummaryListLayoutSubcomponent build();
    }

    void inject(AssetsSummaryListLayout assetsSummaryListLayout);
}
