/*
 * Full-screen launch screen. Only on first launch, tracked by the is_first_time flag in
 * preferences named after the package, it builds a Volley queue with a disk cache under
 * cacheDir/volley. On that launch it also posts a StoreRequest to the service endpoint and clears
 * the flag. On every launch it schedules SplashDelayRunnable after splashDelay milliseconds. prefs
 * is static, so it can be read outside this instance after onCreate.
 */
package com.talbebex.junkcleanerpro.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager.LayoutParams;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.StringRequest;
import com.talbebex.junkcleanerpro.R;

import app.popup.BaseActivity;

import app.handlers.SplashCallback;
import handlers.SplashDelayRunnable;
import app.handlers.SplashStringCallback;
import handlers.StoreRequest;

import java.io.File;

public class SplashActivity extends BaseActivity {
	public static SharedPreferences prefs;
	public StringRequest storeRequest;

	public RequestQueue requestQueue;

	/**
	 * Starts true and is cleared in onPause.
	 */
	public boolean resumed = true;
	public String serviceUrl = "http://api.example/ws/service/";
	/**
	 * 5000 ms, so SplashDelayRunnable runs five seconds after onCreate.
	 */
	public static int splashDelay = 5000;

	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		// Preferences file named after the package, opened in private mode.
		prefs = getSharedPreferences(getPackageName(), MODE_PRIVATE);
		// Defaults to true when the key is absent, so a fresh install takes this branch once.
		if (prefs.getBoolean("is_first_time", true)) {
			BasicNetwork network = new BasicNetwork(new HurlStack());
			File cacheDir = new File(getCacheDir(), "volley");
			requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network);
			// start stops any running dispatchers, then starts a cache dispatcher and four network ones
			requestQueue.start();
			storeRequest = new StoreRequest(this, Request.Method.POST, serviceUrl + "storeGCM/sample_app", new SplashStringCallback(this), new SplashCallback(this));
			requestQueue.add(storeRequest);
			// commit writes synchronously on the UI thread. The flag is cleared right after the
			// request is queued, not after it succeeds, so a failed request is not sent again on
			// the next launch.
			prefs.edit().putBoolean("is_first_time", false).commit();
		}

		// Scheduled on every launch, independent of the network request.
		new Handler().postDelayed(new SplashDelayRunnable(this), splashDelay);
	}

	public String cachedResponse;

	/**
	 * Static accessor that returns the given activity's cachedResponse field.
	 */
	public static String getCachedResponse(SplashActivity activity) {
		return activity.cachedResponse;
	}

	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
	}

}
