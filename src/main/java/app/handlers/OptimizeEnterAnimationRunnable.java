/*
 * When run, inflates the slide_in_right animation resource with the optimize activity as context;
 * this class stores nothing on the activity and applies nothing to a view.
 */
package app.handlers;

import android.view.animation.AnimationUtils;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.OptimizeActivity;

public class OptimizeEnterAnimationRunnable implements Runnable {
    public final OptimizeActivity activity;

    public OptimizeEnterAnimationRunnable(OptimizeActivity optimizeActivity) {
        this.activity = optimizeActivity;
    }

    @Override
    public void run() {
        AnimationUtils.loadAnimation(activity,
                R.anim.slide_in_right );
    }
}
