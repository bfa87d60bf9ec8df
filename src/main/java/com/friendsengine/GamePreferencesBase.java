/*
 * Declares the settings each build supplies to the launcher and downloader screens, and finds the
 * build's own implementation by reflection.
 */
package com.friendsengine;

import android.app.Activity;

import com.friendsengine.longoperation.LongOperationUserInterface;

public abstract class GamePreferencesBase {
	public static GamePreferencesBase Create(Activity activity) {
		try {
			// Loads FlavorGamePreferences from the package of the activity's runtime class and
			// builds a fresh instance on every call; any lookup or construction failure becomes an
			// unchecked RuntimeException.
			return (GamePreferencesBase) Class.forName(activity.getClass().getPackage().getName() + ".FlavorGamePreferences").newInstance();
		}
		catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public abstract int GetImageBgResourceId();
	public abstract LongOperationUserInterface CreateLongOperationUserInterface();
	public abstract Class<?> GetMainActivityClass();
	public abstract long GetObbMainSize();
	public abstract int GetObbMainVersionCode();
	public abstract boolean IsUseObbMainFile();
	public abstract boolean IsFullGame();
	public abstract String GetPublicKey();
}
