package app.handlers;

import android.view.animation.AnimationUtils;

import com.talbebex.junkcleanerpro.R;

/**
 * Loads, on the UI thread, the same animation resource CoolerCheckReveal plays on fanImageView.
 */
public class CoolerPreloadAnim implements Runnable {

    public final CoolerPreloadPoster task;

    public CoolerPreloadAnim(CoolerPreloadPoster task) {
        this.task = task;
    }

    @Override
    public void run() {
        AnimationUtils.loadAnimation(task.owner.outer.context, R.anim.fadeout);
    }
}
