package androidx.core.view;

import android.view.View;

/** Stand-in for androidx's ViewPropertyAnimatorListenerAdapter: does nothing on start or end. */
public class ViewPropertyAnimatorListenerAdapter implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }
}
