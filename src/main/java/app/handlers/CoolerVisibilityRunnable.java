/*
 * When run, makes the cooler activity's list layout visible; because it touches a view, it must
 * run on the main thread.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

public class CoolerVisibilityRunnable implements Runnable {
  public final CPUCooler cooler;

  public CoolerVisibilityRunnable(CPUCooler activity) {
    this.cooler = activity;
  }

  @Override
  @SuppressLint({ "WrongConstant" })
  public void run() {
    cooler.listLayout.setVisibility(View.VISIBLE);
  }
}
