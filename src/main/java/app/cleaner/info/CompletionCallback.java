/*
 * Runnable that PackageSizeScanner posts to the UI thread after its loop ends normally; it hides
 * the activity's indeterminate progress indicator.
 */
package app.cleaner.info;

public class CompletionCallback implements Runnable {
    public final PackageSizeScanner scanner;

    public CompletionCallback(PackageSizeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        this.scanner.activity.setProgressBarIndeterminateVisibility(false);
    }
}
