/*
 * Tests the junk cleaner. Sized files are made under Robolectric's external storage, the cleaner
 * is opened from the home screen, and the tests check the group totals, how check-box toggles
 * change the clean button's label, that cleaning deletes only checked junk, the freed size on the
 * result screen, and the locked toast afterwards. Further tests cover an empty scan, gigabyte
 * totals and a decimal-comma locale.
 */
package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationActivity;
import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationResultActivity;
import com.talbebex.junkcleanerpro.activity.CleanActivity;
import com.talbebex.junkcleanerpro.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class CleanTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // Runs AsyncTask work inline on the calling thread, so the scan has finished by the time
        // the click that opens the cleaner returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        main = AppRobot.launchHome();
    }

    /**
     * setLength gives the file its size without writing any data; the long literals keep the
     * product in long, so sizes of 2048 MB or more do not overflow int.
     */
    private static File junk(File dir, String name, int megabytes) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(megabytes * 1024L * 1024L);
        }
        return file;
    }

    private CleanActivity openCleaner() {
        main.findViewById(R.id.main_device_boost).performClick();
        CleanActivity clean = AppRobot.next(main, CleanActivity.class);
        // A short idle lets the UI updates the cleaner posts arrive before any assertion.
        AppRobot.idle(100);
        return clean;
    }

    /**
     * A negative child means the group header's check box; otherwise the check box of that child
     * row is clicked.
     */
    private static void click(CleanActivity clean, int group, int child) {
        View row = child < 0 ? clean.adapter.getGroupView(group, false, null, clean.listView)
                : clean.adapter.getChildView(group, child, false, null, clean.listView);
        ((CheckBox) row.findViewById(child < 0 ? R.id.group_checkbox : R.id.child_checkbox)).performClick();
    }

    private static String label(CleanActivity clean) {
        // Runs of whitespace, such as a line break between words, are collapsed so labels compare
        // as one line.
        return clean.cleanButton.getText().toString().replaceAll("\\s+", " ");
    }

    @Test
    public void scansChoosesCleansAndShowsFreedSize() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        File cache = junk(new File(root, "Android/data/" + main.getPackageName() + "/cache"), "c.bin", 1);
        File temp = junk(new File(root, ".temp/folder"), "t.tmp", 2).getParentFile();
        File thumb = junk(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), ".thumbnails"), "p.png", 3);
        File notThumb = junk(thumb.getParentFile(), "n.txt", 1);
        File apk = junk(new File(root, "Download"), "a.apk", 4);

        // Expected groups: cache 1 MB, temp 2 MB (group 1), thumbnails 3 MB and the apk 4 MB
        // (group 3), so the total is 1 + 2 + 3 + 4 = 10 MB; n.txt is outside .thumbnails and is
        // not counted.
        CleanActivity clean = openCleaner();
        assertEquals(4, clean.adapter.getGroupCount());
        assertEquals("2.00MB", clean.headerData.get(1).get("header_file_size"));
        assertEquals("10.00", ((TextView) clean.findViewById(R.id.size_text)).getText().toString());
        assertEquals("MB", ((TextView) clean.findViewById(R.id.unit_text)).getText().toString());
        assertEquals("Clean 10.00 MB", label(clean));

        // Unchecking the 4 MB apk gives 10 − 4 = 6 MB, and checking it again restores 10.
        click(clean, 3, 0);
        assertEquals("Clean 6.00 MB", label(clean));
        click(clean, 3, 0);
        assertEquals("Clean 10.00 MB", label(clean));
        assertEquals("2.00 MB", clean.childData.get(1).get(0).get("file_size"));
        click(clean, 1, 0);
        assertEquals("Clean 8.00 MB", label(clean));
        click(clean, 1, 0);
        assertEquals("Clean 10.00 MB", label(clean));
        // Unchecking group 1's header is expected to uncheck its child too, while group 0's child
        // stays checked.
        click(clean, 1, -1);
        assertEquals("Clean 8.00 MB", label(clean));
        assertEquals("NO", clean.childData.get(1).get(0).get("is_checked"));
        assertEquals("YES", clean.childData.get(0).get(0).get("is_checked"));
        click(clean, 1, -1);
        assertEquals("Clean 10.00 MB", label(clean));
        // This leaves the apk unchecked, so the clean removes 1 + 2 + 3 = 6 MB, which the result
        // screen must report, and the apk must survive.
        click(clean, 3, 0);

        clean.findViewById(R.id.clean_btn).performClick();
        assertTrue(main.prefs.getLong("junkTime", 0) > 0);
        AfterCleanAnimationActivity animation = AppRobot.next(clean, AfterCleanAnimationActivity.class);
        // temp is the folder holding t.tmp, so the whole folder is expected to be gone, while
        // n.txt beside .thumbnails is kept.
        assertFalse(cache.exists() || temp.exists() || thumb.exists());
        assertTrue(apk.exists() && notThumb.exists());
        // 4100 ms outruns the animation's timer, so the result screen has been started.
        AppRobot.idle(4100);
        AfterCleanAnimationResultActivity result = AppRobot.next(animation, AfterCleanAnimationResultActivity.class);
        assertEquals("6.00 MB freed", ((TextView) result.findViewById(R.id.clean_result_text)).getText().toString());
        result.findViewById(R.id.clean_result_button).performClick();
        AppRobot.next(result, MainActivity.class);

        main.findViewById(R.id.main_device_boost).performClick();
        assertEquals(main.getString(R.string.junk_locked), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nothingToCleanOpensResultAtOnce() {
        CleanActivity clean = openCleaner();
        // With nothing found, the cleaner is expected to finish at once and start the animation;
        // group headers show 0MB with check boxes that cannot be clicked.
        assertTrue(clean.isFinishing());
        View header = clean.adapter.getGroupView(2, false, null, clean.listView);
        assertEquals("0MB", ((TextView) header.findViewById(R.id.group_size)).getText().toString());
        assertFalse(header.findViewById(R.id.group_checkbox).isClickable());
        AfterCleanAnimationActivity animation = AppRobot.next(clean, AfterCleanAnimationActivity.class);
        AppRobot.idle(4100);
        AfterCleanAnimationResultActivity result = AppRobot.next(animation, AfterCleanAnimationResultActivity.class);
        assertEquals("0 MB freed", ((TextView) result.findViewById(R.id.clean_result_text)).getText().toString());
    }

    @Test
    public void gigabyteTotalsConvertBackToMegabytes() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        junk(new File(root, ".temp"), "big.tmp", 1100);
        junk(new File(root, ".temp"), "small.tmp", 10);
        CleanActivity clean = openCleaner();
        // 1100 + 10 = 1110 MB, which the expected label shows as 1110 / 1000 = 1.11 GB.
        assertEquals("Clean 1.11 GB", label(clean));
        // The order of files within a group is not fixed, so the index of big.tmp is looked up
        // first.
        int big = clean.childData.get(1).get(0).get("sub_category_name").equals("big.tmp") ? 0 : 1;
        click(clean, 1, big);
        // With big.tmp unchecked, 10 MB remain, so the label goes back to megabytes; unchecking
        // the last file gives 0.00 MB and is expected to hide the button.
        assertEquals("Clean 10.00 MB", label(clean));
        click(clean, 1, 1 - big);
        assertEquals("Clean 0.00 MB", label(clean));
        assertEquals(View.GONE, clean.cleanButton.getVisibility());
    }

    @Test
    public void commaDecimalLocaleCountsFilesAndGroups() throws Exception {
        Locale locale = Locale.getDefault();
        // Under the German locale sizes print as "2,00"; the toggles must still subtract and
        // restore correctly, and the finally block restores the default locale for other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            junk(new File(Environment.getExternalStorageDirectory(), ".temp"), "t.tmp", 2);
            CleanActivity clean = openCleaner();
            assertEquals("Clean 2,00 MB", label(clean));
            click(clean, 1, 0);
            assertEquals("Clean 0,00 MB", label(clean));
            click(clean, 1, 0);
            assertEquals("Clean 2,00 MB", label(clean));
            click(clean, 1, -1);
            assertEquals("Clean 0,00 MB", label(clean));
        } finally {
            Locale.setDefault(locale);
        }
    }
}
