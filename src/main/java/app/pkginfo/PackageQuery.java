/*
 * Wraps an application context to answer package-manager queries: whether the binder caller is an
 * instant app, and lookups of a package's ApplicationInfo or PackageInfo by name with the given
 * flags.
 */
package app.pkginfo;

import ui.animation.TextEncodeUtils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Build;
import android.os.Process;

/**
 * Helper functions for querying the package manager.
 */
public class PackageQuery
{
	public final Context context;
	
	public boolean isCallerInstant() 
	{
		// the caller is this process
		if ((Binder.getCallingUid() == Process.myUid()))
			return TextEncodeUtils.isInstantApp(context); 
		// PackageManager.isInstantApp(String) exists only from API 26 (O), so on older releases a
		// caller from another process is reported as not instant.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) 
			return false;
		String name = context.getPackageManager()
		.getNameForUid(Binder.getCallingUid());
		// getNameForUid returns null for a uid with no package, and that case falls through to
		// false.
		if (name != null) 
			return context.getPackageManager().isInstantApp(name);
		return false;
	}
	
	public PackageQuery(Context context)
	{
		this.context = context;
	}
	
	public ApplicationInfo getAppInfo( String packageName
	, int gbFlags ) throws PackageManager.NameNotFoundException
	{
		return context.getPackageManager().getApplicationInfo( packageName, gbFlags);
	}
	
	public PackageInfo getPackageInfo( String packageName
	, int gbFlags ) throws PackageManager.NameNotFoundException
	{
		return context.getPackageManager().getPackageInfo(packageName, gbFlags); 
	}
	
}
