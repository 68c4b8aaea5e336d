/*
 * Gates the CPU cooler screen behind a two-minute cooldown kept as the "coolTime" millisecond
 * timestamp, which CoolerFinishRunnable writes. When the cooldown has passed, it opens the cooler
 * with a slide transition and finishes the main activity; otherwise it shows the cooler-locked
 * toast.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.CPUCooler;
import com.talbebex.junkcleanerpro.activity.MainActivity;

import java.util.concurrent.TimeUnit;

public class CoolerButtonListener implements View.OnClickListener {
  public final MainActivity activity;

  public CoolerButtonListener(MainActivity mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  @SuppressLint({ "WrongConstant" })
  public void onClick(View view) {
    // With coolTime saved at T, the cooler opens once now minus 120000 ms reaches T, that is from
    // T + 2 minutes; an unset value reads as 0 and always passes.
    long coolTimeDiff = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(2);

    if(coolTimeDiff >= activity.prefs.getLong("coolTime", 0)){
      Intent intent = new Intent(activity.getApplicationContext(),
          CPUCooler.class);
      activity.startActivity(intent);
      activity.overridePendingTransition(R.anim.slide_in_right,
          R.anim.slide_out_left);
      activity.finish();
    } else {
      Toast.makeText(activity.getApplicationContext(), R.string.cooler_locked, Toast.LENGTH_LONG).show();

    }
  }
}
