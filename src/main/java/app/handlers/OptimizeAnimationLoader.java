/*
 * When run, loads the middle_roate animation and stores it in the activity's animation field,
 * where OptimizeAnimationCanceler later reads it; loading it does not start it.
 */
package app.handlers;

import android.view.animation.AnimationUtils;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.OptimizeActivity;

public class OptimizeAnimationLoader implements Runnable {

  public final OptimizeActivity activity;

    public OptimizeAnimationLoader(OptimizeActivity optimizeActivity) {
        this.activity = optimizeActivity;
    }

    @Override
    public void run() {
      activity.animation = AnimationUtils
          .loadAnimation(activity, R.anim.middle_roate);
    }
}
