/*
 * Store backed by PlayBilling calls, made synchronously with the activity held by bfgManager.
 */
package com.telvator.bfglib.bfgpurchase;

import com.google.android.vending.billing.PlayBilling;
import com.telvator.bfglib.bfgManager;

import java.util.*;

public class bfgPurchaseGoogle extends bfgPurchaseInternal
{
	public boolean acquireProductInformation(List<String> productIds) {
		Map<String, String> products = PlayBilling.queryProducts(bfgManager.getParentViewController(), productIds);
		// Null means the query could not run; stored information stays unchanged and false is
		// returned.
		if (products == null) {
			return false;
		}
		// Merges the results, so entries for ids not returned this time are kept.
		mProductInformation.putAll(products);
		return true;
	}

	public boolean _beginPurchase(String productId) {
		return postPurchaseResult(productId, PlayBilling.purchase(bfgManager.getParentViewController(), productId));
	}

	public String getSupportURL() { return "https://support.google.com/googleplay"; }
}
