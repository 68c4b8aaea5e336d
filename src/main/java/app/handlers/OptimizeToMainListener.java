/*
 * Click listener that leaves the optimize screen. It starts the main activity with a plain intent,
 * with no flags unlike ResultToMainListener, then finishes the optimize activity so back does not
 * return to it.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.OptimizeActivity;

public class OptimizeToMainListener implements View.OnClickListener {
    public final OptimizeActivity activity;

    public OptimizeToMainListener(OptimizeActivity optimizeActivity) {
        this.activity = optimizeActivity;
    }

    @Override
    public void onClick(View view) {
      Intent intent = new Intent(activity,
          MainActivity.class);
      activity.startActivity(intent);
      activity.finish();
    }
}
