package aa;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.ExecutorDelivery;
import com.android.volley.Network;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.PriorityBlockingQueue;

/**
 * Stand-in for the HTTP library's request queue: a thin layer over Volley's RequestQueue that
 * shows its parts as the fields the app reads. Responses are delivered on the main thread.
 */
public class q_2 extends RequestQueue {
    /** The cache queue. */
    public final PriorityBlockingQueue<Request<?>> c;
    /** The network queue. */
    public final PriorityBlockingQueue<Request<?>> d;
    public final Cache e;
    public final Network f;
    public final ResponseDelivery g;
    /** The network dispatchers, null until the caller starts them. */
    public final k_2[] h = new k_2[4];
    /** The cache dispatcher, null until the caller starts it. */
    public d_2 i;

    public q_2(Cache cache, Network network) {
        this(cache, network, new ExecutorDelivery(new Handler(Looper.getMainLooper())));
    }

    private q_2(Cache cache, Network network, ResponseDelivery delivery) {
        super(cache, network, 4, delivery);
        e = cache;
        f = network;
        g = delivery;
        c = queue("mCacheQueue");
        d = queue("mNetworkQueue");
    }

    /** Adds a request; it goes out once the dispatchers run. */
    public void a(Request<?> request) {
        add(request);
    }

    /** Volley keeps its two queues private; the dispatchers the caller builds must share them. */
    @SuppressWarnings("unchecked")
    private PriorityBlockingQueue<Request<?>> queue(String name) {
        try {
            java.lang.reflect.Field field = RequestQueue.class.getDeclaredField(name);
            field.setAccessible(true);
            return (PriorityBlockingQueue<Request<?>>) field.get(this);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
