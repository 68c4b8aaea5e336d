package androidx.core.view;

import android.view.View;

/** Stand-in for androidx's ViewCompat: the two calls the popup makes. */
public final class ViewCompat {
    private ViewCompat() {
    }

    /** The view's animator. */
    public static ViewPropertyAnimatorCompat animate(View view) {
        return new ViewPropertyAnimatorCompat(view);
    }

    /** Asks the view to apply its window insets again. */
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
