/*
 * Moves work from whatever thread runs it onto the CPUCooler's UI thread by wrapping itself in a
 * CoolerDelayedTask passed to runOnUiThread.
 */
package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

public class CoolerDelayedTaskPoster implements Runnable {
    public final CPUCooler.IconLoadTask owner;

    public CoolerDelayedTaskPoster(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerDelayedTask(this));
    }
}
