/*
 * Drives the app manager end to end: it installs three fake packages, opens the screen from the
 * home screen's share button, waits for the size scan, then checks the rows, the uninstall intent,
 * the refresh after a removal broadcast and the close button.
 */
package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.activity.AppManager;
import com.talbebex.junkcleanerpro.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppManagerTest {
    /**
     * Builds one "label | sizes" string for each adapter row; while the adapter is still null the
     * loop does not run and the list is empty.
     */
    private static List<String> rows(AppManager manager) {
        List<String> rows = new ArrayList<>();
        ListAdapter adapter = manager.appListView.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, manager.appListView);
            rows.add(((TextView) row.findViewById(R.id.app_name)).getText() + " | "
                    + ((TextView) row.findViewById(R.id.app_sizes)).getText());
        }
        return rows;
    }

    @Test
    public void listsUserAppsWithSizesAndDropsUninstalledOne() throws Exception {
        // Worked sizes, using AppRobot's data = 2 × code and cache = code / 2: one.app has 4000000
        // / 1048576 = 3.81 MB of code, 8000000 bytes = 7.63 MB of data and 2000000 bytes = 1.91 MB
        // of cache; two.app has 2000 bytes = 1.95 KB, 4000 bytes = 3.91 KB and 1000 bytes of
        // cache, which stays in bytes. sys.app is flagged as a system app and is expected to be
        // left out.
        AppRobot.install("one.app", false, false, 4000000);
        AppRobot.install("sys.app", true, false, 1000);
        AppRobot.install("two.app", false, false, 2000);
        MainActivity main = AppRobot.launchHome();
        main.findViewById(R.id.main_share).performClick();
        ActivityController<AppManager> controller = AppRobot.nextController(main, AppManager.class);
        AppManager manager = controller.get();
        // The scan finishes off the main thread, so this polls up to 100 times at 50 ms each,
        // idling the main looper so posted results can land, and stops once two results exist.
        for (int i = 0; i < 100 && AppManager.scanResults.size() < 2; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // A final wait and idle let the adapter catch up with the last result before the rows are
        // read.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("App one.app | Code: 3.81 MB  Data: 7.63 MB  Cache: 1.91 MB",
                "App two.app | Code: 1.95 KB  Data: 3.91 KB  Cache: 1000 Bytes"), rows(manager));

        View row = manager.appListView.getAdapter().getView(1, null, manager.appListView);
        row.findViewById(R.id.app_uninstall).performClick();
        Intent delete = shadowOf(manager).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:two.app", delete.getDataString());

        // Pausing before the removal and resuming after it mimics leaving for the uninstall
        // screen; the assertions expect the list on resume to hold only one.app.
        controller.pause();
        shadowOf(main.getPackageManager()).removePackage("two.app");
        main.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:two.app")));
        AppRobot.idle(10);
        controller.resume();
        assertEquals(1, rows(manager).size());
        assertTrue(rows(manager).get(0).startsWith("App one.app"));

        manager.findViewById(R.id.app_manager_close).performClick();
        assertTrue(manager.isFinishing());
    }
}
