package G;

import android.view.View;

/** Stand-in for a view-animation helper's listener: b(view) when the animation ends, c(view) when it starts. */
public interface z_2 {
    void b(View view);

    void c(View view);
}
