package app.popup;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.core.view.ViewCompat;

/**
 * Listener on the container's animator: the end pins alpha at 1 and clears the stored animator;
 * the start shows the container and refreshes its parent.
 */
public class PopupAnimationListener extends ViewPropertyAnimatorListenerAdapter {
    public final PopupHolder host;

    public PopupAnimationListener(PopupHolder host) {
        this.host = host;
    }

    @Override
    public void onAnimationEnd(View view) {
        host.container.setAlpha(1);
        host.currentAnimator.setListener(null);
        host.currentAnimator = null;
    }

    @Override
    public void onAnimationStart(View view) {
        host.container.setVisibility(View.VISIBLE);
        host.container.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        if (host.container.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) host.container.getParent());
        }
    }
}
