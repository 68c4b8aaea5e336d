/*
 * Countdown for the end of the after-clean animation: every tick empties and re-shows the
 * activity's animationImage, and on finish it opens the result screen with a shared-element
 * transition from that image, always reporting "0" as released memory.
 */
package app.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationActivity;
import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationResultActivity;

public class AfterCleanFinishTimer extends CountDownTimer {

    public final AfterCleanAnimationActivity activity;

    public AfterCleanFinishTimer(AfterCleanAnimationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        try {
            Intent intent = new Intent(activity, AfterCleanAnimationResultActivity.class);
            intent.putExtra("relased_memory", "0");
            // If building or starting the transition throws IllegalArgumentException, the result
            // screen is not opened and only a stack trace is printed.
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity,
                    activity.animationImage, "image").toBundle());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        activity.animationImage.setVisibility(View.GONE);
        activity.animationImage.setImageBitmap(null);
        activity.animationImage.setImageResource(0);
        activity.animationImage.setImageResource(android.R.color.transparent);
        activity.animationImage.setVisibility(View.VISIBLE);
    }
}
