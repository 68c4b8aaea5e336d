/*
 * Click listener for one list entry that opens the system uninstall screen for it. The entry's
 * path field holds the package name, which becomes a package: URI on a DELETE intent started from
 * the adapter's AppManager.
 */
package app.handlers;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

import com.talbebex.junkcleanerpro.activity.AppManager;
import app.cleaner.info.CacheEntry;

public class UninstallClickListener implements View.OnClickListener {
  public final AppManager.AppAdapter host;
  public final CacheEntry item;

  @Override
  @SuppressLint({ "WrongConstant" })
  public void onClick(View view) {
    String pkgName = item.path;
    Log.e("package", pkgName);
    Intent intent = new Intent("android.intent.action.DELETE");
    // For example, a path of com.example.app yields the data URI package:com.example.app.
    intent.setData(Uri.parse("package:" + pkgName));
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    host.manager.startActivity(intent);
  }

  public UninstallClickListener(AppManager.AppAdapter host, CacheEntry item) {
    this.host = host;
    this.item = item;
  }
}
