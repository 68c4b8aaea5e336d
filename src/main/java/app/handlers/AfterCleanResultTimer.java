/*
 * Same shape as AfterCleanFinishTimer: each tick resets animationImage to an empty, visible view,
 * and when time runs out the result screen opens with that image as the shared element named
 * "image" and released memory "0".
 */
package app.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationActivity;
import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationResultActivity;

public class AfterCleanResultTimer extends CountDownTimer {

    public final AfterCleanAnimationActivity activity;

    public AfterCleanResultTimer(AfterCleanAnimationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        try {
            Intent intent = new Intent(activity, AfterCleanAnimationResultActivity.class);
            intent.putExtra("relased_memory", "0");
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity,
                    activity.animationImage, "image").toBundle());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Hiding the view, clearing its bitmap and resource, then setting a transparent color
        // before showing it again leaves it visible but blank after every tick.
        activity.animationImage.setVisibility(View.GONE);
        activity.animationImage.setImageBitmap(null);
        activity.animationImage.setImageResource(0);
        activity.animationImage.setImageResource(android.R.color.transparent);
        activity.animationImage.setVisibility(View.VISIBLE);
    }
}
