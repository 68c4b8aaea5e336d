/*
 * Runnable that clears MainActivity's backPressedOnce flag; when it runs depends entirely on
 * whoever posts or schedules it.
 */
package app.handlers;

import com.talbebex.junkcleanerpro.activity.MainActivity;

public class ResumeFlagResetTask implements Runnable {
    public final MainActivity activity;

    public ResumeFlagResetTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.backPressedOnce = false;
    }
}
