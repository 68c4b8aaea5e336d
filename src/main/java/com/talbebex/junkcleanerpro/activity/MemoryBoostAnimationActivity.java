/*
 * Plays the boost animation while memory is boosted. onCreate loads the boostanimation drawable
 * into the image view through the ImageLoader chain and starts a MemoryBoostCountDownTimer built
 * with 4000 and 800. The static runningInstance lets MemoryBoostActivity close this screen later.
 * Back shows a wait toast while the status text holds its in-progress wording.
 */
package com.talbebex.junkcleanerpro.activity;

import imagetarget.ImageTargetUtils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.talbebex.junkcleanerpro.R;

import app.popup.BaseActivity;

import app.handlers.MemoryBoostCountDownTimer;

import imageloader.ImageLoader;
import imageloader.ImageRequest;

import imageurl.ImageUrlHelper;

public class MemoryBoostAnimationActivity extends BaseActivity {
    public ImageView boostImageView;
    public TextView statusText;
    /**
     * Static handle that lets MemoryBoostActivity finish this screen. It is set in onCreate and
     * cleared in onDestroy.
     */
    public static Activity runningInstance;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ram_boost_animation);
        MemoryBoostAnimationActivity.runningInstance = this;
        boostImageView = (ImageView)findViewById(R.id.boost_imageview);
        statusText = (TextView)findViewById(R.id.boost_status_text_view);
        ImageRequest request=ImageLoader.with(this).from(this).create();
        request.load(R.drawable.boostanimation);
        request.apply(ImageTargetUtils.toTarget(ImageUrlHelper.resolveUrl(request.url))).into(boostImageView);
        new MemoryBoostCountDownTimer(MemoryBoostAnimationActivity.this, 4000, 800).start();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Clears the handle only if it still points to this instance, so destroying an older
        // instance cannot wipe a newer one's handle.
        if (runningInstance == this) runningInstance = null;
    }

    @Override
    public void onBackPressed()
    {
        if(statusText.getText().toString().equalsIgnoreCase("Phone Boost........"))
        {
            Toast.makeText(MemoryBoostAnimationActivity.this, "Please wait... Phone Boost", Toast.LENGTH_SHORT).show();
        }
        else
        {
            ExitHelper.clear();
        }
    }
}
