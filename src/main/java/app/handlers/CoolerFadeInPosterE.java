package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Forwards CoolerFadeInE to the activity's UI thread, whichever thread calls run.
 */
public class CoolerFadeInPosterE implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerFadeInPosterE(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerFadeInE(this));
    }
}
