/*
 * Prefers ANDROID_ID when it is non-empty; otherwise it returns the UUID kept under "uuid" in the
 * private "device_id" preferences, creating it the first time it is needed.
 */
package com.torvario.gpstarminer;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.util.UUID;

/**
 * The device's unique id: ANDROID_ID, or a random one kept in the app's preferences where the
 * device has none.
 */
public class GetDeviceId {

	public static String getDeviceId(Context context) {
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		if (id != null && !id.isEmpty()) {
			return id;
		}
		SharedPreferences prefs = context.getSharedPreferences("device_id", Context.MODE_PRIVATE);
		// The class lock makes the read and the store one step, so callers running at the same
		// time end up with the same UUID.
		synchronized (GetDeviceId.class) {
			id = prefs.getString("uuid", null);
			if (id == null) {
				id = UUID.randomUUID().toString();
				prefs.edit().putString("uuid", id).apply();
			}
		}
		return id;
	}
}
