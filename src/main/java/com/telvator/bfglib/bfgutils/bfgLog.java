/*
 * Forwards to android.util.Log at debug, error and wtf levels under the caller's tag.
 */
package com.telvator.bfglib.bfgutils;

import android.util.Log;

public class bfgLog
{
	public static void debug(String tag, String message) { Log.d(tag, message); }
	public static void e(String tag, String message) { Log.e(tag, message); }
	public static void wtf(String tag, String message) { Log.wtf(tag, message); }
}
