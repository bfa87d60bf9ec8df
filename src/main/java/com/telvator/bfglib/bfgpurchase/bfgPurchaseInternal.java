/*
 * Base for the in-app purchase singleton. A static initializer picks a store implementation and
 * stores it in sInstance, and subclasses supply product lookup, purchase start and the support
 * URL. Purchase results are posted as success or failure notifications, and product data is kept
 * in a table keyed by product id. A failed product lookup can be retried on each
 * connectivity-change notification until one succeeds. initialize must run before
 * registerForProductInfoRetry, and destroy clears sInstance so initialize can run again.
 */
package com.telvator.bfglib.bfgpurchase;

import android.app.Activity;

import com.amazon.device.iap.model.Product;
import com.amazon.device.iap.model.PurchaseResponse;
import com.amazon.device.iap.model.PurchaseUpdatesResponse;
import com.telvator.bfglib.NSNotification;
import com.telvator.bfglib.NSNotificationCenter;
import com.telvator.bfglib.bfgManager;
import com.telvator.bfglib.bfgutils.bfgLog;

import java.util.Collections;
import java.util.Hashtable;
import java.util.List;

public abstract class bfgPurchaseInternal extends bfgPurchase
{
    protected Hashtable<String, Object> mProductInformation;
    protected Hashtable<String, Object> mGenkeyCache;

	protected String mCurrentUserId;
	protected String mCurrentUserMarketplace;

    protected String mDefaultProductId;

    bfgPurchaseInternal() {
        mProductInformation = new Hashtable<String, Object>();
        mGenkeyCache = new Hashtable<String, Object>();
        // Read once at construction; it is null when the setting is absent, which the no-argument
        // acquireProductInformation logs.
        mDefaultProductId = bfgManager.getSetting("iap_default_product_id");
    }

    public synchronized static void initialize(String targetStore) {
        // Quick check before any work; it is repeated inside the lock below so two racing callers
        // can't both create an instance.
        if (sInstance != null) {
            bfgLog.wtf("bfgPurchase", "bfgPurchase already initialized!");
            bfgLog.debug("bfgPurchase", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX\nbfgPurchase was initialized elsewhere.");
            return;
        }
        bfgStoreType targetStoreType = bfgStoreType.google;
        try {
            // valueOf needs the exact constant name, so "amazon" maps to amazon while "Amazon" or
            // null throws and lands in the catch.
            targetStoreType = bfgStoreType.valueOf(targetStore);
        }
        catch (Exception e) {
            // leave it as google, by default
            Activity context = bfgManager.getParentViewController();
            // Fallback: a package name containing "amzn" in any letter case selects amazon;
            // otherwise google stays.
            if (context != null && context.getPackageName().toLowerCase().contains("amzn"))
            {
                targetStoreType = bfgStoreType.amazon;
            }
        }

        synchronized (bfgPurchase.class) {
            if (sInstance == null) {
                switch (targetStoreType) {
                    case amazon:
                        sInstance = new bfgPurchaseAmazon();
                        break;
                    case debug:
                        sInstance = new bfgPurchaseDebug();
                        break;
                    case google:
                        sInstance = new bfgPurchaseGoogle();
                        break;
                }
                bfgLog.debug("bfgPurchase", "* * * * * * * * * * * * * * * * *");
            }
            else {
                bfgLog.wtf("bfgPurchase", "bfgPurchase already initialized!");
                bfgLog.debug("bfgPurchase", "XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX\nbfgPurchase was initialized elsewhere.");
            }
        }
    }


	private static List<String> sRetryProductIds = null;
	/**
	 * Call after initialize, because the observer registered is the current sInstance; the list is
	 * kept until a retry succeeds.
	 */
	public static void registerForProductInfoRetry(List<String> productIds) {
		sRetryProductIds = productIds;
        NSNotificationCenter.defaultCenter().addObserver(sInstance, "notification_network_changed", "BFG_CONNECTIVITY_CHANGED_NOTIFICATION", null);
	}
	
    /**
     * Default implementation of: {@code acquireProductInformation} using the {@code mDefaultProductId} value.
     */
    public boolean acquireProductInformation() {
        // A missing default is only logged; null still goes on and becomes a one-element list
        // holding null.
        if (mDefaultProductId == null) {
            bfgLog.e("bfgPurchase", "iap_default_product_id not defined in bfg_first_launch_settings.json");
        }
        return acquireProductInformation(mDefaultProductId);
    }
	
	public boolean acquireProductInformation(String productId) {
		return acquireProductInformation(Collections.singletonList(productId));
	}
	public abstract boolean acquireProductInformation(List<String> productIds);

	public Object getProductInformation(String productId) {
		// Hashtable lookup: an unknown id gives null, and a null id throws NullPointerException.
		return mProductInformation.get(productId);
	}
	
	public void setCurrentUser(String userId) {
		mCurrentUserId = userId;
	}
	public String getCurrentUser() {
		return mCurrentUserId;
	}

	public abstract boolean _beginPurchase(String productId);

	protected boolean postPurchaseResult(String productId, boolean succeeded) {
		// Returns the flag so callers can post the notification and return the result in one
		// statement.
		NSNotificationCenter.defaultCenter().postNotification(succeeded ? "BFG_PURCHASE_SUCCEEDED_NOTIFICATION" : "BFG_PURCHASE_FAILED_NOTIFICATION", productId);
		return succeeded;
	}
	
	public abstract String getSupportURL();

    /**
     * Empty defaults, so implementations override just the callbacks they use.
     */
    public void onPurchaseTaskComplete(PurchaseResponse purchaseResponse){}
    public void onPurchaseUpdatesTaskComplete(PurchaseUpdatesResponse purchaseUpdatesResponse){}
    public void onProductInfoRetrieved(Product product){}

    /**
     * The tables are nulled, so this instance must not be used afterwards; clearing sInstance lets
     * initialize create a new one.
     */
    public void destroy() {
        cleanupService();
        mProductInformation.clear();
        mProductInformation = null;
        mDefaultProductId = null;
        mGenkeyCache.clear();
        mGenkeyCache = null;
        sInstance = null;
    }

	public void notification_network_changed(NSNotification notification) {
		if (sRetryProductIds != null && !sRetryProductIds.isEmpty()) {
			// On success the stored list and the observer are dropped; on failure both stay, so
			// the next connectivity change tries again.
			if (sInstance.acquireProductInformation(sRetryProductIds)) {
				sRetryProductIds = null;
				NSNotificationCenter.defaultCenter().removeObserver(this);
			}
		}
	}
}
