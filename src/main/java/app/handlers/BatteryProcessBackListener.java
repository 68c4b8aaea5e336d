/*
 * Click listener that calls finish on the battery process activity, returning to whatever screen
 * lies beneath it on the back stack.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;

public class BatteryProcessBackListener implements View.OnClickListener {
    public final BatteryProcessActivity activity;

    public BatteryProcessBackListener(BatteryProcessActivity mainActivity) {
      this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
      activity.finish();
    }
}
