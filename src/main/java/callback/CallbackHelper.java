package callback;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Listeners of the store request. Both only log, so implementations have nothing to write.
 */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    public interface StringCallback<T> extends Response.Listener<T> {
        @Override
        default void onResponse(T response) {
            Log.i("StoreRequest", "response: " + response);
        }
    }

    public interface VoidCallback extends Response.ErrorListener {
        @Override
        default void onErrorResponse(VolleyError error) {
            Log.w("StoreRequest", "request failed: " + error);
        }
    }
}
