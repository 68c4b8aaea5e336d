/*
 * Keeps the splash activity as a CallbackHelper.VoidCallback; this class overrides no callback
 * methods.
 */
package app.handlers;

import callback.CallbackHelper;
import com.talbebex.junkcleanerpro.activity.SplashActivity;

public class SplashCallback implements CallbackHelper.VoidCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }
}
