/*
 * Volley string request that also keeps the SplashActivity it belongs to; the method, URL,
 * response callback and error callback go unchanged to StringRequest, which sends the request and
 * delivers its result.
 */
package handlers;

import com.android.volley.toolbox.StringRequest;

import callback.CallbackHelper;

import com.talbebex.junkcleanerpro.activity.SplashActivity;

/**
 * The splash screen's one store request.
 */
public class StoreRequest extends StringRequest {
    public final SplashActivity activity;

    public StoreRequest(SplashActivity activity, int method, String url,
                        CallbackHelper.StringCallback<String> listener, CallbackHelper.VoidCallback errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
