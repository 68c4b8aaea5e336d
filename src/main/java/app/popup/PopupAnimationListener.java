package app.popup;

import android.view.View;

import G.A_2;
import G.u_2;
import G.z_2;

/**
 * Listener on the container's animator: b pins alpha at 1 and clears the stored animator; c shows
 * the container and refreshes its parent.
 */
public class PopupAnimationListener extends A_2 {
    public final PopupHolder host;

    public PopupAnimationListener(PopupHolder host) {
        this.host = host;
    }

    @Override
    public void b(View view) {
        host.container.setAlpha(1);
        host.currentAnimator.a((z_2) null);
        host.currentAnimator = null;
    }

    @Override
    public void c(View view) {
        host.container.setVisibility(View.VISIBLE);
        host.container.sendAccessibilityEvent(32);
        if (host.container.getParent() instanceof View) {
            u_2.E((View) host.container.getParent());
        }
    }
}
