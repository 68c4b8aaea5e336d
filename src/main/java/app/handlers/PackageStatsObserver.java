/*
 * Receives package size results over Binder as an IPackageStatsObserver and forwards each one to
 * the size scanner as an AppInfo. The nested stub answers descriptor queries itself, decodes
 * transaction 1 into a PackageStats, adds code and cache bytes to the shared total, formats the
 * sizes and sends them in the observer's message to the scanner's handler. It casts itself to
 * SizeStatsObserver, so instances must be of that type to supply the package info, scanner, bundle
 * and message.
 */
package app.handlers;

import android.content.pm.PackageStats;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.cleaner.info.AppInfo;
import app.cleaner.info.PackageSizeScanner;
import app.cleaner.info.SizeStatsObserver;

public interface PackageStatsObserver extends IInterface {

    abstract class PackageStatsObserverStub extends Binder implements PackageStatsObserver {

        public PackageStatsObserverStub() {
            // Registering the descriptor lets same-process callers get this object back from
            // queryLocalInterface instead of a proxy.
            attachInterface(this, "android.content.pm.IPackageStatsObserver");
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {

            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString("android.content.pm.IPackageStatsObserver");
                    return true;
                }

                case 1: {
                    // enforceInterface checks the caller wrote the same descriptor; the reads
                    // below must follow the caller's write order: presence flag, PackageStats,
                    // trailing int.
                    data.enforceInterface("android.content.pm.IPackageStatsObserver");

                    PackageStats _arg0;
                    if (data.readInt() != 0) {
                        _arg0 = PackageStats.CREATOR.createFromParcel(data);
                    } else {
                        _arg0 = null;
                    }
                    // The trailing int is read only to consume it; its value does not change what
                    // is sent.
                    data.readInt();

                    // Adds this package to the running total and hands its sizes to the scanner's handler
                    SizeStatsObserver observer = (SizeStatsObserver) this;
                    AppInfo info = new AppInfo();
                    // The static total grows by code plus cache bytes, data excluded; e.g.
                    // 4,000,000 code and 1,000,000 cache add 5,000,000.
                    // Callbacks arrive on several binder threads at once, so the update is locked.
                    synchronized (PackageSizeScanner.class) {
                        PackageSizeScanner.totalSize = PackageSizeScanner.totalSize + (double) _arg0.codeSize + (double) _arg0.cacheSize;
                    }
                    double codeSize = _arg0.codeSize;
                    double cacheSize = _arg0.cacheSize;
                    info.setIcon(observer.packageInfo.applicationInfo.loadIcon(observer.scanner.activity.getPackageManager()));
                    info.setAppName(observer.packageInfo.applicationInfo.loadLabel(observer.scanner.activity.getPackageManager()).toString());
                    // The package name travels as the path, which the uninstall control reads.
                    info.setPath(observer.packageInfo.packageName);
                    info.setVersion(observer.packageInfo.versionName);
                    // The last-used text comes from formatDate applied to the APK's sourceDir
                    // path.
                    info.setLastUsed(observer.scanner.formatDate(observer.packageInfo.applicationInfo.sourceDir));
                    info.setCodeSize(observer.scanner.formatSize(_arg0.codeSize));
                    info.setCacheSize(observer.scanner.formatSize(_arg0.cacheSize));
                    info.setDataSize(observer.scanner.formatSize(_arg0.dataSize));
                    info.setSummary(observer.scanner.formatSize(codeSize + cacheSize));
                    // The bundle and message held by this observer carry the result, so each
                    // callback sends that observer's one message.
                    observer.bundle.putParcelable("info", info);
                    observer.message.setData(observer.bundle);
                    observer.scanner.handler.sendMessage(observer.message);
                    return true;
                }
            }

            return super.onTransact(code, data, reply, flags);
        }
    }
}
