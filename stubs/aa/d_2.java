package aa;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/** Stand-in for the HTTP library's cache dispatcher thread, over Volley's CacheDispatcher. */
public class d_2 extends CacheDispatcher {
    public d_2(BlockingQueue<Request<?>> cacheQueue, BlockingQueue<Request<?>> networkQueue,
               Cache cache, ResponseDelivery delivery) {
        super(cacheQueue, networkQueue, cache, delivery);
    }

    /** Makes the thread quit. */
    public void b() {
        quit();
    }
}
