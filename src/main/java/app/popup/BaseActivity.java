package app.popup;

import android.app.Activity;

/**
 * Base of the app's screens. backPressedDispatcher.onBackPressed() gives the default back, which
 * closes the screen, to subclasses that override onBackPressed.
 */
public class BaseActivity extends Activity {
    public final BackPressedDispatcher backPressedDispatcher = new BackPressedDispatcher();

    public class BackPressedDispatcher {
        public void onBackPressed() {
            BaseActivity.super.onBackPressed();
        }
    }
}
