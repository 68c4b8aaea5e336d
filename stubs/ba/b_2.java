package ba;

import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HttpStack;

/** Stand-in for the HTTP library's network over an HTTP stack, over Volley's BasicNetwork. */
public class b_2 extends BasicNetwork {
    public b_2(HttpStack stack) {
        super(stack);
    }
}
