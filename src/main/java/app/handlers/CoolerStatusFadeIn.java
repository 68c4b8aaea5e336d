/*
 * Runs on the UI thread, reached through CoolerStatusFadeInPoster, and fades in the cooler's
 * cooling status text before showing it.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.talbebex.junkcleanerpro.R;

/**
 * Reuses the fadeInAnimation field, overwriting whatever CoolerProgressFadeIn stored there, to
 * animate and then show coolingStatusText.
 */
public class CoolerStatusFadeIn implements Runnable {
    public final CoolerStatusFadeInPoster task;

    public CoolerStatusFadeIn(CoolerStatusFadeInPoster task) {
        this.task = task;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        // A fresh Animation is loaded on each run, so it plays from its start instead of resuming
        // a shared instance.
        task.owner.outer.fadeInAnimation = AnimationUtils.loadAnimation(task.owner.outer, R.anim.fadein);
        task.owner.outer.coolingStatusText.startAnimation(task.owner.outer.fadeInAnimation);
        // The view is made visible after its animation starts, in the same pass on the UI thread.
        task.owner.outer.coolingStatusText.setVisibility(View.VISIBLE);
    }
}
