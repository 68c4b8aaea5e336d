package app.popup;

import android.view.View;
import android.widget.PopupWindow;

import G.A_2;
import G.u_2;
import G.z_2;

/**
 * Tears the popup down: hides the container, dismisses the window when there is one, then empties
 * the container and drops the animator.
 */
public class PopupDismissListener extends A_2 {
    public final PopupHolder.PopupHolderAnimListener holder;

    public PopupDismissListener(PopupHolder.PopupHolderAnimListener holderAnimListener) {
        this.holder = holderAnimListener;
    }

    @Override
    public void b(View view) {
        holder.outer.container.setVisibility(View.GONE);

        PopupHolder popup = holder.outer;
        PopupWindow popupWindow = popup.popupWindow;

        if (popupWindow != null) {
            popupWindow.dismiss();
        } else if (popup.container.getParent() instanceof View) {
            u_2.E((View) holder.outer.container.getParent());
        }

        holder.outer.container.removeAllViews();
        // currentAnimator must still be set when b runs, since it is dereferenced here.
        holder.outer.currentAnimator.a((z_2) null);
        PopupHolder outer = holder.outer;
        outer.currentAnimator = null;
        u_2.E(outer.anchorView);
    }
}
