/*
 * Launch screen that starts the next activity chosen by the build's preferences, then finishes
 * itself.
 */
package com.friendsengine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		GamePreferencesBase preferences = GamePreferencesBase.Create(this);
		// The downloader is named by string in this activity's runtime package, so that class must
		// exist there.
		startActivity(preferences.IsUseObbMainFile()
				? new Intent().setClassName(this, getClass().getPackage().getName() + ".AppExpansionDownloaderActivity")
				: new Intent(this, preferences.GetMainActivityClass()));
		finish();
	}
}
