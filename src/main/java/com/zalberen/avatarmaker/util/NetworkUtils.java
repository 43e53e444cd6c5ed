package com.zalberen.avatarmaker.util;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * Connection check for the avatar API calls, and the message shown when there is no connection.
 */
public class NetworkUtils {

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when there is no active network, and the call needs
		// the ACCESS_NETWORK_STATE permission.
		NetworkInfo info = manager.getActiveNetworkInfo();
		// Both checks must pass. A network that exists but is still connecting counts as
		// unavailable.
		return info != null && info.isConnected();
	}

	public static void showNoConnection(Activity activity) {
		Toast.makeText(activity, "No internet connection!", Toast.LENGTH_SHORT).show();
	}
}
