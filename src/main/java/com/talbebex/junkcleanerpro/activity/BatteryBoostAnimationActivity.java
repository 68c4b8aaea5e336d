package com.talbebex.junkcleanerpro.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.talbebex.junkcleanerpro.R;

import app.handlers.BatteryBoostButtonListener;
import app.handlers.BatteryBoostCountDownTimer;
import app.popup.BaseActivity;

/**
 * Battery boost animation; its countdown, or the skip button, opens the result screen. The
 * countdown stops when a screen opens over it.
 */
public class BatteryBoostAnimationActivity extends BaseActivity {
    public ImageView boostImageView;
    public BatteryBoostCountDownTimer countDownTimer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battery_boost_animation);
        boostImageView = (ImageView) findViewById(R.id.battery_boost_image);
        findViewById(R.id.battery_boost_skip).setOnClickListener(new BatteryBoostButtonListener(this));
        // Runs for 4000 ms in total, ticking every 800 ms.
        countDownTimer = new BatteryBoostCountDownTimer(this, 4000, 800);
        countDownTimer.start();
    }

    @Override
    public void onPause() {
        super.onPause();
        countDownTimer.cancel();
    }
}
