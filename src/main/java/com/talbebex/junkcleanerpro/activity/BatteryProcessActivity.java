/*
 * Holds the TextViews that BatteryInfoReceiver writes to through the static getters, and registers
 * that receiver for ACTION_BATTERY_CHANGED only from onResume to onPause. pluggedName, healthName
 * and statusName turn BatteryManager codes into labels. onCreate wires the boost, back and close
 * buttons and, unless usage-stats access is allowed, shows a dialog whose button
 * UsageAccessDialogListener handles. killProcessesAndBoost performs the boost itself.
 */
package com.talbebex.junkcleanerpro.activity;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Process;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.R;

import app.handlers.BatteryInfoReceiver;
import app.handlers.BatteryProcessActionListener;
import app.handlers.BatteryProcessBackListener;
import app.handlers.BatteryProcessCloseListener;
import app.handlers.UsageAccessDialogListener;
import app.popup.BaseActivity;

/**
 * Battery saver: shows the battery broadcast's details and boosts by killing background
 * processes. Without usage access it asks for it in a dialog.
 */
public class BatteryProcessActivity extends BaseActivity {
    public TextView levelText;
    public TextView technologyText;
    public TextView pluggedText;
    public TextView healthText;
    public TextView chargeStatusText;
    public TextView statusText;
    public TextView totalText;
    /**
     * Created along with the activity, so onResume and onPause register and unregister the same
     * instance.
     */
    public BatteryInfoReceiver batteryReceiver = new BatteryInfoReceiver(this);

    // Each getter returns the view that shows what BatteryInfoReceiver writes through it.
    public static TextView getHealthText(BatteryProcessActivity activity) {
        return activity.levelText;
    }

    public static TextView getPluggedText(BatteryProcessActivity activity) {
        return activity.technologyText;
    }

    public static TextView getStatusLabelText(BatteryProcessActivity activity) {
        return activity.pluggedText;
    }

    public static TextView getTemperatureText(BatteryProcessActivity activity) {
        return activity.healthText;
    }

    public static TextView getVoltageText(BatteryProcessActivity activity) {
        return activity.chargeStatusText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battery_process);
        levelText = (TextView) findViewById(R.id.battery_level);
        technologyText = (TextView) findViewById(R.id.battery_technology);
        pluggedText = (TextView) findViewById(R.id.battery_plugged);
        healthText = (TextView) findViewById(R.id.battery_health);
        chargeStatusText = (TextView) findViewById(R.id.battery_status);
        statusText = (TextView) findViewById(R.id.battery_percent);
        totalText = (TextView) findViewById(R.id.battery_temperature);
        findViewById(R.id.battery_boost).setOnClickListener(new BatteryProcessActionListener(this));
        findViewById(R.id.battery_back).setOnClickListener(new BatteryProcessBackListener(this));
        findViewById(R.id.battery_close).setOnClickListener(new BatteryProcessCloseListener(this));
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        // checkOpNoThrow returns a mode instead of throwing, and any mode other than MODE_ALLOWED,
        // such as MODE_DEFAULT or MODE_IGNORED, shows the dialog.
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getPackageName())
                != AppOpsManager.MODE_ALLOWED) {
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.usage_access_dialog);
            dialog.findViewById(R.id.usage_access_button).setOnClickListener(new UsageAccessDialogListener(this, dialog));
            dialog.show();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current battery state at
        // once instead of waiting for a change.
        registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in onResume; unregistering a receiver that is not registered
        // throws IllegalArgumentException, so the two calls must stay matched.
        unregisterReceiver(batteryReceiver);
    }

    /**
     * 0 means the device runs on battery; for example BATTERY_PLUGGED_USB gives "USB", and any
     * value not listed here gives "Unknown".
     */
    public String pluggedName(int plugged) {
        switch (plugged) {
            case BatteryManager.BATTERY_PLUGGED_AC:
                return "AC";
            case BatteryManager.BATTERY_PLUGGED_USB:
                return "USB";
            case BatteryManager.BATTERY_PLUGGED_WIRELESS:
                return "Wireless";
            case 0:
                return "Unplugged";
            default:
                return "Unknown";
        }
    }

    /**
     * BATTERY_HEALTH_UNKNOWN has no case of its own and reaches default, which gives the same
     * "Unknown".
     */
    public String healthName(int health) {
        switch (health) {
            case BatteryManager.BATTERY_HEALTH_GOOD:
                return "Good";
            case BatteryManager.BATTERY_HEALTH_OVERHEAT:
                return "Overheat";
            case BatteryManager.BATTERY_HEALTH_DEAD:
                return "Dead";
            case BatteryManager.BATTERY_HEALTH_OVER_VOLTAGE:
                return "Over Voltage";
            case BatteryManager.BATTERY_HEALTH_UNSPECIFIED_FAILURE:
                return "Failure";
            case BatteryManager.BATTERY_HEALTH_COLD:
                return "Cold";
            default:
                return "Unknown";
        }
    }

    /**
     * BATTERY_STATUS_UNKNOWN likewise reaches default.
     */
    public String statusName(int status) {
        switch (status) {
            case BatteryManager.BATTERY_STATUS_CHARGING:
                return "Charging";
            case BatteryManager.BATTERY_STATUS_DISCHARGING:
                return "Discharging";
            case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
                return "Not Charging";
            case BatteryManager.BATTERY_STATUS_FULL:
                return "Full";
            default:
                return "Unknown";
        }
    }

    /**
     * Kills the background processes of every non-system app except this one, stores
     * "batterySaverTime" and opens the boost animation.
     */
    public void killProcessesAndBoost() {
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ApplicationInfo info : getPackageManager().getInstalledApplications(0)) {
            // The bit test keeps only apps without FLAG_SYSTEM, and this app's own package is
            // never passed to the kill call.
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0 && !info.packageName.equals(getPackageName())) {
                // killBackgroundProcesses needs the KILL_BACKGROUND_PROCESSES permission, throws
                // SecurityException without it, and leaves foreground processes running.
                am.killBackgroundProcesses(info.packageName);
            }
        }
        // The value is the current time in epoch milliseconds; commit writes synchronously, so it
        // is stored before the animation screen opens.
        PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit()
                .putLong("batterySaverTime", System.currentTimeMillis()).commit();
        startActivity(new Intent(this, BatteryBoostAnimationActivity.class));
    }
}
