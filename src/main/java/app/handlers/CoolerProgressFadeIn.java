/*
 * On the UI thread, loads the fadein animation into CPUCooler's fadeInAnimation field, plays it on
 * progressLayout and shows that layout. The animation is loaded with the activity itself as
 * context, while CoolerLayoutPulse uses its context field.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.talbebex.junkcleanerpro.R;

public class CoolerProgressFadeIn implements Runnable {
    public final CoolerProgressFadeInPoster task;

    public CoolerProgressFadeIn(CoolerProgressFadeInPoster task) {
        this.task = task;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        task.owner.outer.fadeInAnimation = AnimationUtils.loadAnimation(task.owner.outer, R.anim.fadein);
        task.owner.outer.progressLayout.startAnimation(task.owner.outer.fadeInAnimation);
        task.owner.outer.progressLayout.setVisibility(View.VISIBLE);
    }
}
