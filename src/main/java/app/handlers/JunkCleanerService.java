/*
 * Foreground service that keeps a persistent custom notification with shortcut buttons. On each
 * start it inflates the junk_notification layout into RemoteViews and binds the buttons to
 * PendingIntents for the main, clean, memory boost, CPU cooler and battery screens. It then posts
 * the notification through startForeground. On API 26 and above it first creates a high-importance
 * channel; below that it uses the builder made in onCreate.
 */
package app.handlers;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.RemoteViews;

import com.talbebex.junkcleanerpro.R;
import com.talbebex.junkcleanerpro.activity.BatteryProcessActivity;
import com.talbebex.junkcleanerpro.activity.CPUCooler;
import com.talbebex.junkcleanerpro.activity.CleanActivity;
import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.MemoryBoostAnimationActivity;
import androidx.core.app.NotificationCompat;

public class JunkCleanerService extends Service {
  /**
   * The channel id and the notification id share the value 456.
   */
  public static String channelId = "456";
  public static String channelName = "Click";
  public NotificationManager notificationManager;
  /**
   * Created in onCreate, before any onStartCommand, and used only on the branch below API 26.
   */
  public NotificationCompat.Builder builder;
  /**
   * startForeground needs a nonzero id, which 456 meets.
   */
  public static int notificationId = 456;
  public RemoteViews remoteViews;


  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    super.onStartCommand(intent, flags, startId);
    Log.e("23", "23");
    remoteViews = new RemoteViews(this.getPackageName(), R.layout.junk_notification);
    // All five PendingIntents share request code 0 and flags 0, but each targets a different
    // activity class, so the system keeps them as distinct intents instead of reusing one.
    PendingIntent pendingIntent
        = PendingIntent.getActivity(this, 0,
        new Intent(this, MainActivity.class), 0);
    remoteViews.setOnClickPendingIntent(R.id.closeImageView, pendingIntent);
    PendingIntent cleanIntent
        = PendingIntent.getActivity(this, 0,
        new Intent(this, CleanActivity.class), 0);
    remoteViews.setOnClickPendingIntent(R.id.junkActionButton, cleanIntent);
    PendingIntent memoryIntent
        = PendingIntent.getActivity(this, 0,
        new Intent(this, MemoryBoostAnimationActivity.class), 0);
    remoteViews.setOnClickPendingIntent(R.id.memoryActionButton, memoryIntent);
    PendingIntent coolerIntent
        = PendingIntent.getActivity(this, 0,
        new Intent(this, CPUCooler.class), 0);
    remoteViews.setOnClickPendingIntent(R.id.coreActionButton, coolerIntent);
    PendingIntent batteryIntent
        = PendingIntent.getActivity(this, 0,
        new Intent(this, BatteryProcessActivity.class), 0);
    remoteViews.setOnClickPendingIntent(R.id.batteryActionButton, batteryIntent);
    // On API 26 and above, the channel is created before the service goes to the foreground.
    if(Build.VERSION.SDK_INT >= 26){
      NotificationChannel notificationChannel
          = new NotificationChannel(channelId, channelName,
          NotificationManager.IMPORTANCE_HIGH);
      notificationManager
          = (NotificationManager)this.getApplicationContext().getSystemService(NOTIFICATION_SERVICE);
      notificationManager.createNotificationChannel(notificationChannel);
      NotificationCompat.Builder foregroundNotification
          = new NotificationCompat.Builder(this.getApplicationContext(), channelId);
      foregroundNotification.setAutoCancel(false);
      foregroundNotification.setSmallIcon(R.mipmap.ic_launcher);
      foregroundNotification.setContent(remoteViews);
      Notification customNotification = foregroundNotification.build();
      // Assigning flags replaces the built flags with FLAG_NO_CLEAR alone, so the user's clear-all
      // action does not remove the notification.
      customNotification.flags = Notification.FLAG_NO_CLEAR;
      startForeground(notificationId, customNotification);

    } else {
      // Below API 26 the builder's channel id has no effect and the notification is posted
      // directly.
      builder.setSmallIcon(R.mipmap.ic_launcher);
      builder.setAutoCancel(false);
      builder.setOngoing(true);
      // Only this branch marks the notification ongoing and makes a tap on its body open the main
      // activity.
      builder.setContentIntent(pendingIntent);
      builder.setContent(remoteViews);
      Notification notification = builder.build();
      startForeground(notificationId, notification);
    }
    // START_STICKY asks the system to recreate the service after killing it, calling
    // onStartCommand again with a null intent; this method never reads the intent.
    return START_STICKY;
  }

  @Override
  public IBinder onBind(Intent intent) {
    // Binding is not supported; clients can only start the service.
    return null;
  }

  @Override
  public void onCreate() {
    super.onCreate();
    Log.e("234", "234");
    // Built here because the branch below API 26 in onStartCommand uses it without creating one.
    builder = new NotificationCompat.Builder(this, channelId);
  }

  @Override
  @TargetApi(26)
  public void onDestroy() {
    super.onDestroy();
    // The channel only exists when it was created on API 26 and above
    if (notificationManager != null) {
      notificationManager.deleteNotificationChannel(channelId);
    }
  }
}
