/*
 * Opens the battery process screen with a slide transition unless less than four minutes have
 * passed since the batterySaverTime stored in preferences, in which case it shows a locked
 * message.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;
import com.talbebex.junkcleanerpro.activity.MainActivity;

import java.util.concurrent.TimeUnit;

public class BatteryClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public BatteryClickListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A missing batterySaverTime defaults to 0, which always passes; e.g. stored at T, a tap
        // at T+3 min compares T-1 min against T and is refused.
        if (System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(4) >= activity.prefs.getLong("batterySaverTime", 0)) {
            activity.startActivity(new Intent(activity.getApplicationContext(), BatteryProcessActivity.class));
            activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
            return;
        }
        Toast.makeText(activity.getApplicationContext(), R.string.battery_locked, Toast.LENGTH_LONG).show();
    }
}
