/*
 * On click, opens the battery boost result screen with a shared-element transition that animates
 * the activity's boost image under the transition name "image".
 */
package app.handlers;

import android.app.ActivityOptions;
import android.content.Intent;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.BatteryBoostAnimationActivity;
import com.talbebex.junkcleanerpro.activity.ResultBatterBoostActivity;

public class BatteryBoostButtonListener implements View.OnClickListener {
  public final BatteryBoostAnimationActivity activity;

  public BatteryBoostButtonListener(BatteryBoostAnimationActivity batteryBoostAnimationActivity) {
    this.activity = batteryBoostAnimationActivity;
  }

  @Override
  public void onClick(View view) {

    try {
      activity.startActivity(
              new Intent(activity, ResultBatterBoostActivity.class),
              ActivityOptions.makeSceneTransitionAnimation(activity, activity.boostImageView, "image").toBundle()
      );
    } catch (IllegalArgumentException e) {
      // Building the transition or starting the activity may throw IllegalArgumentException; it is
      // only printed, so the click then opens nothing.
      e.printStackTrace();
    }

  }

}
