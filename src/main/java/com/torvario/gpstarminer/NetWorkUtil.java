/*
 * Reads the active network from ConnectivityManager and returns that network's type name.
 */
package com.torvario.gpstarminer;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * The type of the current network.
 */
public class NetWorkUtil {

	// "WIFI", "MOBILE", ... for the active, connected network; "NONE" when none is connected.
	public static String getNetworkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		// A null info means there is no active network, and one that exists but is not yet
		// connected also gives NONE.
		if (info == null || !info.isConnected()) {
			return "NONE";
		}
		return info.getTypeName();
	}
}
