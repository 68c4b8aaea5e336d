/*
 * Lets the cooling animation be started from any thread by posting CoolerDelegateRunnable to the
 * cooler activity's UI thread.
 */
package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

public class CoolerUiThreadRunnable implements Runnable {
  public final CPUCooler cooler;

  public CoolerUiThreadRunnable(CPUCooler activity) {
    this.cooler = activity;
  }

  @Override
  public void run() {
    cooler.runOnUiThread(new CoolerDelegateRunnable(this));
  }
}
