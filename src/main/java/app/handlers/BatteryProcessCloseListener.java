/*
 * Click listener that finishes the battery process activity; a click has the same effect as
 * BatteryProcessBackListener.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;

public class BatteryProcessCloseListener implements View.OnClickListener {
    public final BatteryProcessActivity activity;

    public BatteryProcessCloseListener(BatteryProcessActivity mainActivity) {
      this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
      activity.finish();
    }
}
