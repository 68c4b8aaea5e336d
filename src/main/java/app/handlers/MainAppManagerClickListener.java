/*
 * Click handler on the main screen that opens the AppManager activity through the application
 * context, with no extras and no custom transition.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.AppManager;
import com.talbebex.junkcleanerpro.activity.MainActivity;

public class MainAppManagerClickListener implements View.OnClickListener {


    public final MainActivity activity;

    public MainAppManagerClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), AppManager.class));
    }

}
