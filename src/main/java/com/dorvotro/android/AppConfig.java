/*
 * Supplies fixed build values to the API layer: a version code of "-1", the version name "5.5.1",
 * and HTTP logging turned off. It is application-scoped.
 */
package com.dorvotro.android;

import com.dorvotro.api.config.ApiConfig;

import javax.inject.Inject;

@ApplicationScope
public class AppConfig implements ApiConfig {

    @Inject public AppConfig() {
    }

    @Override
    public String getVersionCode() {
        return String.valueOf(-1);
    }

    @Override
    public String getVersionName() {
        return "5.5.1";
    }

    @Override
    public boolean isCapableOfHttpLogging() {
        return false;
    }
}
