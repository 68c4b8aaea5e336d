package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Forwards CoolerCheckReveal to the activity's UI thread, whichever thread calls run.
 */
public class CoolerCheckRevealPoster implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerCheckRevealPoster(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerCheckReveal(this));
    }
}
