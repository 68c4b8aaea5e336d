/*
 * Binds each AppInfo in AppManager's list to an app_manager_item row showing its icon, name, code,
 * data and cache sizes, total and last-update text. Each row's uninstall button gets an
 * UninstallClickListener holding this adapter and a CacheEntry built from the app, with manager
 * taken from AppAdapter, zero sizes and a null last argument.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.AppManager;

import app.cleaner.info.AppInfo;
import app.cleaner.info.CacheEntry;
import app.handlers.UninstallClickListener;

import java.util.List;

/**
 * AppManager's rows: an app's icon, name and sizes, and its uninstall control.
 */
public class AppListAdapter extends AppManager.AppAdapter {
    public AppListAdapter(Context context, int resource, List<AppInfo> apps) {
        super(context, resource, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is, and only a null convertView makes the list inflate a
        // new one; passing false leaves attaching it to the list.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.app_manager_item, parent, false);
        }
        // Every view below is set again on each call, so a recycled row keeps nothing of the app
        // it showed before, and its old uninstall listener is replaced.
        AppInfo app = getItem(position);
        ((ImageView) convertView.findViewById(R.id.app_icon)).setImageDrawable(app.icon);
        ((TextView) convertView.findViewById(R.id.app_name)).setText(app.appName);
        ((TextView) convertView.findViewById(R.id.app_sizes)).setText("Code: " + app.codeSize
                + "  Data: " + app.dataSize + "  Cache: " + app.cacheSize);
        ((TextView) convertView.findViewById(R.id.app_summary)).setText("Total: " + app.summary
                + "  Updated: " + app.lastUsed);
        // The row's package name travels as the entry's path.
        convertView.findViewById(R.id.app_uninstall).setOnClickListener(new UninstallClickListener(this,
                new CacheEntry(manager, app.appName, app.path, app.icon, 0, 0, null)));
        return convertView;
    }
}
