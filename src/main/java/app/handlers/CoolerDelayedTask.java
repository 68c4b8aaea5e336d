package app.handlers;

import android.view.View;

/**
 * First step after the scan, on the UI thread: the app list gives way to the result layout.
 */
public class CoolerDelayedTask implements Runnable {
  public final CoolerDelayedTaskPoster task;

  public CoolerDelayedTask(CoolerDelayedTaskPoster task) {
    this.task = task;
  }

  @Override
  public void run() {
    task.owner.outer.listLayout.setVisibility(View.GONE);
    task.owner.outer.resultLayout.setVisibility(View.VISIBLE);
  }
}
