/*
 * Click listener that asks the NotificationView activity to toggle the service; the field named
 * view holds that activity, not the clicked View.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.NotificationView;

public class NotificationViewActionListener implements View.OnClickListener {
  public final NotificationView view;

  public NotificationViewActionListener(NotificationView notificationView) {
    this.view = notificationView;
  }


  @Override
  public void onClick(View view) {
      // The parameter view shadows the field, so this.view is needed to reach the activity.
      this.view.toggleService();
  }
}
