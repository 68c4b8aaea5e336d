/*
 * Returns brand, model, release, SDK level and device name straight from Build. Only getCpuName
 * does more: it reads /proc/cpuinfo when Build has no usable hardware name.
 */
package deviceinfo;

import android.content.Context;
import android.os.Build;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Device details from android.os.Build.
 */
public class DeviceInfoHelper {
    public final Context context;

    public DeviceInfoHelper(Context context) {
        this.context = context;
    }

    public String getBrand() {
        return Build.BRAND;
    }

    public String getModel() {
        return Build.MODEL;
    }

    public String getAndroidRelease() {
        return Build.VERSION.RELEASE;
    }

    public int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    public String getCodeName() {
        return Build.DEVICE;
    }

    /** Build's hardware name, or the processor named in /proc/cpuinfo where Build gives none. */
    public String getCpuName() {
        // A usable Build value is returned at once, without opening the file.
        if (Build.HARDWARE != null && !Build.HARDWARE.isEmpty() && !Build.HARDWARE.equals(Build.UNKNOWN)) {
            return Build.HARDWARE;
        }
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                // The first line that starts with any of the three keys wins, so their order in
                // the file decides which one is used.
                if (line.startsWith("Hardware") || line.startsWith("model name") || line.startsWith("Processor")) {
                    // Takes the trimmed text after the first colon, so "Hardware : abc" gives
                    // "abc"; a line without a colon gives the whole trimmed line, since indexOf
                    // returns -1.
                    return line.substring(line.indexOf(':') + 1).trim();
                }
            }
        } catch (IOException e) {
            // no cpuinfo: fall back to Build's value
        }
        // Reached when no line matches or the read fails, and returns the Build value rejected
        // above, which may be null, empty or unknown.
        return Build.HARDWARE;
    }
}
