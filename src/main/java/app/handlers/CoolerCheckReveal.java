/*
 * On the UI thread, fades the fan image out and the check image in, making the check visible; it
 * reaches CPUCooler through the poster's IconLoadTask.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.talbebex.junkcleanerpro.R;

public class CoolerCheckReveal implements Runnable {
    public final CoolerCheckRevealPoster task;

    public CoolerCheckReveal(CoolerCheckRevealPoster task) {
        this.task = task;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        task.owner.outer.fanImageView.startAnimation(AnimationUtils.loadAnimation(task.owner.outer.context,
                R.anim.fadeout));
        // The fadein2 animation is stored in the field named fadeOutAnimation, so code reading
        // that field gets this check-image animation.
        task.owner.outer.fadeOutAnimation = AnimationUtils.loadAnimation(task.owner.outer, R.anim.fadein2);
        task.owner.outer.checkImageView.startAnimation(task.owner.outer.fadeOutAnimation);
        task.owner.outer.checkImageView.setVisibility(View.VISIBLE);
    }
}
