package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Forwards CoolerFadeInC to the activity's UI thread, whichever thread calls run.
 */
public class CoolerFadeInPosterC implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerFadeInPosterC(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerFadeInC(this));
    }
}
