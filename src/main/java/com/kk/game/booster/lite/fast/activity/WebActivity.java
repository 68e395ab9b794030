/*
 * Displays a fixed privacy page in a WebView and closes the screen when the back image is tapped.
 * initView finds the WebView, installs a client that keeps link navigation inside it, loads the
 * page and then wires the back control.
 */
package com.kk.game.booster.lite.fast.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;

import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityWebBinding;

public class WebActivity extends BaseActivity<ActivityWebBinding> {

  private WebView webView;

  public static final String PRIVACY_URL = "https://privacy-policy.example/app";

  @Override public void initView() {
    webView = findViewById(R.id.webView);
    // Loading the URL in the same view and returning true keeps tapped links inside this WebView
    // instead of handing them to another app.
    webView.setWebViewClient(new WebViewClient() {
      @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
      }
    });

    webView.loadUrl(PRIVACY_URL);
    binding.ivBack.setOnClickListener(view -> onCloseClick(view));
  }

  @Override public ActivityWebBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return ActivityWebBinding.inflate(inflater);
  }

  private void onCloseClick(View view) {
    this.finish();
  }
}
