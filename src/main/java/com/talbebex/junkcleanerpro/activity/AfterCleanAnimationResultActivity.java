/*
 * Shows the freed size the sender passed, with a button that ResultToMainClickListener handles.
 */
package com.talbebex.junkcleanerpro.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.R;

import app.handlers.ResultToMainClickListener;
import app.popup.BaseActivity;

/**
 * Shows the memory the clean freed, with a button back home.
 */
public class AfterCleanAnimationResultActivity extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The size is read under the key spelled "relased_memory"; if it is absent, the
        // concatenation shows "null MB freed".
        setContentView(R.layout.after_clean_result);
        ((TextView) findViewById(R.id.clean_result_text)).setText(
                getIntent().getStringExtra("relased_memory") + " MB freed");
        findViewById(R.id.clean_result_button).setOnClickListener(new ResultToMainClickListener(this));
    }
}
