package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Forwards CoolerProgressFadeIn to the activity's UI thread, whichever thread calls run.
 */
public class CoolerProgressFadeInPoster implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerProgressFadeInPoster(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerProgressFadeIn(this));
    }
}
