/*
 * Click handler on the main screen that opens the MyDeviceStatus activity with a plain intent
 * built from the application context, passing no extras.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.MyDeviceStatus;

public class MainDeviceStatusClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainDeviceStatusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), MyDeviceStatus.class));
    }

}
