/*
 * Keeps the battery process activity as a DialogHelper.DialogCallback; this class overrides no
 * callback methods and holds only that reference.
 */
package app.handlers;

import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;
import dialog.DialogHelper;

public class BatteryProcessDialogListener implements DialogHelper.DialogCallback {
    public final BatteryProcessActivity activity;

    public BatteryProcessDialogListener(BatteryProcessActivity mainActivity) {
      this.activity = mainActivity;
    }

}
