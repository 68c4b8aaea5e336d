/*
 * Ends a cooling run. It sets the scan-done text, fades in the background status text, and saves
 * the current time as "coolTime". CoolerButtonListener reads that value to lock the cooler for two
 * minutes.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.CPUCooler;

public class CoolerFinishRunnable implements Runnable {
  public final CPUCooler cooler;

  public CoolerFinishRunnable(CPUCooler cooler) {
    this.cooler = cooler;
  }

  @Override
  @SuppressLint({ "WrongConstant" })
  public void run() {
    cooler.scanningStatusText.setText(cooler.getResources().getString(R.string.cooler_scan_done));
    Animation anim = AnimationUtils.loadAnimation(cooler.context, R.anim.fadein);
    cooler.fadeInAnimation = anim;
    cooler.backgroundStatusText.setVisibility(View.VISIBLE);
    cooler.backgroundStatusText.startAnimation(cooler.fadeInAnimation);
    cooler.prefsEditor.putLong("coolTime", System.currentTimeMillis());
    // commit writes synchronously, so the timestamp is stored before run returns.
    cooler.prefsEditor.commit();
  }
}
