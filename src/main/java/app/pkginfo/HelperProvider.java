package app.pkginfo;

import android.content.Context;

// provides a shared PackageQuery bound to the application context
public class HelperProvider
{
   public static 
   HelperProvider instance = new HelperProvider();
   public PackageQuery helper = null;

   public static 
   PackageQuery obtain( Context context)
   {
           return instance.getHelper(context);
   }

   /**
    * Synchronized so concurrent first calls build only one PackageQuery. Later calls ignore their
    * context argument.
    */
   public synchronized 
   PackageQuery getHelper(Context context)
   {
		// created lazily, preferring the application context
		if ( helper == null)
		{
			Context appContext = (context.getApplicationContext()!=null? context.getApplicationContext():context);
			helper = new PackageQuery(appContext);
		}
		return helper;
   }
	

   
}
