/*
 * Keeps link navigation inside the WebView that asked for it by loading each URL there itself;
 * returning true tells WebView the URL was handled, so it is not passed on.
 */
package handlers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talbebex.junkcleanerpro.activity.WebActivity;

/**
 * Opens every link inside the WebActivity's WebView.
 */
public class WebPageClient extends WebViewClient {
    public final WebActivity activity;

    public WebPageClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
