package androidx.core.view;

import android.view.View;

/** Stand-in for androidx's ViewPropertyAnimatorListener: the start and end of an animation. */
public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);
}
