/*
 * Game-wide settings shared by the flavors: a fixed background and loading UI, the activity to
 * launch, OBB size and version, and save and script options. GetPublicKey throws unless a subclass
 * overrides it.
 */
package com.telvator.btaw4;

import android.support.annotation.DrawableRes;

import com.friendsengine.GamePreferencesBase;
import com.friendsengine.longoperation.LongOperationUserInterface;

public abstract class GamePreferences extends GamePreferencesBase {
    @DrawableRes
    public final int GetImageBgResourceId() {
        return R.drawable.bg_download;
    }

    public final LongOperationUserInterface CreateLongOperationUserInterface() {
        return new LoadingUserInterface();
    }

    public final Class<?> GetMainActivityClass() {
        return AppActivity.class;
    }

    public final String GetHockeyAppId() {
        return "YOUR_HOCKEYAPP_APP_ID";
    }

    public final long GetObbMainSize() {
        return 995055125L;
    }

    public final int GetObbMainVersionCode() {
        // Tied to the app's version code, so raising the version code also changes the OBB version
        // expected here.
        return BuildConfig.VERSION_CODE;
    }

    public boolean IsDebugDefined() {
        return false;
    }

    public boolean IsEnabledCryptedSavefiles() { return true; }

    public int GetScriptPackingMode() { return 1; }

    @Override
    public String GetPublicKey() {
        throw new RuntimeException("Need to override in class FlavorGamePreferences! For google app");
    }
}
