/*
 * Fills two static lists, shared by every caller, from the package manager's activities that
 * answer MAIN with the LAUNCHER category; load must run before the lists are read, and each later
 * call rebuilds them.
 */
package storage;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Labels and icons of the apps that have a launcher activity, in the same order.
 */
public class AppListCache {
    public static List<CharSequence> labels = new ArrayList<>();
    public static List<Drawable> icons = new ArrayList<>();

    public static void load(Context context) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN, null);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // Both lists are cleared together, so a reload replaces the old entries instead of
        // appending, and index i still pairs a label with its icon.
        labels.clear();
        icons.clear();
        for (ResolveInfo resolveInfo : pm.queryIntentActivities(intent, 0)) {
            labels.add(resolveInfo.loadLabel(pm));
            icons.add(resolveInfo.activityInfo.loadIcon(pm));
        }
    }
}
