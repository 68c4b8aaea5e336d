package com.talbebex.junkcleanerpro;

import static org.junit.Assert.assertNotNull;

import com.talbebex.junkcleanerpro.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void launches() {
        MainActivity main = AppRobot.launchHome();
        assertNotNull(main.findViewById(R.id.main_share));
    }
}
