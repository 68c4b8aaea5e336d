/*
 * Click handler that only delegates to MainActivity.openPlayStoreListing; what the tap does is
 * decided entirely by that method.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.MainActivity;

public class MainBoostClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainBoostClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openPlayStoreListing();
    }
}
