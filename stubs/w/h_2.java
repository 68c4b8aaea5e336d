package w;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

/**
 * Stand-in for the support library's notification builder, building through
 * android.app.Notification.Builder. N holds the icon, custom view and flags; f is the content intent.
 */
public class h_2 {
    public final Notification N = new Notification();
    public PendingIntent f;
    public final Context context;
    public final String channelId;

    public h_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        N.when = System.currentTimeMillis();
    }

    /** Sets or clears one flag. */
    public void a(int flag, boolean on) {
        if (on) {
            N.flags |= flag;
        } else {
            N.flags &= ~flag;
        }
    }

    public Notification a() {
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(N.icon).setWhen(N.when).setContentIntent(f);
        if (N.contentView != null) {
            builder.setContent(N.contentView);
        }
        Notification notification = builder.build();
        notification.flags |= N.flags;
        return notification;
    }
}
