/*
 * Click handler that finishes the CleanActivity by calling finish and does nothing else.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.CleanActivity;

public class CleanCloseClickListener implements View.OnClickListener {
    public final CleanActivity activity;

    public CleanCloseClickListener(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
