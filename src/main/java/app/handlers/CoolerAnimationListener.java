/*
 * Listens to one of CPUCooler's animations and, when it ends, takes the cooler's animatedLayout
 * off the screen; start and repeat do nothing.
 */
package app.handlers;

import android.view.View;
import android.view.animation.Animation;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Hides the cooler's animated layout once its fade-out ends.
 */
public class CoolerAnimationListener implements Animation.AnimationListener {
  public final CPUCooler cooler;

  public CoolerAnimationListener(CPUCooler cooler) {
    this.cooler = cooler;
  }

  @Override
  public void onAnimationStart(Animation animation) {
  }

  @Override
  public void onAnimationEnd(Animation animation) {
    // GONE rather than INVISIBLE, so the hidden layout also stops taking up space.
    cooler.animatedLayout.setVisibility(View.GONE);
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
  }
}
