/*
 * Click listener for a dialog button. It dismisses the dialog first, then opens the system usage
 * access settings, where the user can grant usage stats access.
 */
package app.handlers;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;

public class UsageAccessDialogListener implements View.OnClickListener {
    public final BatteryProcessActivity activity;
    public final Dialog dialog;


    public UsageAccessDialogListener(BatteryProcessActivity batteryProcessActivity, Dialog dia) {
      this.activity = batteryProcessActivity;
      this.dialog = dia;
    }


  @Override
    public void onClick(View view) {
      dialog.dismiss();
      activity.startActivity(new Intent(
              "android.settings.USAGE_ACCESS_SETTINGS"));

    }
}
