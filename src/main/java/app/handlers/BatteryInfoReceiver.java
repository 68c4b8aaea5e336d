/*
 * Reads the extras of a battery status broadcast and, when a battery is present, fills the
 * activity's text views. It shows a charge percentage, the technology string, and display names
 * the activity builds for the plug, health and status codes. It also shows a Celsius and
 * Fahrenheit temperature line. Views are fetched through the activity's static accessors, so the
 * activity's layout must exist before a broadcast arrives.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;
import text.LogMessageBuilder;

public class BatteryInfoReceiver extends BroadcastReceiver {
  public final BatteryProcessActivity activity;

  public BatteryInfoReceiver(BatteryProcessActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  @SuppressLint({ "SetTextI18n" })
  public void onReceive(Context context, Intent intent) {
    boolean present = intent.getBooleanExtra("present", false);
    String technology = intent.getStringExtra("technology");
    // Missing extras fall back to defaults: -1 for plug, scale and level, which lets the
    // percentage guard below detect them, and 0 for the others.
    int plugged = intent.getIntExtra("plugged", -1);
    int scale = intent.getIntExtra("scale", -1);
    int health = intent.getIntExtra("health", 0);
    int status = intent.getIntExtra("status", 0);
    int level = intent.getIntExtra("level", -1);
    int voltage = intent.getIntExtra("voltage", 0);
    int temperature = intent.getIntExtra("temperature", 0);
    Bundle extras = intent.getExtras();
    assert extras != null;
    Log.i("BatteryLevel", extras.toString());
    // With no battery present, nothing on screen changes.
    if (present) {
      int percent;
      // A valid level and a positive scale are required: level 45 of scale 50 gives 45*100/50 =
      // 90, while a missing level or a zero scale gives 0 and avoids a division by zero.
      if (level >= 0 && scale > 0) {
        percent = level * 100 / scale;
      } else {
        percent = 0;
      }

      BatteryProcessActivity.getHealthText(this.activity).setText("" + percent);
      TextView technologyView = BatteryProcessActivity.getPluggedText(this.activity);
      StringBuilder technologyBuilder = LogMessageBuilder.create(technology);
      technologyView.setText(technologyBuilder.toString());
      technologyBuilder.toString();
      TextView pluggedView = BatteryProcessActivity.getStatusLabelText(this.activity);
      StringBuilder pluggedBuilder = new StringBuilder();
      // The raw codes, including the -1 and 0 defaults, go unchanged to the activity, which turns
      // them into display text.
      pluggedBuilder.append(this.activity.pluggedName(plugged));
      pluggedView.setText(pluggedBuilder.toString());
      pluggedBuilder.toString();
      TextView healthView = BatteryProcessActivity.getTemperatureText(this.activity);
      StringBuilder healthBuilder = new StringBuilder();
      healthBuilder.append(this.activity.healthName(health));
      healthView.setText(healthBuilder.toString());
      healthBuilder.toString();
      TextView statusView = BatteryProcessActivity.getVoltageText(this.activity);
      StringBuilder statusBuilder = new StringBuilder();
      statusBuilder.append(this.activity.statusName(status));
      statusView.setText(statusBuilder.toString());
      // These strings only feed the verbose log below, and no separators are added, so the log
      // reads like "<status>Voltage: 4200Temperature: 317".
      String voltageInfo = statusBuilder.toString() + "Voltage: " + voltage;
      String batteryInfo = voltageInfo + "Temperature: " + temperature;
      // The same percentage is shown both here and in the view returned by getHealthText.
      this.activity.statusText.setText("" + percent);
      // Temperature arrives in tenths of a degree Celsius. Celsius is shown truncated, 317 gives
      // 31 °C, and Fahrenheit comes from the tenths: 317*9/50+32 gives 89.06 °F.
      int celsius = temperature / 10;
      float fahrenheit = (float)(temperature * 9 / 50.0 + 32);
      this.activity.totalText.setText(celsius + "\u00b0C | " + fahrenheit + "\u00b0F");
      Log.v("INFO", batteryInfo);
    }
  }
}
