/*
 * Callback for one package's getPackageSizeInfo request. It keeps the scanner, that package's
 * PackageInfo, and the Bundle and Message made for it, so the reply can be tied back to its
 * package.
 */
package app.cleaner.info;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Message;

import app.handlers.PackageStatsObserver;

public class SizeStatsObserver extends PackageStatsObserver.PackageStatsObserverStub {
    public final Bundle bundle;
    public final Message message;
    public final PackageSizeScanner scanner;
    public final PackageInfo packageInfo;

    public SizeStatsObserver(PackageSizeScanner scanner, PackageInfo info, Bundle bundle, Message message) {
        this.scanner = scanner;
        this.packageInfo = info;
        this.bundle = bundle;
        this.message = message;
    }
}
