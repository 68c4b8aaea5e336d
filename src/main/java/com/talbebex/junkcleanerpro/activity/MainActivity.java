/*
 * Home screen of the cleaner. On creation it goes fullscreen, requests any storage and
 * network-state permissions not yet granted, and loads AppListCache. It then attaches a click
 * listener, built with this activity, to each of ten image buttons. The public helpers let callers
 * open the store listing or the developer page, or share the app with an image. Back needs two
 * presses: the first sets backPressedOnce and shows a toast, and the second, while the flag is
 * still set, clears ExitHelper and finishes the task's activities.
 */
package com.talbebex.junkcleanerpro.activity;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.talbebex.junkcleanerpro.R;

import storage.StoreLinks;
import storage.AppListCache;

import app.popup.BaseActivity;

import text.LogMessageBuilder;

import app.handlers.BatteryClickListener;
import app.handlers.ResumeFlagResetTask;
import app.handlers.MainScanClickListener;
import app.handlers.MainCleanClickListener;
import app.handlers.MainBoostClickListener;
import app.handlers.MainWebClickListener;
import app.handlers.MainAppManagerClickListener;
import app.handlers.MainDeviceStatusClickListener;
import app.handlers.CoolerButtonListener;
import app.handlers.JunkButtonListener;
import app.handlers.MemoryBoostButtonListener;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class  MainActivity extends BaseActivity {

    public ImageView notificationButton;
    public ImageView junkButton;
    public ImageView cleanButton;
    public ImageView boostButton;
    public ImageView deviceStatusButton;
    public ImageView moreAppsButton;
    public ImageView  coolerButton;
    public ImageView  batteryButton;
    public ImageView settingsButton;
    public ImageView ratingButton;
    public ImageView shareButton;
    public SharedPreferences prefs;
    /**
     * Set by the first back press; a ResumeFlagResetTask built with this activity is posted 2000
     * ms later.
     */
    public boolean backPressedOnce = false;


    @Override
    public void onBackPressed()
    {
        if (backPressedOnce)
        {


            // finishAffinity closes this activity and every activity below it in the task with the
            // same affinity, so the app exits instead of returning to an earlier screen.
            ExitHelper.clear();
            finishAffinity();
            return;
        }

        this.backPressedOnce = true;
        Toast.makeText(this, "Please click back again to exit", Toast.LENGTH_SHORT).show();

        // A new Handler on the main looper runs ResumeFlagResetTask after 2 s.
        new Handler().postDelayed(new ResumeFlagResetTask(this), 2000);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        setContentView(R.layout.main);
        // The fullscreen window flag hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // permissions collects every permission not yet granted, in the order it is
                // checked below.
                List<String> permissionNames = new ArrayList<>();
                List<String> permissions = new ArrayList<>();

                if (!addMissingPermission(permissions, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    permissionNames.add("Read Storage");
                }

                if (!addMissingPermission(permissions, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    permissionNames.add("Write Storage");
                }

                if (!addMissingPermission(permissions, Manifest.permission.ACCESS_NETWORK_STATE)) {
                    permissionNames.add("Read Storage");
                }

                // Only missing permissions are requested, together in one system dialog; an empty
                // list means no request is made. The answer comes back with request code 124.
                if (permissions.size() > 0) {
                    String[] permissionsArray = permissions.toArray(new String[permissions.size()]);
                    this.requestPermissions(permissionsArray, 124);
                }


            }
        }
        this.prefs = PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
        this.prefs.edit();
        shareButton=(ImageView)findViewById(R.id.main_share);
        coolerButton  = (ImageView)findViewById(R.id.main_bottom_cooler_icon);
        cleanButton = (ImageView)findViewById(R.id.main_clean_icon);
        boostButton = (ImageView)findViewById(R.id.main_device_boost);
        deviceStatusButton = (ImageView)findViewById(R.id.main_boost);
        moreAppsButton = (ImageView)findViewById(R.id.main_more_apps_icon);
        notificationButton = (ImageView)findViewById(R.id.main_menu);
        junkButton = (ImageView)findViewById(R.id.junk_button_icons);
        settingsButton = (ImageView)findViewById(R.id.main_top_settings);
        ratingButton  = (ImageView)findViewById(R.id.main_rating_icon);
        // AppListCache is loaded during creation, before any button can open another screen;
        // CPUCooler's scan task reads its labels and icons lists.
        AppListCache.load(this);

        // Each listener is built with this activity, which gives it access to the public helpers
        // and fields.
        notificationButton.setOnClickListener(new MainScanClickListener(this));
        junkButton.setOnClickListener(new MainCleanClickListener(this));
        settingsButton.setOnClickListener(new MainBoostClickListener(this));
        ratingButton.setOnClickListener(new MainWebClickListener(this));
        shareButton.setOnClickListener(new MainAppManagerClickListener(this));
        coolerButton.setOnClickListener(new MainDeviceStatusClickListener(this));
        cleanButton.setOnClickListener(new CoolerButtonListener(this));
        boostButton.setOnClickListener(new JunkButtonListener(this));
        deviceStatusButton.setOnClickListener(new MemoryBoostButtonListener(this));
        moreAppsButton.setOnClickListener(new BatteryClickListener(this));
    }

    /**
     * Adds permission to permissionList when it is not granted. Returns false only when the
     * permission is missing and the system would not show a rationale. Returns true when it is
     * granted, when a rationale should be shown, or below API 23, where runtime checks do not
     * apply.
     */
    public final boolean addMissingPermission(List<String> permissionList, String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(permission);
                // Check for Rationale Option
                if (!shouldShowRequestPermissionRationale(permission)) return false;
            }
        }
        return true;
    }


    /**
     * Opens this app's store page through a market: URI built from the package name. If no
     * installed app handles that scheme, a toast is shown instead of an exception escaping.
     */
    public void openPlayStoreListing()
    {
        Uri uri = Uri.parse(LogMessageBuilder.create("market://details?id=")
                .append(getPackageName())
                .toString());
        Intent appPageIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(appPageIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Same pattern as openPlayStoreListing, but for the address held in StoreLinks.developerUrl,
     * and with the same toast text.
     */
    public void openDeveloperPage()
    {
        Uri uri = Uri.parse(StoreLinks.developerUrl);
        Intent appPageIntent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(appPageIntent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(MainActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Writes the info drawable as image.png into the external cache dir and offers it, with a
     * store link for this package, through the system share chooser.
     */
    public static void shareApp(MainActivity context) {
        Bitmap icon = BitmapFactory.decodeResource(context.getResources(),R.drawable.info);

        // Every share writes to the same file name, so each call overwrites the previous image.
        File myPath = new File(context.getExternalCacheDir()+"/image.png");

        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(myPath);
            // PNG is lossless, so the quality value 100 has no effect on the output.
            icon.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
            fos.close();

            final Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + context.getPackageName());
            Uri uriForFile;

            // From API 23 on, a content URI comes from FileProvider; its authority, the package
            // name plus ".provider", must match a provider declared for this app, or getUriForFile
            // throws. Older versions get a file URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                uriForFile = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", myPath);

            } else {
                uriForFile = Uri.fromFile(myPath);
            }
            intent.putExtra(Intent.EXTRA_STREAM, uriForFile);
            context.startActivity(Intent.createChooser(intent, "Share Image using"));
        } catch (Exception e) {
            // Any failure while writing or sharing is rethrown as a RuntimeException and is not
            // handled within this method.
            throw new RuntimeException(e);
        }
    }
}
