// Stand-in for React Native WebView, which the registry does not serve; members the app calls only.
package com.reactnativecommunity.webview;

import android.webkit.WebView;

import com.facebook.react.uimanager.SimpleViewManager;
import com.facebook.react.uimanager.ThemedReactContext;

/** Makes plain web views for React Native; subclasses choose the view class. */
public class RNCWebViewManager extends SimpleViewManager<WebView> {
    protected static final String REACT_CLASS = "RNCWebView";

    public static class RNCWebView extends WebView {
        public RNCWebView(ThemedReactContext reactContext) {
            super(reactContext);
        }
    }

    protected RNCWebView createRNCWebViewInstance(ThemedReactContext reactContext) {
        return new RNCWebView(reactContext);
    }

    /**
     * Only builds the view; the library's manager also sets the web view's clients and settings
     * here.
     */
    @Override
    protected WebView createViewInstance(ThemedReactContext reactContext) {
        return createRNCWebViewInstance(reactContext);
    }

    @Override
    public String getName() {
        return REACT_CLASS;
    }
}
