/*
 * Drives the battery boost countdown. Each tick logs the whole seconds left, and once fewer than
 * 800 ms remain the boost image is emptied. On finish the result screen opens with a
 * shared-element transition on that same image view. The caller supplies the total time and tick
 * interval, and the timer does nothing until start is called.
 */
package app.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.BatteryBoostAnimationActivity;
import com.talbebex.junkcleanerpro.activity.ResultBatterBoostActivity;
import text.LogMessageBuilder;

public class BatteryBoostCountDownTimer extends CountDownTimer {
  public final BatteryBoostAnimationActivity activity;

  public BatteryBoostCountDownTimer(BatteryBoostAnimationActivity batteryBoostAnimationActivity, long time, long interval) {
    super(time, interval);
    this.activity = batteryBoostAnimationActivity;
  }

  @Override
  public void onFinish() {
    try {
        activity.startActivity(
                new Intent(activity, ResultBatterBoostActivity.class),
                ActivityOptions.makeSceneTransitionAnimation(activity, activity.boostImageView, "image").toBundle()
        );
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    }

  }

  @Override
  public void onTick(long millisUntilFinished) {
    StringBuilder builder = LogMessageBuilder.create("seconds remaining : ");
    long seconds = millisUntilFinished / 1000L;
    Log.e("seconds remaining : ", builder.append(seconds).toString());
    // The integer division is 0 only below 800 ms: 750 ms left gives 0 and clears the image, while
    // 900 ms gives 1 and leaves it.
    if (millisUntilFinished / 800L < 1) {
      activity.boostImageView.setVisibility(View.GONE);
      activity.boostImageView.setImageBitmap(null);
      // Dropping the bitmap and resource, then setting a transparent colour, leaves the view
      // visible but blank for the transition in onFinish.
      activity.boostImageView.setImageResource(0);
      activity.boostImageView.setImageResource(android.R.color.transparent);
      activity.boostImageView.setVisibility(View.VISIBLE);
      Log.e("seconds remaining : ", "seconds remaining 1: " + seconds);
    }
  }
}
