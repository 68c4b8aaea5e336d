package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Posted 1 s after an app is shown: slides its icon out before the next one.
 */
public class CoolerProgressDelay implements Runnable {
  public final CPUCooler.IconLoadTask owner;

  public CoolerProgressDelay(CPUCooler.IconLoadTask owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    owner.outer.appIconView.startAnimation(owner.outer.slideAnimation);
  }
}
