/*
 * Background thread that walks a list of installed packages and requests each package's storage
 * size from the platform. The request is made only for packages without FLAG_SYSTEM that are also
 * not this app. requestPackageSize reflects on the hidden getPackageSizeInfo method and passes it
 * a SizeStatsObserver holding this scanner, the PackageInfo, a fresh Bundle and a fresh Message.
 * Results arrive later on that observer, so the loop can end before any size is known. The end of
 * the loop posts CompletionCallback, and any throwable posts ErrorCallback and is then rethrown.
 */
package app.cleaner.info;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PackageSizeScanner extends Thread {
    public Activity activity;
    public List<PackageInfo> packages;
    public Handler handler;
    /**
     * Static, so one value is shared by every scanner instance and lasts across scans.
     */
    public static double totalSize;

    @Override
    public void run() {
        // get the package manager
        PackageManager pm = activity.getPackageManager();

        // With an empty list the loop body never runs, and the completion callback is posted at
        // once.
        for (int i = 0; i < packages.size(); i++) {
            try {
                PackageInfo pkgInfo = packages.get(i);

                // check if this is a system application (user can't delete these
                // anyway )
                int flag = packages.get(i).applicationInfo.flags;
                // Bitwise test of FLAG_SYSTEM; a package with the flag set gets no size request.
                if ((flag & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
                    // a system package
                } else {
                    String myPackage = null;
                    try {
                        // This app's own package name is looked up again for each non-system
                        // package; on NameNotFoundException the trace is printed and the fallback
                        // value is compared instead.
                        myPackage = this.activity.getPackageManager().getPackageInfo(this.activity.getPackageName(), 0).packageName;
                    } catch (NameNotFoundException e) {
                        e.printStackTrace();
                        myPackage = "";
                    }
                    if (!pkgInfo.packageName.equals(myPackage)) {
                        // skip this app itself
                        Bundle b = new Bundle();
                        Message msg = new Message();
                        String pkgName = pkgInfo.packageName;
                        // Returns without waiting for the stats; the null Method argument is
                        // replaced inside requestPackageSize.
                        this.requestPackageSize(b, msg, pkgName, pm, null, pkgInfo);
                    }
                }
            } catch (Throwable e) {
                // hide the progress indicator before passing the failure on
                this.activity.runOnUiThread(new ErrorCallback(this));
                // Rethrowing ends run, so the remaining packages are not scanned and
                // CompletionCallback is never posted.
                throw e;
            }
        }

        this.activity.runOnUiThread(new CompletionCallback(this));
        // Thread.run only calls a Runnable target, and super() gave none, so this call does no
        // work.
        super.run();
    }

    public PackageSizeScanner(Activity activity, List<PackageInfo> packages) {
        super();
        this.packages = packages;
        this.activity = activity;
    }

    public String formatSize(double size) {
        String suffix;
        // The thresholds are binary: 1073741824 is 1024^3 and 1048576 is 1024^2. Each test is
        // strict, so exactly 1024.0 stays "1024 Bytes". Example: 1572864 is above 1048576, is
        // divided to 1.5 and yields "1.5 MB".
        if (size > 1073741824.0) {
            size /= 1073741824.0;
            suffix = "GB";
        } else if (size > 1048576.0) {
            size /= 1048576.0;
            suffix = "MB";
        } else if (size > 1024.0) {
            size /= 1024.0;
            suffix = "KB";
        } else {
            suffix = "Bytes";
        }

        // The pattern keeps at most two decimals and drops trailing zeros, with the default
        // HALF_EVEN rounding, so 2.0 prints as "2" and 1.234 as "1.23".
        DecimalFormat df = new DecimalFormat("###.##");

        return df.format(size) + " " + suffix;
    }

    @SuppressLint("SimpleDateFormat")
    public String formatDate(String path) {
        // File.lastModified returns 0 for a file that does not exist, so such a path yields the
        // epoch date instead of an error.
        final File file = new File(path);
        Date lastModified = new Date(file.lastModified());
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate = sdf.format(Calendar.getInstance().getTime());
        // Compares day strings in the default time zone: a file modified today returns "Hoy", and
        // any other file returns its dd/MM/yyyy date.
        if (currentDate.equals(sdf.format(lastModified))) {
            return "Hoy";
        } else
            return sdf.format(lastModified);
    }

    public void requestPackageSize(Bundle b, Message msg, String pkgName, PackageManager pm, Method getPackageSizeInfo, PackageInfo pkgInfo) {
        try {

            // getPackageSizeInfo is a hidden PackageManager method, so it is
            // looked up and invoked through reflection with a callback
            getPackageSizeInfo = pm.getClass().getMethod("getPackageSizeInfo", String.class, IPackageStatsObserver.class);
            // The platform's proxy sends the answer as a transaction to the stub's onTransact.
            getPackageSizeInfo.invoke(pm, pkgName,
                    IPackageStatsObserver.Stub.asInterface(new SizeStatsObserver(this, pkgInfo, b, msg)));

        } catch (IllegalAccessException e1) {
            // Each reflection failure is only printed, so the scan loop goes on with the next
            // package.
            e1.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
    }

}
