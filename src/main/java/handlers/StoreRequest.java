package handlers;

import ba.j_2;

import callback.CallbackHelper;

import com.talbebex.junkcleanerpro.activity.SplashActivity;

/**
 * The splash screen's one store request.
 */
public class StoreRequest extends j_2 {
    public final SplashActivity activity;

    public StoreRequest(SplashActivity activity, int method, String url,
                        CallbackHelper.StringCallback<String> listener, CallbackHelper.VoidCallback errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
