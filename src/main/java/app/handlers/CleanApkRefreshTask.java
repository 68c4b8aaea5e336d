package app.handlers;

import com.talbebex.junkcleanerpro.activity.CleanActivity;

/**
 * Runnable form of refreshSizeLabels on the ScanTask's outer activity, for posting.
 */
public class CleanApkRefreshTask implements Runnable {

    public final CleanActivity.ScanTask owner;

    public CleanApkRefreshTask(CleanActivity.ScanTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.outer.refreshSizeLabels();
    }
}
