/*
 * Static hub set up by initializeWithActivity. It keeps the activity for the store classes, loads
 * settings from a JSON asset and reposts connectivity broadcasts as notifications.
 */
package com.telvator.bfglib;

import android.app.Activity;
import android.content.*;
import android.net.ConnectivityManager;

import com.telvator.bfglib.bfgutils.bfgLog;

import org.json.JSONObject;

import java.util.Scanner;

public class bfgManager
{
	private static Activity sParentViewController;
	private static JSONObject sSettings = new JSONObject();

	public static void initializeWithActivity(Activity activity) {
		sParentViewController = activity;
		try (Scanner in = new Scanner(activity.getAssets().open("bfg_first_launch_settings.json"))) {
			// The \\A delimiter reads the whole file as one token; a missing, empty or malformed
			// file is only logged, and the previous settings stay.
			sSettings = new JSONObject(in.useDelimiter("\\A").next());
		}
		catch (Exception e) {
			bfgLog.e("bfgManager", e.toString());
		}
		// Registered on the application context; each call adds one more receiver.
		activity.getApplicationContext().registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				NSNotificationCenter.defaultCenter().postNotification("BFG_CONNECTIVITY_CHANGED_NOTIFICATION", null);
			}
		}, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
	}

	public static Activity getParentViewController() { return sParentViewController; }

	/**
	 * Returns null when the key is absent.
	 */
	public static String getSetting(String key) { return sSettings.optString(key, null); }
}
