/*
 * Runs CoolerPreloadAnim on the CPUCooler's UI thread, which loads the fadeout animation and
 * discards the result.
 */
package app.handlers;

import com.talbebex.junkcleanerpro.activity.CPUCooler;

public class CoolerPreloadPoster implements Runnable {

    public final CPUCooler.IconLoadTask owner;

    public CoolerPreloadPoster(CPUCooler.IconLoadTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.runOnUiThread(new CoolerPreloadAnim(this));
    }
}
