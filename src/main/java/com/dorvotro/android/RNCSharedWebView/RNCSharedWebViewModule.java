/*
 * Exposes the inherited WebView native module to JS under its own name, RNCSharedWebViewModule,
 * next to the shared WebView view manager.
 */
package com.dorvotro.android.RNCSharedWebView;

import android.os.Handler;
import android.os.Looper;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.annotations.ReactModule;
import com.reactnativecommunity.webview.RNCWebViewModule;

@ReactModule(name = RNCSharedWebViewModule.MODULE_NAME)
public class RNCSharedWebViewModule extends RNCWebViewModule {

    public static final String MODULE_NAME = "RNCSharedWebViewModule";
    RNCSharedWebViewManager mRNCSharedWebViewManager;

    /**
     * This handler is bound to the main looper, so anything posted through it runs on the UI
     * thread.
     */
    Handler mHandler = new Handler(Looper.getMainLooper());

    public RNCSharedWebViewModule(ReactApplicationContext reactContext, RNCSharedWebViewManager rncSharedWebViewManager) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return MODULE_NAME;
    }

}
