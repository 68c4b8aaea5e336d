/*
 * Reports total RAM from ActivityManager.MemoryInfo and the data partition's size from StatFs,
 * both in bytes, and toGb converts either to gigabytes.
 */
package deviceinfo;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

/**
 * Total memory and internal storage.
 */
public class StorageInfoHelper {
    public final Context context;

    public StorageInfoHelper(Context context) {
        this.context = context;
    }

    public long getTotalMemoryBytes() {
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memoryInfo);
        // totalMem is the memory the kernel can reach, which can be less than what is installed.
        return memoryInfo.totalMem;
    }

    /** Size of the internal data partition. */
    public long getTotalStorageBytes() {
        return new StatFs(Environment.getDataDirectory().getPath()).getTotalBytes();
    }

    public double toGb(long bytes) {
        // Uses binary gigabytes, so 4,294,967,296 bytes gives 4.0.
        return bytes / (1024.0 * 1024.0 * 1024.0);
    }
}
