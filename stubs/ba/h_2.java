package ba;

import com.android.volley.toolbox.HurlStack;

/** Stand-in for the HTTP library's HttpURLConnection stack, over Volley's HurlStack. */
public class h_2 extends HurlStack {
}
