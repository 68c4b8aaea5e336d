/*
 * A CallbackHelper.StringCallback whose constructor ignores its splash activity argument.
 */
package app.handlers;

import callback.CallbackHelper;
import com.talbebex.junkcleanerpro.activity.SplashActivity;

public class SplashStringCallback implements CallbackHelper.StringCallback<String> {
    public SplashStringCallback(SplashActivity splashActivity) {
    }
}
