/*
 * Opens the device status screen from the home screen's bottom cooler icon and checks the text in
 * its device and battery lists. The first test sends a sticky battery broadcast beforehand; the
 * second sends none and expects the battery list to get no adapter at all.
 */
package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Build;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.activity.MainActivity;
import com.talbebex.junkcleanerpro.activity.MyDeviceStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DeviceStatusTest {
    /**
     * Each call starts the app from scratch through the splash, then opens the device status
     * screen.
     */
    private static MyDeviceStatus open() {
        MainActivity main = AppRobot.launchHome();
        main.findViewById(R.id.main_bottom_cooler_icon).performClick();
        return AppRobot.next(main, MyDeviceStatus.class);
    }

    /**
     * Collects the adapter's items, which this screen is expected to hold as strings.
     */
    private static List<String> details(ListAdapter adapter) {
        List<String> details = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            details.add((String) adapter.getItem(i));
        }
        return details;
    }

    @Test
    public void showsDeviceCpuAndBatteryDetails() {
        // The broadcast is sticky, so the screen opened afterwards can still read the last battery
        // intent.
        AppRobot.context().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra("voltage", 4100).putExtra("temperature", 317).putExtra("technology", "Li-ion"));
        MyDeviceStatus status = open();
        List<String> device = details(status.deviceInfoList.getAdapter());
        // Eight device rows are expected: index 1 is the upper-cased brand plus the model, 2 the
        // screen size in inches, 5 and 6 sizes in GB, and 7 the release with its SDK level.
        assertEquals(8, device.size());
        assertEquals(Build.BRAND.toUpperCase() + " " + Build.MODEL, device.get(1));
        assertTrue(device.get(2).endsWith(" Inch") && device.get(5).endsWith(" GB") && device.get(6).endsWith(" GB"));
        assertEquals(Build.VERSION.RELEASE + " (" + Build.VERSION.SDK_INT + ")", device.get(7));
        // 317 tenths of a degree gives "31.7 C"; the broadcast carries no capacity or health, yet
        // 3000mAh and GOOD are expected.
        assertEquals(List.of("3000mAh", "GOOD", "4100mV", "31.7 C", "Li-ion"), details(status.batteryInfoList.getAdapter()));
        assertEquals(String.valueOf(Runtime.getRuntime().availableProcessors()),
                ((TextView) status.findViewById(R.id.d_status_core)).getText().toString());
        status.findViewById(R.id.d_status_back).performClick();
        assertTrue(status.isFinishing());
    }

    @Test
    public void opensWithoutBatteryBroadcast() {
        MyDeviceStatus status = open();
        assertEquals(8, status.deviceInfoList.getAdapter().getCount());
        // With no battery broadcast sent, the battery list is expected to have no adapter at all.
        assertNull(status.batteryInfoList.getAdapter());
    }
}
