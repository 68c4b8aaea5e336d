package G;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** Stand-in for a view-animation helper's animator, over View.animate(). */
public class y_2 {
    public final View view;
    public final ViewPropertyAnimator animator;

    public y_2(View view) {
        this.view = view;
        this.animator = view.animate();
    }

    /** Animates the view's alpha to the given value. */
    public y_2 a(float alpha) {
        animator.alpha(alpha);
        return this;
    }

    /** Sets the listener; null removes it. */
    public y_2 a(final z_2 listener) {
        animator.setListener(listener == null ? null : new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.c(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                listener.b(view);
            }
        });
        return this;
    }
}
