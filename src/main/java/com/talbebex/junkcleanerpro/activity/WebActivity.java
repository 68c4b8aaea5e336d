/*
 * Shows the page at StoreLinks.url in a WebView with JavaScript enabled, and WebPageClient handles
 * its navigation. The back key closes the screen rather than stepping back through page history.
 */
package com.talbebex.junkcleanerpro.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talbebex.junkcleanerpro.R;

import storage.StoreLinks;

import app.popup.BaseActivity;

import handlers.WebPageClient;

public class WebActivity extends BaseActivity {
	public WebView webView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		webView = (WebView) findViewById(R.id.webView);
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
		webView.setWebViewClient(new WebPageClient(this));
		webView.loadUrl(StoreLinks.url);
	}

	@Override
	public void onBackPressed() {
		// Finishes directly, without checking webView.canGoBack.
		finish();
	}
}
