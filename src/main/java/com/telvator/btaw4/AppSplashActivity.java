/*
 * Splash screen activity; all behavior comes from SplashActivity.
 */
package com.telvator.btaw4;

import com.friendsengine.SplashActivity;

public class AppSplashActivity extends SplashActivity {
}
