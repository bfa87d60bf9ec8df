/*
 * Offline store: every requested id becomes its own product information, and every purchase is
 * reported as failed.
 */
package com.telvator.bfglib.bfgpurchase;

import java.util.List;

public class bfgPurchaseDebug extends bfgPurchaseInternal
{
	public boolean acquireProductInformation(List<String> productIds) {
		for (String productId : productIds) {
			mProductInformation.put(productId, productId);
		}
		return true;
	}

	public boolean _beginPurchase(String productId) { return postPurchaseResult(productId, false); }

	public String getSupportURL() { return null; }
}
