/*
 * On the UI thread, loads the pulse animation into CPUCooler's pulseAnimation field, plays it on
 * coolerLayout and makes that layout visible; it reaches the activity through task.owner.outer.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.AnimationUtils;

import com.talbebex.junkcleanerpro.R;

public class CoolerLayoutPulse implements Runnable {
    public final CoolerLayoutPulsePoster task;

    public CoolerLayoutPulse(CoolerLayoutPulsePoster task) {
        this.task = task;
    }

    @SuppressLint("WrongConstant")
    @Override
    public void run() {
        task.owner.outer.pulseAnimation = AnimationUtils.loadAnimation(task.owner.outer.context, R.anim.pulse);
        task.owner.outer.coolerLayout.startAnimation(task.owner.outer.pulseAnimation);
        task.owner.outer.coolerLayout.setVisibility(View.VISIBLE);
    }
}
