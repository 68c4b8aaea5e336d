package G;

import android.view.View;

/** Stand-in for a view-animation helper's entry points. */
public final class u_2 {
    private u_2() {
    }

    /** The view's animator. */
    public static y_2 a(View view) {
        return new y_2(view);
    }

    /** Asks the view to apply its window insets again. */
    public static void E(View view) {
        view.requestApplyInsets();
    }
}
