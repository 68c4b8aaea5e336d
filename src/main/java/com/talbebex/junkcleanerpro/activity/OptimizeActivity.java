/*
 * Shows an optimize result screen. onCreate picks a random multiplier from a fixed table and
 * displays it. It then schedules three delayed runnables on a main-thread Handler that drive the
 * entry animation. The back icon, the back key and the Back layout handler all end in
 * openMainActivity. That method starts MainActivity with a custom transition and finishes this
 * screen.
 */
package com.talbebex.junkcleanerpro.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.R;

import app.handlers.OptimizeAnimationCanceler;
import app.handlers.OptimizeAnimationLoader;
import app.handlers.OptimizeEnterAnimationRunnable;
import app.handlers.OptimizeToMainListener;

import java.util.Random;

public class OptimizeActivity extends Activity implements OnClickListener {
    /**
     * Ten possible results; onCreate picks one uniformly at random.
     */
    public double[] multipliers = {1.0, 1.3, 1.5, 1.6, 1.9, 2.0, 2.3, 2.5, 2.7, 3.0};

    public RelativeLayout boostLayout;
    public RelativeLayout cleanLayout;

    public RelativeLayout cpuLayout;
    public RelativeLayout hiddenLayout;
    public TextView resultText;
    public Context context;
    public Animation animation;

    /**
     * Created during field initialisation on the UI thread, so the runnables posted to it run on
     * the main thread.
     */
    public Handler handler = new Handler();
    public Random random = new Random();

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize);
        context = this;
        ((ImageView) findViewById(R.id.back)).setOnClickListener(new OptimizeToMainListener(this));
        resultText = (TextView) findViewById(R.id.optimize_result);
        // Builds a string such as "1.5f" from the picked double and parses it back; Float.valueOf
        // accepts the trailing f, so the result is 1.5.
        float result = Float.valueOf(new StringBuilder().append(multipliers[random.nextInt(multipliers.length)]).append("f").toString()).floatValue();
        resultText.setText("" + result);
        // Timing from onCreate: the entry animation runs at 500 ms, the loader at 800 ms and the
        // canceler at 1500 ms.
        handler.postDelayed(new OptimizeEnterAnimationRunnable(this),
                500);
        handler.postDelayed(new OptimizeAnimationLoader(this),
                500 + 300);
        handler.postDelayed(new OptimizeAnimationCanceler(this),
                2000 - 500);
        // Any exception in this block is only printed, so onCreate still finishes and the
        // scheduled animations still run.
        try {
            TextView boostText = (TextView) findViewById(R.id.boost_text);
            TextView cleanText = (TextView) findViewById(R.id.clean_text);
            boostLayout.setOnClickListener(this);
            cleanLayout.setOnClickListener(this);
            cpuLayout.setOnClickListener(this);
            hiddenLayout.setVisibility(View.GONE);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only a view whose id is backButton reacts; clicks from any other view are ignored.
        if (v.getId() == R.id.backButton) {
            openMainActivity();

        }
    }

    public void openMainActivity() {
        try {
            Intent intent = new Intent(context, MainActivity.class);
            startActivity(intent);
            // Called right after startActivity so that the custom animations apply to this
            // transition.
            overridePendingTransition(R.anim.abc_slide_out_top, R.anim.cpi_back_scale_up);
            // Finishing removes this screen, so going back from MainActivity does not return here.
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling finishes this activity; openMainActivity then still starts
        // MainActivity.
        super.onBackPressed();
        openMainActivity();
    }


    /**
     * Public with a single View parameter, so a layout's android:onClick attribute can call it.
     */
    public void Back(View view) {
        openMainActivity();
    }
}
