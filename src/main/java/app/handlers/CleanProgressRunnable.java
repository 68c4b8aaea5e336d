/*
 * Advances the clean activity's progress by 0.1 every 15 ms until it reaches the bar's maximum,
 * posting each new value through activity.handler, and stops as soon as cleaning turns true.
 */
package app.handlers;

import com.talbebex.junkcleanerpro.activity.CleanActivity;

public class CleanProgressRunnable implements Runnable {

    public final CleanActivity activity;

    public CleanProgressRunnable(CleanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.progress < activity.progressView.getMax()) {

            if (!activity.cleaning) {
                activity.progress = (float) ((double) activity.progress + 0.1);

                try {
                    // Sleeping blocks the calling thread, which is why the view is touched only
                    // through handler posts.
                    Thread.sleep(15);
                } catch (InterruptedException e) {
                    e.printStackTrace();

                }
                activity.handler.post(new CleanProgressUpdateTask(this));
            } else {
                return;
            }
        }
    }
}
