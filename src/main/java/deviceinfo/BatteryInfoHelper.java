package deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public class BatteryInfoHelper {
    public final Context context;

    public BatteryInfoHelper(Context context) {
        this.context = context;
    }

    /** The last battery broadcast, or null when there has been none. */
    public Intent getBatteryIntent() {
        return context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
