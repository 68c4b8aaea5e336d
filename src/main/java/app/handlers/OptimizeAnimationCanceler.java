/*
 * When run, cancels the optimize activity's stored animation, which OptimizeAnimationLoader must
 * have set first.
 */
package app.handlers;

import com.talbebex.junkcleanerpro.activity.OptimizeActivity;

public class OptimizeAnimationCanceler implements Runnable {
   public final OptimizeActivity activity;

    public OptimizeAnimationCanceler(OptimizeActivity optimizeActivity) {
        this.activity = optimizeActivity;
    }

    @Override
    public void run() {
      activity.animation.cancel();
    }
}
