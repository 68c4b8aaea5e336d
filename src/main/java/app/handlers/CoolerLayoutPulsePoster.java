package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Forwards CoolerLayoutPulse to the activity's UI thread, whichever thread calls run.
 */
public class CoolerLayoutPulsePoster implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerLayoutPulsePoster(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerLayoutPulse(this));
    }
}
