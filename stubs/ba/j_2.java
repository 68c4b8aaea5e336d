package ba;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/** Stand-in for the HTTP library's string request, over Volley's StringRequest. */
public class j_2 extends StringRequest {
    public j_2(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }
}
