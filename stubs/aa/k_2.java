package aa;

import com.android.volley.Cache;
import com.android.volley.Network;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.ResponseDelivery;

import java.util.concurrent.BlockingQueue;

/** Stand-in for the HTTP library's network dispatcher thread, over Volley's NetworkDispatcher. */
public class k_2 extends NetworkDispatcher {
    /** Quit flag: set before interrupt(), it makes the thread quit. */
    public boolean e;

    public k_2(BlockingQueue<Request<?>> queue, Network network, Cache cache, ResponseDelivery delivery) {
        super(queue, network, cache, delivery);
    }

    @Override
    public void interrupt() {
        if (e) {
            // quit() sets Volley's own flag and calls interrupt() again, which then goes through.
            e = false;
            quit();
            return;
        }
        super.interrupt();
    }
}
