/*
 * Click listener that hands all the work to the battery process activity's killProcessesAndBoost
 * method; it adds no logic of its own.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;

public class BatteryProcessActionListener implements View.OnClickListener {
    public final BatteryProcessActivity activity;

    public BatteryProcessActionListener(BatteryProcessActivity mainActivity) {
      this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
      activity.killProcessesAndBoost();

    }
}
