/*
 * Click listener that finishes the NotificationView activity; the click parameter shadows the
 * field of the same name, hence this.view.
 */
package app.handlers;

import android.view.View;

import com.talbebex.junkcleanerpro.activity.NotificationView;

public class NotificationViewCloseListener implements View.OnClickListener {
  public final NotificationView view;

  public NotificationViewCloseListener(NotificationView notificationView) {
      this.view = notificationView;
  }

  @Override
  public void onClick(View view) {
    this.view.finish();
  }
}
