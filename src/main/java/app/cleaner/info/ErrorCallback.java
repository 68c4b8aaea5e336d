/*
 * Runnable that PackageSizeScanner posts to the UI thread when scanning throws; it hides the
 * indeterminate progress indicator before the error propagates.
 */
package app.cleaner.info;

public class ErrorCallback implements Runnable {
    public final PackageSizeScanner scanner;

    public ErrorCallback(PackageSizeScanner scanner) {
        this.scanner = scanner;
    }

    @Override
    public void run() {
        this.scanner.activity.setProgressBarIndeterminateVisibility(false);
    }
}
