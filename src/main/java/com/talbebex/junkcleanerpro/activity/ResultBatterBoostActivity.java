/*
 * Inflates the battery boost result layout, then hands its button a ResultToMainListener built
 * with this activity.
 */
package com.talbebex.junkcleanerpro.activity;

import android.os.Bundle;

import com.talbebex.junkcleanerpro.R;

import app.handlers.ResultToMainListener;
import app.popup.BaseActivity;

/**
 * Battery boost result, with a button back home.
 */
public class ResultBatterBoostActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.battery_boost_result);
        // This lookup must follow setContentView, because before the layout is inflated
        // findViewById returns null and setOnClickListener would throw.
        findViewById(R.id.battery_result_button).setOnClickListener(new ResultToMainListener(this));
    }
}
