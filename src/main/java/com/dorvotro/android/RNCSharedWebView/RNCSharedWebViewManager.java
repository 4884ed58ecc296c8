/*
 * Registers a React Native view manager whose WebView subclass, on each touch it handles, asks its
 * parent views not to intercept the gesture. Because the inherited factory method is overridden,
 * the inherited manager logic builds and configures that subclass. The manager also adds a prop
 * that can turn on WebView contents debugging.
 */
package com.dorvotro.android.RNCSharedWebView;

import android.view.MotionEvent;
import android.webkit.WebView;

import com.facebook.react.module.annotations.ReactModule;
import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.annotations.ReactProp;
import com.reactnativecommunity.webview.RNCWebViewManager;

@ReactModule(name = RNCSharedWebViewManager.REACT_CLASS)
public class RNCSharedWebViewManager extends RNCWebViewManager {
    /**
     * JS refers to this view by this string, and getName returns the same constant.
     */
    protected static final String REACT_CLASS = "RNCSharedWebView";
    public static final String TAG = "RNCSharedWebViewTag :";

    protected static class RNCSharedWebView extends RNCWebView {
        RNCSharedWebViewTouchDelegate mTouchDelegate = new RNCSharedWebViewTouchDelegate();

        public RNCSharedWebView(ThemedReactContext reactContext) {
            super(reactContext);
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // Called before delegating, so ancestors such as an enclosing scroll view stop
            // intercepting the rest of this gesture, whatever the superclass then returns.
            this.requestDisallowInterceptTouchEvent(true);
            return super.onTouchEvent(e);
        }
    }

    @Override
    protected RNCWebViewManager.RNCWebView createRNCWebViewInstance(ThemedReactContext reactContext) {
        // The inherited manager calls this factory, so every view it creates and configures is the
        // touch-holding subclass.
        return new RNCSharedWebView(reactContext);
    }

    @ReactProp(name = "debugingEnabledInProductionBuild")
    public void setDebugingEnabledInProductionBuild(final WebView view, Boolean isOn) {
        // Only true turns debugging on, and this call is process-wide for every WebView; false
        // or a null prop leaves the current setting as it is.
        if (Boolean.TRUE.equals(isOn)) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
    }


    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
