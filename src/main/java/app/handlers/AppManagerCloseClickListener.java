/*
 * Click handler that closes the AppManager screen by finishing it; nothing is saved first.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.AppManager;

public class AppManagerCloseClickListener implements View.OnClickListener {
    public final AppManager manager;

    public AppManagerCloseClickListener(AppManager appManager) {
        this.manager = appManager;
    }

    @Override
    public void onClick(View v) {
        manager.finish();
    }
}
