/*
 * After a clean, adds up and deletes the checked entries of CheckableListAdapter.childData and
 * starts AfterCleanLoggingTimer. Otherwise it starts AfterCleanResultTimer; both timers get this
 * activity, 4000 and 800.
 */
package com.talbebex.junkcleanerpro.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.talbebex.junkcleanerpro.R;

import org.apache.commons.io.FileUtils;

import app.checklist.CheckableListAdapter;
import app.handlers.AfterCleanLoggingTimer;
import app.handlers.AfterCleanResultTimer;
import app.popup.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Deletes the junk still checked in the clean list ("clean_already" "0"), keeps the freed size in
 * MB, and opens the result screen when its timer ends. With "1" nothing was found to clean.
 */
public class AfterCleanAnimationActivity extends BaseActivity {
    public ImageView animationImage;
    /**
     * Stays "0" when the else branch runs.
     */
    public String releasedMemory = "0";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.after_clean_animation);
        animationImage = (ImageView) findViewById(R.id.clean_animation_image);
        // Comparing from the literal sends a missing extra to the else branch instead of throwing.
        if ("0".equals(getIntent().getStringExtra("clean_already"))) {
            long freed = 0;
            for (ArrayList<HashMap<String, String>> group : CheckableListAdapter.childData) {
                for (HashMap<String, String> child : group) {
                    File file = new File(child.get("file_path"));
                    // The check ignores case, so "yes" counts as well; paths that no longer exist
                    // are skipped.
                    if ("YES".equalsIgnoreCase(child.get("is_checked")) && file.exists()) {
                        // The size is read before deleting, since afterwards there is nothing left
                        // to measure; for a folder, sizeOf adds up its contents.
                        long size = FileUtils.sizeOf(file);
                        // Only a delete that reports success adds to freed, so a folder removed
                        // only in part adds nothing.
                        if (FileUtils.deleteQuietly(file)) {
                            freed += size;
                        }
                    }
                }
            }
            // For example 5,242,880 bytes gives "5.00"; String.format uses the default locale, so
            // the separator may be a comma.
            releasedMemory = String.format("%.2f", freed / (1024.0 * 1024.0));
            new AfterCleanLoggingTimer(this, 4000, 800).start();
        } else {
            new AfterCleanResultTimer(this, 4000, 800).start();
        }
    }
}
