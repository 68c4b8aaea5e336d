package com.talbebex.junkcleanerpro.activity;

import aa.d_2;
import aa.k_2;
import aa.q_2;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager.LayoutParams;

import ba.b_2;
import ba.e_2;
import ba.h_2;
import ba.j_2;

import com.talbebex.junkcleanerpro.R;

import app.popup.m_2;

import app.handlers.SplashCallback;
import handlers.SplashDelayRunnable;
import app.handlers.SplashStringCallback;
import handlers.StoreRequest;

import java.io.File;

/**
 * Splash screen. On first launch only, it builds a request queue and sends one store request. On
 * every launch it runs SplashDelayRunnable after splashDelay.
 */
public class SplashActivity extends m_2 {
	public static SharedPreferences prefs;
	public j_2 storeRequest;

	public q_2 requestQueue;

	public boolean resumed = true;
	public String serviceUrl = "http://api.example/ws/service/";
	/**
	 * Delay in milliseconds, so 5000 is 5 seconds.
	 */
	public static int splashDelay = 5000;

	@Override
	@SuppressLint("WrongConstant")
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,
				LayoutParams.FLAG_FULLSCREEN);
		// Preferences file named after the package, opened in private mode (0).
		prefs = getSharedPreferences(getPackageName(), 0);
		// The flag defaults to true, so this block runs until false has been committed.
		if (prefs.getBoolean("is_first_time", true)) {
			int sdk = Build.VERSION.SDK_INT;
			b_2 network = new b_2(new h_2());
			File cacheDir = new File(getCacheDir(), "volley");
			q_2 queue = new q_2(new e_2(cacheDir), network);
			// stop any running dispatchers before starting fresh ones
			d_2 cacheDispatcher = queue.i;
			if (cacheDispatcher != null) {
				cacheDispatcher.b();
			}
			for (k_2 networkDispatcher : queue.h) {
				if (networkDispatcher != null) {
					networkDispatcher.e = true;
					networkDispatcher.interrupt();
				}
			}
			// Each slot of queue.h gets a new started dispatcher, replacing the stopped ones.
			queue.i = new d_2(queue.c, queue.d, queue.e, queue.g);
			queue.i.start();
			for (int i = 0; i < queue.h.length; i++) {
				k_2 networkDispatcher = new k_2(queue.d, queue.f, queue.e, queue.g);
				queue.h[i] = networkDispatcher;
				networkDispatcher.start();
			}
			requestQueue = queue;
			storeRequest = new StoreRequest(this, 1, serviceUrl + "storeGCM/sample_app", new SplashStringCallback(this), new SplashCallback(this));
			requestQueue.a(storeRequest);
			// commit writes at once, so the request is never sent again, whatever its result.
			prefs.edit().putBoolean("is_first_time", false).commit();
		}

		new Handler().postDelayed(new SplashDelayRunnable(this), splashDelay);
	}

	public String cachedResponse;

	public static String getCachedResponse(SplashActivity activity) {
		return activity.cachedResponse;
	}

	@Override
	public void onPause() {
		super.onPause();
		// Starts true and is cleared on the first pause.
		resumed = false;
	}

}
