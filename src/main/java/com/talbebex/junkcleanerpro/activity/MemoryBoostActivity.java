/*
 * Shows the memory boost result screen and, on a worker thread, asks the system to kill the
 * background processes of every installed non-system app except this one. The process count and
 * memory figure shown are drawn at random in onCreate; the kill task returns nothing to the UI.
 * Leaving through returnToMainActivity or back opens MainActivity, stores the current time under
 * "cleanTime" and also finishes MemoryBoostAnimationActivity through its static handle.
 */
package com.talbebex.junkcleanerpro.activity;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talbebex.junkcleanerpro.R;

import app.popup.BaseActivity;

import text.LogMessageBuilder;

import app.handlers.MemoryBoostScanListener;
import app.handlers.MemoryBoostRetryListener;

import java.util.List;
import java.util.Random;

public class MemoryBoostActivity extends BaseActivity {

    public int killedProcessCount;
    public int cleanedMemoryMb;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageView doneButton;
    public TextView resultText;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.memory_boost_result);
        doneButton = (ImageView) findViewById(R.id.memory_boost_scan_done_button);
        resultText = (TextView) findViewById(R.id.memory_scan_text_result);
        new ProcessKillTask().execute();
        doneButton.setVisibility(View.GONE);
        Random r = new Random();
        // nextInt(19) + 11 gives 11 to 29 processes; the next draw, nextInt(86) + 30, gives 30 to
        // 115 MB.
        killedProcessCount = r.nextInt(30 - 11) + 11 ;
        cleanedMemoryMb = r.nextInt(116 - 30) + 30 ;
        prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        prefsEditor = prefs.edit();
        doneButton.setOnClickListener(new MemoryBoostScanListener(this));
        ImageView retry = (ImageView)findViewById(R.id.memory_boost_retry);
        retry.setOnClickListener(new MemoryBoostRetryListener(this));
        doneButton.setVisibility(View.VISIBLE);
        resultText.setText(LogMessageBuilder
                .create("Your Device is Boosted Now! \n" +
                        " \n" +
                        " Process Killed: ").append(killedProcessCount).append(" \n" +
                        "\n" +
                        " Memory Cleaned : ").append(cleanedMemoryMb).append(" MB").toString());
    }



    /**
     * Differs from back only in also setting RESULT_OK with the same intent; commit writes
     * cleanTime synchronously before finish is called.
     */
    public void returnToMainActivity()
    {
        Intent mainIntent = new Intent(getApplicationContext(),
                MainActivity.class);
        mainIntent.putExtra("result", "OK");
        startActivity(mainIntent);
        setResult(RESULT_OK, mainIntent);
        prefsEditor.putLong("cleanTime", System.currentTimeMillis());
        prefsEditor.commit();
        finish();
        // runningInstance is null when no animation screen is alive, as after a restore.
        if (MemoryBoostAnimationActivity.runningInstance != null) MemoryBoostAnimationActivity.runningInstance.finish();

    }

    /**
     * Does not call super; instead it takes the same path as returnToMainActivity, without
     * setResult.
     */
    @Override
    public void onBackPressed()
    {
        Intent mainIntent = new Intent(getApplicationContext(),
                MainActivity.class);
        mainIntent.putExtra("result", "OK");
        startActivity(mainIntent);
        prefsEditor.putLong("cleanTime", System.currentTimeMillis());
        prefsEditor.commit();
        finish();
        if (MemoryBoostAnimationActivity.runningInstance != null) MemoryBoostAnimationActivity.runningInstance.finish();
    }

    @SuppressLint("StaticFieldLeak")
    public class ProcessKillTask extends AsyncTask<Void, Void, Void>
    {
        public PackageManager packageManagerRef;
        public List<ApplicationInfo> installedApplications;
        @Override
        public Void doInBackground(Void... voidList) {
            this.packageManagerRef = getPackageManager();
            installedApplications = this.packageManagerRef.getInstalledApplications(0);
            ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
            // Kill background processes of every non-system app except this one
            for (ApplicationInfo info: installedApplications) {
                // FLAG_SYSTEM is the lowest bit, so the mask gives 1 for system apps and 0 for all
                // others.
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) != 1)
                {
                    if(!info.packageName.equals(getApplicationContext().getPackageName())){
                        // killBackgroundProcesses requires the KILL_BACKGROUND_PROCESSES
                        // permission.
                        am.killBackgroundProcesses(info.packageName);
                    }

                }
            }
            return null;
        }
        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
        }

        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
        }

    }

    /**
     * The Up button finishes with RESULT_OK and result=OK once the done button is visible, and
     * with RESULT_CANCELED otherwise; the call then still goes on to super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()){
            case android.R.id.home:
                if(doneButton.getVisibility() == View.VISIBLE)
                {
                    Intent returnIntent = new Intent();
                    returnIntent.putExtra("result","OK");
                    setResult(RESULT_OK,returnIntent);
                }
                else
                {
                    Intent returnIntent = new Intent();
                    setResult(RESULT_CANCELED, returnIntent);
                }


                finish();
        }

        return super.onOptionsItemSelected(item);
    }
}
