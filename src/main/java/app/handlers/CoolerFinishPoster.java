/*
 * Moves the cooler's finishing step onto the UI thread by handing a CoolerFinishTask, which holds
 * this poster, to runOnUiThread.
 */
package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

public class CoolerFinishPoster implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerFinishPoster(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerFinishTask(this));
    }
}
