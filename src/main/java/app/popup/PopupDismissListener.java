/*
 * Finishes a popup's hide animation: hides and empties the container, dismisses the PopupWindow
 * when there is one, drops the stored animator and asks the anchor view to reapply insets.
 */
package app.popup;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.core.view.ViewCompat;

public class PopupDismissListener extends ViewPropertyAnimatorListenerAdapter {
    public final PopupHolder.PopupHolderAnimListener holder;

    public PopupDismissListener(PopupHolder.PopupHolderAnimListener holderAnimListener) {
        this.holder = holderAnimListener;
    }

    @Override
    public void onAnimationEnd(View view) {
        holder.outer.container.setVisibility(View.GONE);

        PopupHolder popup = holder.outer;
        PopupWindow popupWindow = popup.popupWindow;

        if (popupWindow != null) {
            popupWindow.dismiss();
        } else if (popup.container.getParent() instanceof View) {
            ViewCompat.requestApplyInsets((View) holder.outer.container.getParent());
        }

        holder.outer.container.removeAllViews();
        // currentAnimator must still be set when the animation ends, since it is dereferenced here.
        holder.outer.currentAnimator.setListener(null);
        holder.outer.currentAnimator = null;
        ViewCompat.requestApplyInsets(holder.outer.anchorView);
    }
}
