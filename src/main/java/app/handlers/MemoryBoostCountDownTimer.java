/*
 * Runs the countdown for the memory boost animation. Each tick logs the whole seconds left, and
 * once under 800 ms remain the boost image is cleared to a transparent colour. On finish the
 * memory boost screen opens with a shared-element transition named "image" on that same view.
 */
package app.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.MemoryBoostActivity;
import com.talbebex.junkcleanerpro.activity.MemoryBoostAnimationActivity;
import text.LogMessageBuilder;

public class MemoryBoostCountDownTimer extends CountDownTimer {
  public final MemoryBoostAnimationActivity activity;

  public MemoryBoostCountDownTimer(MemoryBoostAnimationActivity activity, long time, long interval) {
    super(time, interval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    try {
        activity.startActivity(
                new Intent(activity, MemoryBoostActivity.class),
                ActivityOptions.makeSceneTransitionAnimation(activity, activity.boostImageView, "image").toBundle()
        );
    } catch (IllegalArgumentException e) {
      // An IllegalArgumentException from building the transition or starting the activity is only
      // printed, so the countdown ends without leaving the animation screen.
      e.printStackTrace();
    }
  }

  @Override
  public void onTick(long millisUntilFinished) {
    StringBuilder builder = LogMessageBuilder.create("seconds remaining : ");
    long seconds = millisUntilFinished / 1000L;
    Log.e("seconds remaining : ", builder.append(seconds).toString());
    // 750 ms left gives 750/800 = 0 and clears the image, while 1600 ms gives 2 and leaves it
    // alone.
    if (millisUntilFinished / 800L < 1L) {
      activity.boostImageView.setVisibility(View.GONE);
      activity.boostImageView.setImageBitmap(null);
      activity.boostImageView.setImageResource(0);
      activity.boostImageView.setImageResource(android.R.color.transparent);
      activity.boostImageView.setVisibility(View.VISIBLE);
      Log.e("seconds remaining : ", "seconds remaining 1: " + String.valueOf(seconds));
    }
  }
}
