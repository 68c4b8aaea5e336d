/*
 * Runs the CPU cooling screen, a scripted series of animations and timed steps that shows cached
 * app names and icons one at a time. onCreate connects the views and animations, posts four steps
 * to the shared handler, and starts IconLoadTask. That task passes one app to the UI every 800 ms
 * from AppListCache. When the task finishes, onPostExecute posts the closing steps, from 100 to
 * 7000 ms, on the same handler. Back is refused while any of three status texts shows its
 * in-progress wording, and onDestroy drops pending steps and cancels the task.
 */
package com.talbebex.junkcleanerpro.activity;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talbebex.junkcleanerpro.R;

import app.cleaner.info.IconLabel;

import storage.AppListCache;

import text.LogMessageBuilder;

import app.handlers.CoolerAnimationListener;
import app.handlers.CoolerLayoutPulsePoster;
import app.handlers.CoolerProgressFadeInPoster;
import app.handlers.CoolerStatusFadeInPoster;
import app.handlers.CoolerFinishPoster;
import app.handlers.CoolerDelayedTaskPoster;
import app.handlers.CoolerPreloadPoster;
import app.handlers.CoolerProgressDelay;
import app.handlers.CoolerCheckRevealPoster;
import app.handlers.CoolerAnimationRunnable;
import app.handlers.CoolerFinishRunnable;
import app.handlers.CoolerVisibilityRunnable;
import app.handlers.CoolerUiThreadRunnable;

/**
 * Views and animations sit in public fields, and each step class in app.handlers is constructed
 * with this activity.
 */
public class CPUCooler extends Activity implements View.OnClickListener {

    public RelativeLayout progressLayout;
    public TextView appNameText;
    public RelativeLayout coolerLayout;
    public LinearLayout listLayout;
    public LinearLayout animatedLayout;
    public LinearLayout resultLayout;
    public TextView scanningStatusText;
    public TextView coolingStatusText;
    public TextView backgroundStatusText;

    /**
     * Created while the activity is built on the main thread, so every posted step runs on the UI
     * thread; it is the one queue that onDestroy empties.
     */
    public Handler handler = new Handler();
    public Animation pulseAnimation;
    public Animation slideAnimation;
    public Animation fadeInAnimation;
    public Animation fadeOutAnimation;
    public ImageView appIconView;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    public ImageView checkImageView;
    public ImageView fanImageView;
    /**
     * Kept so that onDestroy can cancel it; assigned in onCreate when the scan starts.
     */
    public IconLoadTask iconLoadTask;
    /**
     * Fades out the cooling holder layout and attaches a CoolerAnimationListener, built with this
     * activity, to that fade-out animation.
     */
    public void startCoolingAnimation()
    {
        Animation hyperspaceJump = AnimationUtils.loadAnimation(context, R.anim.fadeout);
        this.animatedLayout.startAnimation(hyperspaceJump);
        hyperspaceJump.setAnimationListener(new CoolerAnimationListener(this));
    }

    /**
     * Back works only when none of the three status texts matches its in-progress wording. The
     * match ignores case but needs the same spaces and dots, so any change to these texts wherever
     * they are set also changes when back is allowed.
     */
    @Override
    public void onBackPressed()
    {
        String msg = "";
        Boolean canburst=false;
        if(scanningStatusText.getText().toString().equalsIgnoreCase("Scanning phone . . ."))
        {
            canburst=false;
            msg = "Please wait... scanning files";
        }
        else if(coolingStatusText.getText().toString().equalsIgnoreCase("Cooling Down . . .."))
        {
            canburst=false;
            msg = "Please wait... Cooling Down";
        }
        else if(backgroundStatusText.getText().toString().equalsIgnoreCase("Its scanning background process!"))
        {
            canburst=false;
            msg = "Please wait... scanning background process!";
        }
        else
        {
           canburst=true;
        }


        if(canburst==true)
        {
            super.onBackPressed();
        }else{
            Toast.makeText(CPUCooler.this, msg, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cooler_activity);
        // context must be set before the preference and animation loads below use it.
        this.context=this;
        this.animatedLayout=(LinearLayout)findViewById(R.id.cooling_holder);

        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        appIconView = (ImageView) findViewById(R.id.cooler_app_icon);
        appNameText=(TextView)findViewById(R.id.cooler_app_name) ;
        prefsEditor = prefs.edit();
        this.checkImageView=(ImageView)findViewById(R.id.cooling_check);
        this.fanImageView=(ImageView)findViewById(R.id.cooling_process_fan);

        // The fan starts spinning at once, before any of the timed steps run.
        Animation rotation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.middle_roate);
        fanImageView.startAnimation(rotation);



        coolerLayout=(RelativeLayout)findViewById(R.id.cooler_status_layout);
        resultLayout=(LinearLayout)findViewById(R.id.cooler_screen_result);
        progressLayout=(RelativeLayout)findViewById(R.id.cooler_progress_anim);
        listLayout=(LinearLayout)findViewById(R.id.cooler_scanalation);
        scanningStatusText  = (TextView)findViewById(R.id.scanning_status_textview);
        coolingStatusText  = (TextView)findViewById(R.id.cooling_process_text);
        backgroundStatusText  = (TextView)findViewById(R.id.cooling_count_text_view);
        AnimationUtils.loadAnimation(context, R.anim.fadein);
        AnimationUtils.loadAnimation(context, R.anim.fadeout);
        this.slideAnimation = AnimationUtils.loadAnimation(context, R.anim.slide);
        this.fadeInAnimation = AnimationUtils.loadAnimation(context, R.anim.fadein2);
        this.pulseAnimation = AnimationUtils.loadAnimation(context, R.anim.pulse);

        // Each delay counts from the moment it is posted, so the four steps fire in the order 300,
        // 500, 2500, 3500 ms, whatever order they are posted in.
        handler.postDelayed(new CoolerAnimationRunnable(this),500);
        handler.postDelayed(new CoolerFinishRunnable(this),2500);
        handler.postDelayed(new CoolerVisibilityRunnable(this),3500);

        // The scan task starts right after these posts, so its first app arrives about 800 ms in,
        // between the 500 and 2500 ms steps.
        handler .postDelayed(new CoolerUiThreadRunnable(this), 300);
        (iconLoadTask = new CPUCooler.IconLoadTask()).execute();


    }

    /**
     * Drops the steps still posted to handler and cancels the scan, so neither outlives the screen.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        // cancel(true) interrupts the worker thread's sleep. A cancelled AsyncTask goes to
        // onCancelled instead of onPostExecute, so the closing steps are never posted.
        iconLoadTask.cancel(true);
    }

    /**
     * Reads AppListCache on a worker thread and publishes one IconLabel at a time;
     * onProgressUpdate and onPostExecute run on the UI thread and drive what is seen.
     */
    public class IconLoadTask extends AsyncTask<String, IconLabel, String>
    {
        public final CPUCooler outer = CPUCooler.this;

        /**
         * Number of cached entries to show, fixed once at the start of doInBackground.
         */
        public int count;
        @Override
        public String doInBackground(String... uri) {
            String responseString = null;
            try {
                // Long app lists are only shown in part
                if(AppListCache.labels.size()>14)
                {
                    // Example: 20 labels gives 10 shown. 14 labels is not over the limit, so all
                    // 14 are shown.
                    count=AppListCache.labels.size()/2;
                }else
                {
                    count=AppListCache.labels.size();
                }

                // Entries are taken from index 0 upward, and icons is read at the same index, so
                // icons must be at least as long as the count taken from labels.
                for(int j=0;j<(count);j++) {
                    IconLabel iconLabel = new IconLabel();
                    iconLabel.label = AppListCache.labels.get(j);
                    // A null icon is replaced by the ic_close_b drawable, so every published entry
                    // carries a drawable.
                    if(AppListCache.icons.get(j)==null)
                    {
                        iconLabel.setIcon(getResources().getDrawable(R.drawable.ic_close_b));
                    }
                    else
                    {
                        iconLabel.setIcon(AppListCache.icons.get(j));
                    }

                    try {
                        // The 800 ms pause before each publish sets the pace: 10 entries take
                        // about 8 s before the final wait.
                        Thread.sleep(800);
                        publishProgress(iconLabel);
                    } catch (Exception e) {
                        Log.i("makemachine", e.getMessage());
                    }
                }




                try {
                    // A last 1.5 s pause keeps the final app on screen before onPostExecute posts
                    // the closing steps.
                    Thread.sleep(1500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                Log.e("HomeScreen", LogMessageBuilder.create("LongOperation doInBackground Exception: ")
                        .append(e.getMessage())
                        .toString());
            }
            // Always null; onPostExecute uses only the fact that the scan finished.
            return responseString;
        }

        @Override
        public void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                // The closing steps, each built with this task, run at 100, 300, 1000, 1500, 2000,
                // 2200 and 7000 ms after the scan ends. All of them sit on the activity's handler,
                // so onDestroy can drop them.
                handler .postDelayed(new CoolerDelayedTaskPoster(this), 100);
                handler .postDelayed(new CoolerProgressFadeInPoster(this), 300);
                handler .postDelayed(new CoolerLayoutPulsePoster(this), 1000);
                handler .postDelayed(new CoolerStatusFadeInPoster(this), 1500);
                handler .postDelayed(new CoolerCheckRevealPoster(this), 2000);
                handler .postDelayed(new CoolerPreloadPoster(this), 2200);
                handler .postDelayed(new CoolerFinishPoster(this), 7000);
            } catch (Exception e) {
                Log.e("HomeScreen", LogMessageBuilder.create("LongOperation onPostExecute Exception: ")
                        .append(e.getMessage())
                        .toString());
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        @Override
        public void onProgressUpdate(IconLabel... value) {
            super.onProgressUpdate(value);
            try {
                IconLabel iconLabel = value[0];
                // The empty-string concatenation turns a null label into the text "null" rather
                // than throwing.
                appNameText.setText(""+ iconLabel.label);
                appIconView.setBackgroundDrawable(iconLabel.icon);
                // Each published app also schedules a CoolerProgressDelay one second later, which
                // is after the next app's 800 ms arrival.
                handler.postDelayed(new CoolerProgressDelay(this), 1000);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }
}
