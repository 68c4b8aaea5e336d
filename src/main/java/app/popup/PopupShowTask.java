/*
 * Shows the holder's PopupWindow across the top of the screen at offset 0,0, calls prepare, then
 * either fades the container in from alpha 0 or shows it at once.
 */
package app.popup;

import android.view.Gravity;
import android.view.View;

import androidx.core.view.ViewCompat;

public class PopupShowTask implements Runnable {

    public final PopupHolder host;

    public PopupShowTask(PopupHolder host) {
        this.host = host;
    }

    @Override
    public void run() {

        host.popupWindow.showAtLocation(host.container, Gravity.TOP | Gravity.FILL_HORIZONTAL, 0, 0);
        host.prepare();

        if (host.isAnimated()) {
            host.container.setAlpha(0);
            // Keeping the animator in currentAnimator lets the end listeners detach and null it.
            host.currentAnimator = ViewCompat.animate(host.container).alpha(1.0f);
            host.currentAnimator.setListener(new PopupShowAnimListener(this));
        } else {
            host.container.setAlpha(1);
            host.container.setVisibility(View.VISIBLE);
        }
    }
}
