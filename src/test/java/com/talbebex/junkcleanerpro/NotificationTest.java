/*
 * Checks the persistent-notification toggle in NotificationView. Enabling it stores flag 1 and
 * starts JunkCleanerService, whose notification carries a custom view with five buttons that each
 * open a screen. Disabling it from the settings entry point stores 0 and stops the service, and
 * destroying the service removes its channel. Robolectric only records startService calls, so the
 * test builds and starts the service itself from the recorded intent.
 */
package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.FrameLayout;

import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;
import com.talbebex.junkcleanerpro.activity.CPUCooler;
import com.talbebex.junkcleanerpro.activity.CleanActivity;
import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.MemoryBoostAnimationActivity;
import com.talbebex.junkcleanerpro.activity.NotificationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import app.handlers.JunkCleanerService;

@RunWith(RobolectricTestRunner.class)
public class NotificationTest {
    @Test
    public void toggleStartsPersistentNotificationAndStopsIt() {
        Application app = (Application) AppRobot.context();
        NotificationView view = Robolectric.buildActivity(NotificationView.class).setup().get();
        view.findViewById(R.id.notification_click_button).performClick();
        // The toggle persists its state as the int flag in the default shared preferences. Reading
        // with default 0 means this fails if nothing was written.
        assertEquals(1, PreferenceManager.getDefaultSharedPreferences(app).getInt("flag", 0));
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(JunkCleanerService.class.getName(), start.getComponent().getClassName());
        // startCommand(0, 1) runs onStartCommand with no flags and start id 1, after which the
        // notification must already be posted.
        ServiceController<JunkCleanerService> service =
                Robolectric.buildService(JunkCleanerService.class, start).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // 456 serves as the notification id and, as text, as its channel id.
        Notification notification = shadowOf(manager).getNotification(456);
        assertEquals("456", notification.getChannelId());
        // FLAG_NO_CLEAR keeps the notification from being removed by a clear-all.
        assertTrue((notification.flags & Notification.FLAG_NO_CLEAR) != 0);
        assertEquals(2131492935, notification.contentView.getLayoutId());
        // apply inflates the RemoteViews into real views, so their pending-intent click handlers
        // can be fired with performClick.
        View custom = notification.contentView.apply(app, new FrameLayout(app));
        int[] buttons = {R.id.closeImageView, R.id.junkActionButton, R.id.memoryActionButton,
                R.id.coreActionButton, R.id.batteryActionButton};
        Class<?>[] screens = {MainActivity.class, CleanActivity.class, MemoryBoostAnimationActivity.class,
                CPUCooler.class, BatteryProcessActivity.class};
        // Buttons and screens are paired by index: the close button opens MainActivity, and the
        // others open the clean, boost, cooler and battery screens.
        for (int i = 0; i < buttons.length; i++) {
            custom.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        }

        view.finish();
        // The second launch comes through ACTION_APPLICATION_PREFERENCES, so the manifest must
        // register NotificationView for that action, which resolveActivity confirms.
        Intent settings = new Intent(Intent.ACTION_APPLICATION_PREFERENCES).setPackage(app.getPackageName());
        ComponentName entry = settings.resolveActivity(app.getPackageManager());
        assertEquals(NotificationView.class.getName(), entry.getClassName());
        view = Robolectric.buildActivity(NotificationView.class, settings.setComponent(entry)).setup().get();
        view.findViewById(R.id.notification_click_button).performClick();
        // Reading with default 1 makes this pass only if 0 was actually stored.
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(app).getInt("flag", 1));
        assertNotNull(shadowOf(app).getNextStoppedService());
        service.destroy();
        // Destroying the service must delete channel 456, and getNotificationChannel gives null
        // for a channel that does not exist.
        assertNull(manager.getNotificationChannel("456"));
        view.findViewById(R.id.notification_back).performClick();
        assertTrue(view.isFinishing());
    }
}
