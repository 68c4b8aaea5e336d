/*
 * Walks the phone-boost flow end to end: the home button opens the animation screen, which hands
 * over to the result screen, whose done button returns home. Along the way it checks which package
 * was killed, the result text, that back is refused during the animation and that an immediate
 * second boost is refused.
 */
package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.MemoryBoostActivity;
import com.talbebex.junkcleanerpro.activity.MemoryBoostAnimationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemoryBoostTest {
    @Test
    public void boostKillsUserAppsAndReturnsHome() {
        // Running paused AsyncTasks on the posting thread makes the background work finish inline
        // instead of waiting on a separate executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        AppRobot.install("a.system", true, false, 1);
        AppRobot.install("b.user", false, false, 1);
        AppRobot.install("c.system", true, false, 1);
        MainActivity main = AppRobot.launchHome();
        main.findViewById(R.id.main_boost).performClick();
        MemoryBoostAnimationActivity animation = AppRobot.next(main, MemoryBoostAnimationActivity.class);
        assertNotNull(((ImageView) animation.findViewById(R.id.boost_imageview)).getDrawable());
        // Back is swallowed while the animation runs: it shows a toast and the screen stays open.
        animation.onBackPressed();
        assertEquals("Please wait... Phone Boost", ShadowToast.getTextOfLatestToast());
        assertFalse(animation.isFinishing());

        AppRobot.idle(4100);
        MemoryBoostActivity result = AppRobot.next(animation, MemoryBoostActivity.class);
        ActivityManager am = (ActivityManager) main.getSystemService(Context.ACTIVITY_SERVICE);
        // Robolectric reports the last package passed to killBackgroundProcesses, so this passes
        // only if b.user was the final one killed.
        assertEquals("b.user", shadowOf(am).getBackgroundPackage());
        String text = ((TextView) result.findViewById(R.id.memory_scan_text_result)).getText().toString();
        // (?s) lets the dot cross line breaks between the two figures. Only the format is checked,
        // since the counts depend on the scan.
        assertTrue(text, text.matches("(?s).*Process Killed: \\d+ .*Memory Cleaned : \\d+ MB"));

        result.findViewById(R.id.memory_boost_scan_done_button).performClick();
        // Done must finish the animation screen as well, so no boost screen is left on the back
        // stack under the new home.
        assertTrue(result.isFinishing() && animation.isFinishing());
        MainActivity home = AppRobot.next(result, MainActivity.class);
        home.findViewById(R.id.main_boost).performClick();
        // A boost started straight after one is refused with the boost_locked toast.
        assertEquals(main.getString(R.string.boost_locked), ShadowToast.getTextOfLatestToast());

        // A result screen restored with no animation screen alive still goes home.
        Robolectric.buildActivity(MemoryBoostAnimationActivity.class).setup().destroy();
        MemoryBoostActivity restored = Robolectric.buildActivity(MemoryBoostActivity.class).setup().get();
        restored.findViewById(R.id.memory_boost_scan_done_button).performClick();
        assertTrue(restored.isFinishing());
        AppRobot.next(restored, MainActivity.class);
    }
}
