/*
 * Inner step of CoolerUiThreadRunnable: once running on the UI thread, it starts the cooler's
 * cooling animation.
 */
package app.handlers;

public class CoolerDelegateRunnable implements Runnable {
  public final CoolerUiThreadRunnable parent;

  public CoolerDelegateRunnable(CoolerUiThreadRunnable coolerUiThreadRunnable) {
    this.parent = coolerUiThreadRunnable;
  }

  @Override
  public void run() {
    parent.cooler.startCoolingAnimation();
  }
}
