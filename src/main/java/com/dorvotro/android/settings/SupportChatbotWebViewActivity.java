/*
 * Shows a support chat page in a WebView and keeps a progress view up until the page has loaded
 * and the activity is in the foreground. The WebView client reports each finished load through a
 * listener, and the activity records it. It then swaps the progress view for the WebView at once,
 * or on the next onResume if paused. Links followed in the page are handed to other apps instead
 * of loading in place.
 */
package com.dorvotro.android.settings;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorvotro.android.CoinbaseActivity;
import com.dorvotro.android.R;
import com.dorvotro.android.databinding.ActivitySupportChatbotWebviewBinding;

public class SupportChatbotWebViewActivity extends CoinbaseActivity {

  private static final String SUPPORT_URL = "https://helpdesk.example/chat/";

  private ActivitySupportChatbotWebviewBinding mBinding;

  /**
   * mPaused is set in onPause and cleared in onResume. mFinishedLoading is set by the first
   * finished load and never cleared.
   */
  private boolean mPaused, mFinishedLoading;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    mBinding =
        DataBindingUtil.setContentView(this, R.layout.activity_support_chatbot_webview);

    initToolbar(mBinding.cvCoinbaseToolbar);

    mBinding.wvSupportChatbot.getSettings().setJavaScriptEnabled(true);

    WebViewClient webViewClient =
        new SupportWebViewClient(
            new SupportOnPageFinishedLoadingListener() {
              @Override
              public void onPageFinishedLoading() {
                mFinishedLoading = true;
                if (!mPaused) {
                  showWebView();
                }
              }
            });

    mBinding.wvSupportChatbot.setWebViewClient(webViewClient);
    mBinding.wvSupportChatbot.loadUrl(SUPPORT_URL);
  }

  @Override
  public void onResume() {
    super.onResume();
    // A load that finished while paused is shown here. showWebView runs before mPaused is cleared,
    // which has no effect on the result since it only sets visibilities.
    if (mFinishedLoading) {
      showWebView();
    }
    mPaused = false;
  }

  @Override
  public void onPause() {
    super.onPause();
    mPaused = true;
  }

  private void showWebView() {
    mBinding.progressLoadingChatbot.setVisibility(View.GONE);
    mBinding.wvSupportChatbot.setVisibility(View.VISIBLE);
  }

  public static class SupportWebViewClient extends WebViewClient {

    private final SupportOnPageFinishedLoadingListener mListener;

    public SupportWebViewClient(SupportOnPageFinishedLoadingListener pageFinishedListener) {
      mListener = pageFinishedListener;
    }

    // Links followed inside the chat open in an external app instead of the WebView.
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
      Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
      try {
        view.getContext().startActivity(intent);
      } catch (ActivityNotFoundException e) {
        // No installed app can open this link; leave the chat page as it is.
      }
      // Returning true stops the WebView from loading the URL itself, whether or not an app was
      // started.
      return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      // Each finished load notifies the listener, and repeat notifications just set the same
      // visibilities again.
      mListener.onPageFinishedLoading();
    }
  }

  interface SupportOnPageFinishedLoadingListener {
    void onPageFinishedLoading();
  }
}
