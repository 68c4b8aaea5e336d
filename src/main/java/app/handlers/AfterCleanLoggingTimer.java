/*
 * Countdown with the same flow as the other after-clean timers, but it logs the remaining seconds
 * on every tick, clears animationImage only in the last stretch, and passes the activity's
 * releasedMemory to the result screen.
 */
package app.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationActivity;
import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationResultActivity;

import text.LogMessageBuilder;

public class AfterCleanLoggingTimer extends CountDownTimer {

    public final AfterCleanAnimationActivity activity;

    public AfterCleanLoggingTimer(AfterCleanAnimationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        try {
            Intent intent = new Intent(activity, AfterCleanAnimationResultActivity.class);
            // Concatenating with "" turns releasedMemory into its decimal text, so the extra is
            // stored as a String, like the "0" the other timers send.
            intent.putExtra("relased_memory", "" + activity.releasedMemory);
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity,
                    activity.animationImage, "image").toBundle());
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.e("seconds remaining : ", LogMessageBuilder.create("seconds remaining : ").append(millisUntilFinished / 1000).toString());
        // Integer division by 800 is below 1 only when fewer than 800 ms remain; e.g. 1600 gives 2
        // and skips the reset, while 750 gives 0 and clears the image.
        long millisToAdd = millisUntilFinished / 800;
        if (millisToAdd < 1) {
            activity.animationImage.setVisibility(View.GONE);
            activity.animationImage.setImageBitmap(null);
            activity.animationImage.setImageResource(0);
            activity.animationImage.setImageResource(android.R.color.transparent);
            activity.animationImage.setVisibility(View.VISIBLE);
            Log.e("seconds remaining : ", "seconds remaining 1: " + (millisUntilFinished / 1000));
        }

    }
}
