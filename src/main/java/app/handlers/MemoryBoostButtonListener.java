/*
 * Gates the memory boost animation screen behind a seven-minute cooldown kept as the "cleanTime"
 * millisecond timestamp. When the cooldown has expired, the boost screen opens, the main activity
 * finishes and a slide transition is applied; otherwise the boost-locked toast shows.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.MemoryBoostAnimationActivity;

import java.util.concurrent.TimeUnit;

public class MemoryBoostButtonListener implements View.OnClickListener {
  public final MainActivity activity;

  public MemoryBoostButtonListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onClick(View view) {
    // With cleanTime at T, boosting unlocks at T + 420000 ms; an unset value of 0 always unlocks.
    long cleanTimeDiff = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(7);
    if (cleanTimeDiff >= activity.prefs.getLong("cleanTime", 0)) {
      Intent intent = new Intent(activity.getApplicationContext(),
          MemoryBoostAnimationActivity.class);
      activity.startActivity(intent);
      activity.finish();
      activity.overridePendingTransition(R.anim.slide_in_right,
          R.anim.slide_out_left);
    } else {
      Toast.makeText(activity.getApplicationContext(),
              R.string.boost_locked,
              Toast.LENGTH_LONG).show();
    }
  }
}
