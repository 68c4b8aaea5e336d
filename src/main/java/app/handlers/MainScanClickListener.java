/*
 * Click handler that calls the static MainActivity.shareApp with its activity; it keeps no state
 * of its own.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.MainActivity;

public class MainScanClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainScanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        MainActivity.shareApp(activity);
    }
}
