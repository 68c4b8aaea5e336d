package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Forwards CoolerStatusFadeIn to the activity's UI thread, whichever thread calls run.
 */
public class CoolerStatusFadeInPoster implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerStatusFadeInPoster(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerStatusFadeIn(this));
    }
}
