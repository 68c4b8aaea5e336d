package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

/**
 * Forwards CoolerSlideInT to the activity's UI thread, whichever thread calls run.
 */
public class CoolerSlideInPosterT implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerSlideInPosterT(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerSlideInT(this));
    }
}
