/*
 * Gates the junk cleaning screen behind a ten-minute cooldown kept as the "junkTime" millisecond
 * timestamp. When the cooldown has passed, it opens the clean activity with a slide transition and
 * leaves the main activity on the back stack; otherwise it shows the junk-locked toast.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.CleanActivity;
import com.talbebex.junkcleanerpro.activity.MainActivity;

import java.util.concurrent.TimeUnit;

public class JunkButtonListener implements View.OnClickListener {
    public final MainActivity activity;

    public JunkButtonListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // With junkTime at T, cleaning unlocks at T + 600000 ms; an unset value of 0 always
        // unlocks.
        long junkTimeVal = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(10);

    if (junkTimeVal >= activity.prefs.getLong("junkTime", 0)) {
      Intent intent = new Intent(activity.getApplicationContext(),
          CleanActivity.class);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.slide_in_right,
          R.anim.slide_out_left);
    } else {
      Toast.makeText(activity.getApplicationContext(),
              R.string.junk_locked,
              Toast.LENGTH_LONG).show();
    }
    }
}
