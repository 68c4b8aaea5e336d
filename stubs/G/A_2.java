package G;

import android.view.View;

/** Stand-in for a view-animation helper's listener base, with nothing done on end (b) or start (c). */
public class A_2 implements z_2 {
    @Override
    public void b(View view) {
    }

    @Override
    public void c(View view) {
    }
}
