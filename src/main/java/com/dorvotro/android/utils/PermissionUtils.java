/*
 * Wraps the static helpers of the PermissionsDispatcher library in an injectable object tied to
 * one activity, so permission checks go through an instance instead of static calls. The checks on
 * held permissions and the SDK level use the application context, while the rationale check needs
 * the activity.
 */
package com.dorvotro.android.utils;

import android.app.Application;
import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.dorvotro.android.ActivityScope;

import javax.inject.Inject;

@ActivityScope
public class PermissionUtils {
    private final AppCompatActivity mActivity;
    private final Context mContext;

    @Inject
    public PermissionUtils(AppCompatActivity activity, Application application) {
        this.mActivity = activity;
        this.mContext = application;
    }

    /**
     * Delegates to the library's check of the results array delivered to a permission-result
     * callback.
     */
    public boolean verifyPermissions(int... grantResults) {
        return permissions.dispatcher.PermissionUtils.verifyPermissions(grantResults);
    }

    public boolean hasSelfPermissions(String... permissionNames) {
        return permissions.dispatcher.PermissionUtils.hasSelfPermissions(mContext, permissionNames);
    }

    public boolean shouldShowRequestPermissionRationale(String... permissionNames) {
        return permissions.dispatcher.PermissionUtils
                .shouldShowRequestPermissionRationale(mActivity, permissionNames);
    }

    /**
     * Reads the target SDK level the application declares in its application info.
     */
    public int getTargetSdkVersion() {
        return mContext.getApplicationInfo().targetSdkVersion;
    }
}
