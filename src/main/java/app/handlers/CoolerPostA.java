package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Hands CoolerDelayedTask to the activity's UI thread, whichever thread calls run.
 */
public class CoolerPostA implements Runnable {
    public final CPUCooler.IconLoadTask owner;

    public CoolerPostA(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerDelayedTask(this));
    }
}
