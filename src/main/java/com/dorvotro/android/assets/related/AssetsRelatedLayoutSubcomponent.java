package com.dorvotro.android.assets.related;

import com.dorvotro.android.ControllerScope;

@ControllerScope
public interface AssetsRelatedLayoutSubcomponent {
    void inject(AssetsRelatedLayout assetsRelatedLayout);

    interface Builder {
        AssetsRelatedLayoutSubcomponent build();
        Builder screen(AssetsRelatedScreen screen);
    }
}
