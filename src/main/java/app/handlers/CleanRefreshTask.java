/*
 * Runnable that asks the scan task's enclosing CleanActivity, reached through outer, to refresh
 * its size labels.
 */
package app.handlers;

import com.talbebex.junkcleanerpro.activity.CleanActivity;

public class CleanRefreshTask implements Runnable {

    public final CleanActivity.ScanTask owner;

    public CleanRefreshTask(CleanActivity.ScanTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.refreshSizeLabels();
    }
}
