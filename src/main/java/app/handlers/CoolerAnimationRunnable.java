/*
 * When run, loads the slide animation with the cooler's context, makes the scanning status text
 * visible and starts the animation on it. Because it touches views, it must run on the main
 * thread.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.CPUCooler;

public class CoolerAnimationRunnable implements Runnable {
  public final CPUCooler cooler;

  public CoolerAnimationRunnable(CPUCooler activity) {
    this.cooler = activity;
  }

  @Override
  @SuppressLint({ "WrongConstant" })
  public void run() {
    Animation backGroundImageAnimation
        = AnimationUtils.loadAnimation(cooler.context,
        R.anim.slide);
    cooler.scanningStatusText.setVisibility(View.VISIBLE);
    cooler.scanningStatusText.startAnimation(backGroundImageAnimation);
  }
}
