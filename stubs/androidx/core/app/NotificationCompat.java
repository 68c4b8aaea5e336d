package androidx.core.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

/** Stand-in for androidx's NotificationCompat: its builder, building through Notification.Builder. */
public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static class Builder {
        private final Context context;
        private final String channelId;
        private final long when = System.currentTimeMillis();
        private int smallIcon;
        private RemoteViews contentView;
        private PendingIntent contentIntent;
        private int flags;

        public Builder(Context context, String channelId) {
            this.context = context;
            this.channelId = channelId;
        }

        public Builder setSmallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder setContent(RemoteViews views) {
            contentView = views;
            return this;
        }

        public Builder setContentIntent(PendingIntent intent) {
            contentIntent = intent;
            return this;
        }

        public Builder setAutoCancel(boolean autoCancel) {
            return setFlag(Notification.FLAG_AUTO_CANCEL, autoCancel);
        }

        public Builder setOngoing(boolean ongoing) {
            return setFlag(Notification.FLAG_ONGOING_EVENT, ongoing);
        }

        private Builder setFlag(int flag, boolean on) {
            flags = on ? flags | flag : flags & ~flag;
            return this;
        }

        /**
         * Only the icon, time, click intent, custom view and two flags reach the notification
         * here, while the library's builder carries many more settings, such as title, text and
         * priority.
         */
        public Notification build() {
            Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                    ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
            builder.setSmallIcon(smallIcon).setWhen(when).setContentIntent(contentIntent);
            if (contentView != null) {
                builder.setContent(contentView);
            }
            Notification notification = builder.build();
            notification.flags |= flags;
            return notification;
        }
    }
}
