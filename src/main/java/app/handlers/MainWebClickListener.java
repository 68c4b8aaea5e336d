/*
 * Click handler on the main screen that opens WebActivity with a plain intent and no extras,
 * leaving MainActivity in the back stack.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.WebActivity;

public class MainWebClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainWebClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity.getApplicationContext(), WebActivity.class));
    }
}
