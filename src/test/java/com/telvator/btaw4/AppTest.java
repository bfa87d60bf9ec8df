/*
 * Robolectric tests that drive the real activities and store classes. They cover the launch
 * through the expansion check to the game, the loading screen until the download is refused, and a
 * Google store that fails offline, recovers after a connectivity broadcast and sells only what is
 * paid. Each test gathers its results into one string for a single assertion.
 */
package com.telvator.btaw4;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.*;
import android.os.*;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.vending.billing.PlayBilling;
import com.telvator.bfglib.*;
import com.telvator.bfglib.bfgpurchase.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import java.io.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private String mSeen = "";

	/**
	 * Reports whether the activity is finishing, then the class name of the next started activity
	 * with the 19-character test package prefix removed.
	 */
	private static String next(Activity activity) {
		Intent next = shadowOf(activity).getNextStartedActivity();
		return activity.isFinishing() + " " + (next == null ? null : next.getComponent().getClassName().substring(19));
	}

	/**
	 * Public and taking NSNotification, so NSNotificationCenter can find it by name through
	 * getMethod.
	 */
	public void posted(NSNotification notification) {
		mSeen += " paid " + notification.getObject();
	}

	@Test
	public void launcherGoesThroughTheFullObbToTheGame() throws Exception {
		assertEquals("true AppExpansionDownloaderActivity", next(Robolectric.buildActivity(AppSplashActivity.class).setup().get()));
		File obb = new File(Environment.getExternalStorageDirectory(), "Android/obb/com.telvator.bridgeescapeozgoog/main.8.com.telvator.bridgeescapeozgoog.obb");
		obb.getParentFile().mkdirs();
		// Creates the expansion file at a fixed length before the downloader is built; the next
		// assertion expects it to go straight to AppActivity.
		new RandomAccessFile(obb, "rw").setLength(995055125L);
		assertEquals("true AppActivity", next(Robolectric.buildActivity(AppExpansionDownloaderActivity.class).setup().get()));
		Robolectric.buildActivity(AppActivity.class).setup();
	}

	@Test
	public void missingObbShowsTheLoadingScreenUntilTheRefusal() {
		// Only create() runs, so the refusal that download posted is still queued on the main
		// looper.
		Activity downloader = Robolectric.buildActivity(AppExpansionDownloaderActivity.class).create().get();
		ViewGroup root = (ViewGroup) ((ViewGroup) downloader.findViewById(android.R.id.content)).getChildAt(0);
		ViewGroup loading = (ViewGroup) root.getChildAt(0);
		FrameLayout.LayoutParams animation = (FrameLayout.LayoutParams) loading.getChildAt(0).getLayoutParams();
		// Checks the two backgrounds and the image size and margins as laid out by the build's
		// InitImageAnimationLayout.
		assertEquals(R.drawable.bg_download + " " + R.drawable.loading_01 + " 224x256 48,86", shadowOf(root.getBackground()).getCreatedFromResId() + " "
				+ shadowOf(loading.getBackground()).getCreatedFromResId() + " " + animation.width + "x" + animation.height + " " + animation.leftMargin + "," + animation.topMargin);
		// Running the queued refusal clears the loading screen and shows the toast; no activity
		// starts and the downloader does not finish.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("The download is not licensed false null 0", ShadowToast.getTextOfLatestToast() + " " + next(downloader) + " " + root.getChildCount());
	}

	@Test
	public void googleStoreRetriesOnConnectivityAndSellsWhatIsPaid() {
		Activity activity = Robolectric.buildActivity(Activity.class).get();
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// With no active network PlayBilling reports no connection; the original network is kept
		// so it can be restored later.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		bfgManager.initializeWithActivity(activity);
		PlayBilling.listProduct("full_game", "4.99");
		bfgPurchaseInternal.initialize("unknown");
		bfgPurchaseInternal store = bfgPurchase.sharedInstance();
		// Offline, the query fails and appends false.
		mSeen += store.acquireProductInformation();
		bfgPurchaseInternal.registerForProductInfoRetry(Collections.singletonList("full_game"));
		// The first broadcast keeps the network off, so the product stays null; the second
		// restores it, and the registered retry fills in 4.99. Idling delivers each broadcast.
		for (NetworkInfo change : new NetworkInfo[] {null, network}) {
			shadowOf(connectivity).setActiveNetworkInfo(change);
			activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
			shadowOf(Looper.getMainLooper()).idle();
			mSeen += " " + store.getProductInformation("full_game");
		}
		// Filtering on full_game means only success posts for that product reach posted.
		NSNotificationCenter.defaultCenter().addObserver(this, "posted", "BFG_PURCHASE_SUCCEEDED_NOTIFICATION", "full_game");
		// Not yet paid, so this appends false; after setPaid the second purchase makes the
		// observer append paid full_game.
		mSeen += " " + store._beginPurchase("full_game");
		PlayBilling.setPaid("full_game");
		store._beginPurchase("full_game");
		store.destroy();
		// The default center is static, so the observer is removed to stop it holding this test
		// instance.
		NSNotificationCenter.defaultCenter().removeObserver(this);
		assertEquals("false null 4.99 false paid full_game", mSeen);
	}
}
