/*
 * Adapts the Amazon in-app purchasing service to the store interface. Requests are sent and return
 * true at once. Results arrive later through the PurchasingListener callbacks, which fill product
 * information and report purchases. bfgManager must already hold an activity when this is
 * constructed.
 */
package com.telvator.bfglib.bfgpurchase;

import com.amazon.device.iap.*;
import com.amazon.device.iap.model.*;
import com.telvator.bfglib.bfgManager;

import java.util.*;

public class bfgPurchaseAmazon extends bfgPurchaseInternal implements PurchasingListener
{
	/**
	 * Only the latest purchase id is kept, and every purchase response is reported against it.
	 */
	private String mPurchaseProductId;

	bfgPurchaseAmazon() {
		PurchasingService.registerListener(bfgManager.getParentViewController(), this);
	}

	public boolean acquireProductInformation(List<String> productIds) {
		PurchasingService.getProductData(new HashSet<String>(productIds));
		// True means the request was sent, not that product data has arrived.
		return true;
	}

	public boolean _beginPurchase(String productId) {
		mPurchaseProductId = productId;
		PurchasingService.purchase(productId);
		return true;
	}

	public String getSupportURL() { return "https://www.amazon.com/gp/help/customer/display.html"; }

	public void onPurchaseTaskComplete(PurchaseResponse purchaseResponse) {
		// Any status other than SUCCESSFUL is reported as a failure.
		postPurchaseResult(mPurchaseProductId, purchaseResponse.getRequestStatus() == PurchaseResponse.RequestStatus.SUCCESSFUL);
	}

	public void onProductInfoRetrieved(Product product) { mProductInformation.put(product.getSku(), product); }

	public void onUserDataResponse(UserDataResponse response) {}

	public void onProductDataResponse(ProductDataResponse response) {
		for (Product product : response.getProductData().values()) {
			onProductInfoRetrieved(product);
		}
	}

	public void onPurchaseResponse(PurchaseResponse response) { onPurchaseTaskComplete(response); }

	public void onPurchaseUpdatesResponse(PurchaseUpdatesResponse response) { onPurchaseUpdatesTaskComplete(response); }
}
