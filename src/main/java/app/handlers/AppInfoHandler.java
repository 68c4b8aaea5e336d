/*
 * Runs once per message whose data bundle holds a parcelable AppInfo under "info". It increments
 * the manager's pending counter and copies the received fields into a fresh AppInfo, which it
 * stores as the manager's current item. It appends that item to the shared static scan result
 * list, then rebuilds and reattaches the list adapter.
 */
package app.handlers;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import adapter.AppListAdapter;
import com.talbebex.junkcleanerpro.activity.AppManager;
import app.cleaner.info.AppInfo;

public class AppInfoHandler extends Handler {
  public final AppManager manager;

  @Override
  public void handleMessage(Message message) {
    manager.pendingCount++;
    Bundle data = message.getData();
    manager.currentItem = new AppInfo();
    AppInfo item = data.getParcelable("info");
    manager.currentItem.icon = item.icon;
    manager.currentItem.version = item.version;
    manager.currentItem.appName = item.appName;
    manager.currentItem.dataSize = item.dataSize;
    manager.currentItem.cacheSize = item.cacheSize;
    manager.currentItem.lastUsed = item.lastUsed;
    manager.currentItem.codeSize = item.codeSize;
    manager.currentItem.summary = item.summary;
    manager.currentItem.path = item.path;
    AppManager.scanResults.add(manager.currentItem);
    // A new adapter is built over the whole shared list on every message, so the list view always
    // shows every result collected so far.
    manager.appListAdapter = new AppListAdapter(manager.activity,
        0, AppManager.scanResults);
    manager.appListView.setAdapter(manager.appListAdapter);
  }

  public AppInfoHandler(AppManager manager) {
    this.manager = manager;
  }
}
