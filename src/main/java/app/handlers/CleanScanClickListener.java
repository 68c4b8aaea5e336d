/*
 * Leaves the clean screen for the after-clean animation when no scan is running, recording the
 * time of this tap in preferences; while the button reads "Scanning.....", it only shows a wait
 * message.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.talbebex.junkcleanerpro.activity.AfterCleanAnimationActivity;
import com.talbebex.junkcleanerpro.activity.CleanActivity;

public class CleanScanClickListener implements View.OnClickListener {

    public final CleanActivity activity;

    public CleanScanClickListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!activity.cleanButton.getText().toString().equalsIgnoreCase("Scanning.....")) {
            Intent i = new Intent(activity.getApplicationContext(), AfterCleanAnimationActivity.class);
            i.putExtra("clean_already", "0");
            activity.startActivity(i);
            // commit writes junkTime synchronously before finish runs, so the timestamp is stored
            // before this activity goes away.
            activity.editor.putLong("junkTime", System.currentTimeMillis());
            activity.editor.commit();
            activity.finish();
        } else {
            Toast.makeText(activity.getApplicationContext(), "Please wait... scanning files", Toast.LENGTH_SHORT).show();
        }
    }
}
