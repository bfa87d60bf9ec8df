package com.google.android.vending.billing;

import android.content.Context;
import android.net.*;

import java.util.*;

/**
 * Stand-in for Google Play billing: it knows what a test lists, sells what a test set paid, and
 * is out of reach while Android reports no connected network.
 */
public final class PlayBilling {
	private static final Map<String, String> sProducts = new HashMap<String, String>();
	private static final Set<String> sPaid = new HashSet<String>();

	public static void listProduct(String productId, String details) { sProducts.put(productId, details); }
	public static void setPaid(String productId) { sPaid.add(productId); }

	public static Map<String, String> queryProducts(Context context, List<String> productIds) {
		Map<String, String> found = new HashMap<String, String>(sProducts);
		found.keySet().retainAll(productIds);
		return isConnected(context) ? found : null;
	}

	public static boolean purchase(Context context, String productId) { return isConnected(context) && sPaid.contains(productId); }

	private static boolean isConnected(Context context) {
		NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
		return network != null && network.isConnected();
	}
}
