/*
 * Broadcast receiver bound to one AppManager that calls removeMarked on every broadcast it gets,
 * ignoring the intent's action and extras, so registration alone decides what triggers it.
 */
package app.handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.talbebex.junkcleanerpro.activity.AppManager;

public class AppManagerReceiver extends BroadcastReceiver {
    public final AppManager manager;

    public AppManagerReceiver(AppManager appManager) {
        this.manager = appManager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        manager.removeMarked();
    }
}
