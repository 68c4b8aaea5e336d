/*
 * Ends the cooler screen: stops the fan animation, opens OptimizeActivity and finishes CPUCooler.
 */
package app.handlers;

import android.content.Intent;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.OptimizeActivity;

public class CoolerFinishTask implements Runnable {
    public final CoolerFinishPoster task;

    public CoolerFinishTask(CoolerFinishPoster task) {
        this.task = task;
    }

    @Override
    public void run() {
        task.owner.outer.fanImageView.clearAnimation();
        task.owner.outer.startActivity(new Intent(task.owner.outer.context, OptimizeActivity.class));
        // overridePendingTransition applies to the startActivity just before it, so these two
        // calls must stay in this order.
        task.owner.outer.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        task.owner.outer.finish();
    }
}
