package app.popup;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * Holds a popup: its window, the container it shows, the view it is anchored to and the running
 * animator, if any.
 */
public class PopupHolder {
    public ViewGroup container;
    public View anchorView;
    public PopupWindow popupWindow;
    public ViewPropertyAnimatorCompat currentAnimator;

    /** Keeps the container hidden until it is revealed. */
    public void prepare() {
        container.setVisibility(View.INVISIBLE);
    }

    /** The reveal is animated unless the system has animations turned off. */
    public boolean isAnimated() {
        return ValueAnimator.areAnimatorsEnabled();
    }

    public class PopupHolderAnimListener extends ViewPropertyAnimatorListenerAdapter {
        public final PopupHolder outer = PopupHolder.this;
    }
}
