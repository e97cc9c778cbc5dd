/*
 * Launches AppActivity through the package's launch intent and checks the results. The Cocos2d-x
 * view is the content, and the ads SDK follows pause. One game-box request is posted. The network
 * type and device id are printed. The data-collection event reaches AppMeasurement. getDuid() and
 * getNetconnType() follow ANDROID_ID and the active network.
 */
package com.torvario.gpstarminer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.view.ViewGroup;

import com.google.android.gms.measurement.AppMeasurement;
import com.google.firebase.a_2;
import com.up.ads.UPAdsSdk;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import utils.gamebox.req.ProtocolBase;

/** Starts the app from its launch intent, as a launcher would; the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Fails unless the launch intent names AppActivity, then runs the activity through create,
	 * start and resume.
	 */
	private ActivityController<AppActivity> launch() {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(AppActivity.class, intent).setup();
	}

	/**
	 * Builds a connected NetworkInfo of the given type; a null name installs no active network at
	 * all.
	 */
	private void setNetwork(int type, String name) {
		NetworkInfo info = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED);
		// A device's connectivity service names the type; Robolectric leaves it null.
		ReflectionHelpers.setField(info, "mTypeName", name);
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(name == null ? null : info);
	}

	@Test
	public void launchShowsGameViewAndStartsServices() {
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		setNetwork(ConnectivityManager.TYPE_MOBILE, "MOBILE");
		// Reads the static counter first, so the check after launch counts only this launch's
		// request.
		int posted = ProtocolBase.posted();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Captures standard output for the launch only, then restores it and echoes the capture so
		// the output still shows.
		System.setOut(new PrintStream(printed, true));
		ActivityController<AppActivity> controller = launch();
		System.setOut(out);
		System.out.print(printed);
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
		assertFalse(UPAdsSdk.isPaused());
		assertEquals(posted + 1, ProtocolBase.posted());
		// Both the network type and ANDROID_ID set above must be printed, each after a run of
		// dashes and ending in a newline.
		assertTrue(printed.toString().contains("-------------------------------MOBILE\n"));
		assertTrue(printed.toString().contains("-------------------------------device-1\n"));
		// Pausing the activity must reach the ads SDK, which the stub records as paused.
		controller.pause();
		assertTrue(UPAdsSdk.isPaused());
	}

	@Test
	public void dataCollectionChangeReachesMeasurement() {
		launch();
		// The stub keeps one instance per process, so this is the same object any other caller
		// gets.
		AppMeasurement measurement = AppMeasurement.a(context, new Bundle());
		// The event is keyed by the payload's class, because handlers subscribe by type.
		SDKWrapper.getInstance().getEventPublisher().a(new com.google.firebase.a.a_2<>(a_2.class, new a_2(false)));
		assertFalse(measurement.isEnabled());
		SDKWrapper.getInstance().getEventPublisher().a(new com.google.firebase.a.a_2<>(a_2.class, new a_2(true)));
		assertTrue(measurement.isEnabled());
	}

	@Test
	public void duidIsAndroidIdOrAKeptUuid() {
		launch();
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		assertEquals("device-1", AppActivity.getDuid());
		// With ANDROID_ID cleared, the id falls back to a random UUID: 36 characters in string
		// form, and the same on the second call.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, null);
		String first = AppActivity.getDuid();
		assertEquals(36, first.length());
		assertEquals(first, AppActivity.getDuid());
	}

	@Test
	public void networkTypeIsWifiOrNone() {
		launch();
		setNetwork(ConnectivityManager.TYPE_WIFI, "WIFI");
		assertEquals("WIFI", AppActivity.getNetconnType());
		// A null name clears the active network, so the type reads "NONE".
		setNetwork(ConnectivityManager.TYPE_WIFI, null);
		assertEquals("NONE", AppActivity.getNetconnType());
	}
}
