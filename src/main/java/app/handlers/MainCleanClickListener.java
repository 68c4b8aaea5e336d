/*
 * Click handler that only delegates to MainActivity.openDeveloperPage, so changing that method
 * changes what this tap does.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.MainActivity;

public class MainCleanClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainCleanClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
       activity.openDeveloperPage();
    }
}
