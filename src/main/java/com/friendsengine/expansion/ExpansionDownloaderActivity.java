/*
 * Checks for the main expansion file before the game starts. At the expected size it goes straight
 * to the main activity. Otherwise it shows the loading screen and starts a download, which either
 * runs the same start step or clears the screen and shows a toast.
 */
package com.friendsengine.expansion;

import android.app.Activity;
import android.content.Intent;
import android.os.*;
import android.widget.*;

import com.friendsengine.GamePreferencesBase;
import com.google.android.vending.expansion.ExpansionDownloadService;

import java.io.File;

public class ExpansionDownloaderActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GamePreferencesBase preferences = GamePreferencesBase.Create(this);
		FrameLayout root = new FrameLayout(this);
		root.setBackgroundResource(preferences.GetImageBgResourceId());
		setContentView(root);
		Runnable startMainActivity = () -> {
			startActivity(new Intent(this, preferences.GetMainActivityClass()));
			finish();
		};

		// Null without shared storage; Google Play puts the file here.
		File obbDir = getObbDir();
		if (obbDir == null) {
			obbDir = new File(Environment.getExternalStorageDirectory(), "Android/obb/" + getPackageName());
		}
		File obb = new File(obbDir, "main." + preferences.GetObbMainVersionCode() + "." + getPackageName() + ".obb");
		// length() gives 0 for a missing file, and only an exact byte match skips the download, so
		// a partial or oversized file is fetched again.
		if (obb.length() == preferences.GetObbMainSize()) {
			startMainActivity.run();
			return;
		}
		preferences.CreateLongOperationUserInterface().Show(this, root);
		ExpansionDownloadService.download(this, preferences.GetPublicKey(), obb, preferences.GetObbMainSize(), startMainActivity, () -> {
			root.removeAllViews();
			Toast.makeText(this, "The download is not licensed", Toast.LENGTH_SHORT).show();
		});
	}
}
