/*
 * Click listener that finishes the device status activity, returning to the screen below it on the
 * back stack.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.MyDeviceStatus;

public class DeviceStatusCloseListener implements View.OnClickListener {
  public final MyDeviceStatus activity;

  public DeviceStatusCloseListener(MyDeviceStatus mainActivity) {
    this.activity = mainActivity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
