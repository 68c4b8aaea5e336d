/*
 * Tests the battery screen opened from the home screen. The first test feeds a battery broadcast
 * and checks the shown values, the usage-access dialog that appears when usage stats are denied,
 * and the boost that leads through the animation to the result and back home, followed by the
 * locked toast on a second tap. The other tests check that the countdown opens the result exactly
 * once, and the path where usage access is granted.
 */
package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.activity.BatteryBoostAnimationActivity;
import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;
import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.ResultBatterBoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
    /**
     * Reads the current text of the TextView with the given id on the battery screen.
     */
    private static String text(BatteryProcessActivity battery, int id) {
        return ((TextView) battery.findViewById(id)).getText().toString();
    }

    @Test
    public void showsBatteryAsksUsageAccessAndBoosts() {
        // Only b.user is a user app; the later assertion expects it to be the package whose
        // background processes the boost kills, so both system apps are expected to be skipped.
        AppRobot.install("a.system", true, false, 1);
        AppRobot.install("b.user", false, false, 1);
        AppRobot.install("c.system", true, false, 1);
        Context context = AppRobot.context();
        // MODE_IGNORED denies usage stats to this app, which is what makes the dialog checked
        // below appear; the third test leaves the default mode and expects no dialog.
        shadowOf((AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity main = AppRobot.launchHome();
        main.findViewById(R.id.main_more_apps_icon).performClick();
        BatteryProcessActivity battery = AppRobot.next(main, BatteryProcessActivity.class);

        // Traced: level 45 of scale 50 gives 45 × 100 / 50 = 90 percent; plugged 2 is
        // BATTERY_PLUGGED_USB, health 3 is BATTERY_HEALTH_OVERHEAT and status 5 is
        // BATTERY_STATUS_FULL; temperature 317 is in tenths of a degree, so 31.7 °C is shown as
        // 31, and 31.7 × 9 / 5 + 32 = 89.06 °F.
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("present", true)
                .putExtra("level", 45).putExtra("scale", 50).putExtra("plugged", 2).putExtra("health", 3)
                .putExtra("status", 5).putExtra("voltage", 4100).putExtra("temperature", 317)
                .putExtra("technology", "Li-ion"));
        AppRobot.idle(10);
        assertEquals("90", text(battery, R.id.battery_level));
        assertEquals("90", text(battery, R.id.battery_percent));
        assertEquals("Li-ion", text(battery, R.id.battery_technology));
        assertEquals("USB", text(battery, R.id.battery_plugged));
        assertEquals("Overheat", text(battery, R.id.battery_health));
        assertEquals("Full", text(battery, R.id.battery_status));
        assertEquals("31\u00b0C | 89.06\u00b0F", text(battery, R.id.battery_temperature));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.usage_access_button).performClick();
        assertFalse(dialog.isShowing());
        // Tapping the button is expected to close the dialog and open the system's usage access
        // settings.
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(battery).getNextStartedActivity().getAction());

        battery.findViewById(R.id.battery_boost).performClick();
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        assertEquals("b.user", shadowOf(am).getBackgroundPackage());
        // The boost is expected to store a positive batterySaverTime, which is what locks the
        // feature later.
        assertTrue(main.prefs.getLong("batterySaverTime", 0) > 0);
        ActivityController<BatteryBoostAnimationActivity> animation =
                AppRobot.nextController(battery, BatteryBoostAnimationActivity.class);
        animation.get().findViewById(R.id.battery_boost_skip).performClick();
        ResultBatterBoostActivity result = AppRobot.next(animation.get(), ResultBatterBoostActivity.class);
        // After the skip, the animation is paused and the clock is run past its countdown; the
        // same peeked intent shows that the countdown started no second result screen.
        animation.pause();
        Intent before = shadowOf(animation.get()).peekNextStartedActivity();
        AppRobot.idle(4100);
        assertSame(before, shadowOf(animation.get()).peekNextStartedActivity());
        result.findViewById(R.id.battery_result_button).performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TOP is expected, so returning home brings back the existing
        // MainActivity instead of stacking a new one on top.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // A second tap is expected to show the locked message instead of opening the screen again.
        main.findViewById(R.id.main_more_apps_icon).performClick();
        assertEquals(main.getString(R.string.battery_locked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countdownWithoutSkipOpensResultOnce() {
        // Without a skip, 4100 ms outruns the countdown; exactly one result start is expected, and
        // then nothing more.
        BatteryBoostAnimationActivity animation = Robolectric.setupActivity(BatteryBoostAnimationActivity.class);
        AppRobot.idle(4100);
        AppRobot.next(animation, ResultBatterBoostActivity.class);
        assertNull(shadowOf(animation).getNextStartedActivity());
    }

    @Test
    public void withUsageAccessNoDialogAbsentBatteryIgnoredAndBackFinishes() {
        MainActivity main = AppRobot.launchHome();
        main.findViewById(R.id.main_more_apps_icon).performClick();
        BatteryProcessActivity battery = AppRobot.next(main, BatteryProcessActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        // This broadcast has no "present" extra, so it is expected to be ignored and the level to
        // stay empty.
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 50));
        AppRobot.idle(10);
        assertEquals("", text(battery, R.id.battery_level));
        battery.findViewById(R.id.battery_back).performClick();
        assertTrue(battery.isFinishing());
    }
}
