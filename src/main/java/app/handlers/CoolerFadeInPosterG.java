package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Forwards CoolerFadeInG to the activity's UI thread, whichever thread calls run.
 */
public class CoolerFadeInPosterG implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerFadeInPosterG(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerFadeInG(this));
    }
}
