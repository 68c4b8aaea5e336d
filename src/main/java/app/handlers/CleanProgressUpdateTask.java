/*
 * Copies the activity's float progress into the progress view on the handler's thread, truncating
 * toward zero; e.g. 42.9 shows as 42.
 */
package app.handlers;

public class CleanProgressUpdateTask implements Runnable {

    public final CleanProgressRunnable task;

    public CleanProgressUpdateTask(CleanProgressRunnable cleanProgressTask) {
        this.task = cleanProgressTask;
    }

    @Override
    public void run() {
        task.activity.progressView.setProgress((int) task.activity.progress);
        task.activity.progressView.getMax();
    }
}
