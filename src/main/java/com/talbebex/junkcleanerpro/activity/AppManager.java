/*
 * Fills the static scanResults through a PackageSizeScanner given the installed packages and an
 * AppInfoHandler. AppManagerReceiver is registered for package removals from onCreate to onDestroy
 * and keeps the list in step with uninstalls. removeMarked checks every listed app against the
 * PackageManager, drops those it cannot find and refreshes the adapter.
 */
package com.talbebex.junkcleanerpro.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.talbebex.junkcleanerpro.R;

import adapter.AppListAdapter;
import app.cleaner.info.AppInfo;
import app.cleaner.info.PackageSizeScanner;
import app.handlers.AppInfoHandler;
import app.handlers.AppManagerCloseClickListener;
import app.handlers.AppManagerReceiver;
import app.popup.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Lists the installed user apps with their sizes, each with an uninstall control.
 */
public class AppManager extends BaseActivity {
    /**
     * Static, so it outlives the screen; onCreate clears it before each scan so that no earlier
     * results stay in it.
     */
    public static ArrayList<AppInfo> scanResults = new ArrayList<>();
    public AppManager activity;
    public ListView appListView;
    public AppListAdapter appListAdapter;
    public AppInfo currentItem;
    public int pendingCount;
    public AppManagerReceiver receiver = new AppManagerReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_manager);
        activity = this;
        appListView = (ListView) findViewById(R.id.app_list);
        findViewById(R.id.app_manager_close).setOnClickListener(new AppManagerCloseClickListener(this));
        scanResults.clear();
        PackageSizeScanner scanner = new PackageSizeScanner(this, getPackageManager().getInstalledPackages(0));
        // The handler is set before start, so it is in place for whatever the scanner delivers.
        scanner.handler = new AppInfoHandler(this);
        scanner.start();
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_REMOVED);
        // Removal broadcasts carry a package: URI, and a filter with no data scheme would not
        // match them.
        filter.addDataScheme("package");
        registerReceiver(receiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
    }

    /** Drops from the list the apps that are no longer installed. */
    public void removeMarked() {
        for (Iterator<AppInfo> it = scanResults.iterator(); it.hasNext(); ) {
            try {
                // path holds the package name; NameNotFoundException means the package is no
                // longer installed.
                getPackageManager().getPackageInfo(it.next().path, 0);
            } catch (PackageManager.NameNotFoundException e) {
                // Removing through the iterator avoids ConcurrentModificationException during the
                // loop.
                it.remove();
            }
        }
        // The adapter may not exist yet when a removal arrives.
        if (appListAdapter != null) {
            appListAdapter.notifyDataSetChanged();
        }
    }

    /** Base of the list's adapter, which keeps the screen for its uninstall controls. */
    public static class AppAdapter extends ArrayAdapter<AppInfo> {
        public final AppManager manager;

        public AppAdapter(Context context, int resource, List<AppInfo> apps) {
            super(context, resource, apps);
            // The cast throws ClassCastException unless context is an AppManager.
            manager = (AppManager) context;
        }
    }
}
