/*
 * Keeps one instance for the whole process. init() stores the context and builds Firebase's r
 * once, using a single-thread executor and a default app with data collection on.
 * getEventPublisher() then hands out that r's bus. setGLSurfaceView() only stores its arguments,
 * and every lifecycle method is empty.
 */
package com.torvario.gpstarminer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

import com.google.firebase.a.c;
import com.google.firebase.b_2;
import com.google.firebase.components.r;

import java.util.concurrent.Executors;

/**
 * Starts the SDKs that the app has. The activity's lifecycle calls reach it, but those SDKs need
 * none of them.
 */
public class SDKWrapper {

	/**
	 * Created when the class loads, so getInstance() needs no lock.
	 */
	private static final SDKWrapper instance = new SDKWrapper();

	private Context context;
	private GLSurfaceView glSurfaceView;
	private r firebase;

	public static SDKWrapper getInstance() {
		return instance;
	}

	public synchronized void init(Context context) {
		this.context = context;
		// Firebase starts once per process; a later task root keeps the running one.
		if (firebase == null) {
			// r's constructor subscribes the analytics connector and then releases held events, so
			// the bus is live when this returns.
			firebase = new r(new b_2("[DEFAULT]", true), context, Executors.newSingleThreadExecutor());
		}
	}

	// The publisher for app-wide Firebase events, null before init.
	public synchronized c getEventPublisher() {
		// Locked like init(), so it sees the r that init() set.
		return firebase == null ? null : firebase.a();
	}

	public void setGLSurfaceView(GLSurfaceView view, Context context) {
		this.glSurfaceView = view;
		this.context = context;
	}

	public void onResume() {}
	public void onPause() {}
	public void onDestroy() {}
	public void onActivityResult(int requestCode, int resultCode, Intent data) {}
	public void onNewIntent(Intent intent) {}
	public void onRestart() {}
	public void onStop() {}
	public void onBackPressed() {}
	public void onConfigurationChanged(Configuration newConfig) {}
	public void onRestoreInstanceState(Bundle savedInstanceState) {}
	public void onSaveInstanceState(Bundle outState) {}
	public void onStart() {}
}
