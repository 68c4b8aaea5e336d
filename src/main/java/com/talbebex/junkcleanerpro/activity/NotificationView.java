/*
 * Lets the user switch JunkCleanerService on or off. onCreate reads the last state from the "flag"
 * preference. toggleService flips serviceRunning, commits it back under "flag", and starts or
 * stops the service to match. This keeps the stored value and the service in step across visits to
 * this screen, and both click listeners are built with this activity.
 */
package com.talbebex.junkcleanerpro.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.talbebex.junkcleanerpro.R;

import app.popup.BaseActivity;

import app.handlers.JunkCleanerService;
import app.handlers.NotificationViewActionListener;
import app.handlers.NotificationViewCloseListener;

import java.util.ArrayList;

public class NotificationView extends BaseActivity {

    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageView toggleImageView;
    /**
     * 0 means stopped and 1 means running. onCreate reads it back from "flag" in prefs.
     */
    public int serviceRunning=0;

    public NotificationView() {
        new ArrayList<>();
    }

    /**
     * The new state is committed before the service is started or stopped, so the preference
     * already holds it when the service call is made.
     */
    public void toggleService()
    {
        if(serviceRunning == 0)
        {
            serviceRunning = 1;
            prefsEditor.putInt("flag", serviceRunning);
            prefsEditor.commit();
            startService(new Intent(getApplicationContext(), JunkCleanerService.class));

        }
        else
        {
            serviceRunning = 0;
            prefsEditor.putInt("flag", serviceRunning);
            prefsEditor.commit();
            stopService(new Intent(getApplicationContext(), JunkCleanerService.class));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_view);


        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        prefsEditor = prefs.edit();
        // Defaults to 0 when nothing is stored, so the first toggle on a fresh install starts the
        // service.
        serviceRunning = prefs.getInt("flag", 0);
        toggleImageView = (ImageView)findViewById(R.id.notification_click_button);
        toggleImageView.setOnClickListener(new NotificationViewActionListener(this));

        ImageView returnHomeButton=(ImageView)findViewById(R.id.notification_back);
        returnHomeButton.setOnClickListener(new NotificationViewCloseListener(this));
    }
}
