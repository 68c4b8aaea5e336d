package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as the launcher does and follows the screens it opens. */
public final class AppRobot {
    private AppRobot() {
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static Intent launchIntent() {
        return context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    }

    /** Launches the splash (its store request already sent) and returns the home screen it opens. */
    public static MainActivity launchHome() {
        context().getSharedPreferences(context().getPackageName(), 0).edit().putBoolean("is_first_time", false).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launchIntent()).setup().get();
        idle(SplashActivity.splashDelay);
        return next(splash, MainActivity.class);
    }

    /** Creates the activity that the app started last, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
