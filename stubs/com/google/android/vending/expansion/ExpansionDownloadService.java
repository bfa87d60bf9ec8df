package com.google.android.vending.expansion;

import android.content.Context;
import android.os.Handler;

import java.io.File;

/**
 * Stand-in for Google Play's expansion-file download service and its licence check: it refuses.
 */
public final class ExpansionDownloadService {
	public static void download(Context context, String publicKey, File file, long size, Runnable onCompleted, Runnable onNotLicensed) {
		new Handler(context.getMainLooper()).post(onNotLicensed);
	}
}
