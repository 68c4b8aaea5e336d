/*
 * Runs the CPU cooler with AsyncTask work on a real background thread, so the task's progress
 * reaches the UI over time. A text watcher records each app name the cooler shows, and the test
 * expects exactly the launcher labels in order. It then checks that back is refused while cooling,
 * that the optimize screen opens with one of ten fixed values, and that a second tap on the home
 * screen shows the locked toast.
 */
package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.activity.CPUCooler;
import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.OptimizeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import storage.AppListCache;

@RunWith(RobolectricTestRunner.class)
public class CoolerTest {
    @Test
    public void coolsShowingEachAppThenOpensOptimize() throws Exception {
        // A single real thread lets progress updates arrive one at a time, so each label can be
        // caught separately instead of all at once.
        ExecutorService background = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(background);
        AppRobot.install("one.app", false, true, 1);
        AppRobot.install("two.app", false, true, 1);
        MainActivity main = AppRobot.launchHome();
        List<String> labels = new ArrayList<>();
        for (CharSequence label : AppListCache.labels) {
            labels.add(label.toString());
        }
        // Three launcher entries are expected: the two installed apps plus this app's own launcher
        // activity.
        assertEquals(3, labels.size());

        main.findViewById(R.id.main_clean_icon).performClick();
        CPUCooler cooler = AppRobot.next(main, CPUCooler.class);
        List<String> shown = new ArrayList<>();
        cooler.appNameText.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                shown.add(s.toString());
            }
        });
        // Polls up to 100 times at 100 ms each, idling the main looper so posted progress can
        // reach the text view, until every label has been shown.
        for (int i = 0; i < 100 && shown.size() < labels.size(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(labels, shown);
        assertNotNull(cooler.appIconView.getBackground());
        // Shutting down and awaiting the executor makes sure the background task has ended before
        // the timed part runs.
        background.shutdown();
        assertTrue(background.awaitTermination(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
        AppRobot.idle(3000);
        // Back during cooling is expected to be refused with a "Please wait" toast; by now
        // coolTime must already be saved.
        cooler.onBackPressed();
        assertFalse(cooler.isFinishing());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please wait"));
        assertTrue(main.prefs.getLong("coolTime", 0) > 0);

        // Another 4100 ms is expected to end the cooler and start the optimize screen.
        AppRobot.idle(4100);
        assertTrue(cooler.isFinishing());
        OptimizeActivity optimize = AppRobot.next(cooler, OptimizeActivity.class);
        String result = ((TextView) optimize.findViewById(R.id.optimize_result)).getText().toString();
        assertTrue(result, Arrays.asList("1.0", "1.3", "1.5", "1.6", "1.9", "2.0", "2.3", "2.5", "2.7", "3.0").contains(result));
        optimize.findViewById(R.id.back).performClick();
        assertTrue(optimize.isFinishing());
        MainActivity home = AppRobot.next(optimize, MainActivity.class);
        home.findViewById(R.id.main_clean_icon).performClick();
        assertEquals(main.getString(R.string.cooler_locked), ShadowToast.getTextOfLatestToast());
    }
}
